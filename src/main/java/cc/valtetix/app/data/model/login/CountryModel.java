/*
 * Holds one country entry: display name, spelled name, country code, dial code, a sort key, and a
 * digits-only form of the dial code used for matching. The five-argument constructor works out
 * that matching form from the dial code when the object is built, while the four-argument one
 * takes no dial code. Setters replace single fields and never recompute any derived value.
 */
package cc.valtetix.app.data.model.login;

/**
 * 国家信息类
 */

public class CountryModel {

    private String countryCode; //国家代码
    private String countryNameEn;//国家拼音
    private String phoneCode; //国家电话区号
    private String countrySortKey; //国家用来做排序的key
    private String simpleCountryNumber; //国家用来做匹配的电话号码
    private String countryName;

    /**
     * Builds an entry without a dial code; phoneCode stays null until setPhoneCode is called.
     */
    public CountryModel(String countryName, String countryNameEn, String countryCode, String countrySortKey) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countrySortKey = countrySortKey;
        this.countryNameEn = countryNameEn;
        if (null != this.phoneCode) simpleCountryNumber = phoneCode.replaceAll("\\-|\\s", "");
    }

    public CountryModel(String countryName, String countryNameEn, String countryCode, String phoneCode, String countrySortKey) {
        this.countryName = countryName;
        this.countryNameEn = countryNameEn;
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
        // Removes every hyphen and whitespace character, so a dial code of "1-684" gives "1684"; a
        // null phoneCode leaves the matching form null.
        if (null != phoneCode) simpleCountryNumber = phoneCode.replaceAll("\\-|\\s", "");
        this.countrySortKey = countrySortKey;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public String getCountrySortKey() {
        return countrySortKey;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getSimpleCountryNumber() {
        return simpleCountryNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setCountrySortKey(String countrySortKey) {
        this.countrySortKey = countrySortKey;
    }

    /**
     * Changing the dial code here does not update simpleCountryNumber; set both if they must
     * agree.
     */
    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setSimpleCountryNumber(String simpleCountryNumber) {
        this.simpleCountryNumber = simpleCountryNumber;
    }
}
