/*
 * Stores one country or region entry as four settable strings: a country code, countryName,
 * countryNameCn and a phone code.
 */
package cc.valtetix.app.data.model;

import java.io.Serializable;

public class Region implements Serializable {
    private String countryCode;
    private String countryName;
    private String countryNameCn;
    private String phoneCode;

    /**
     * The arguments come in a different order from the field declarations, with the country code
     * last after the phone code. A positional caller must follow this signature, because swapping
     * two strings still compiles.
     */
    public Region(String countryName, String countryNameCn, String phoneCode, String countryCode) {
        this.countryName = countryName;
        this.countryNameCn = countryNameCn;
        this.phoneCode = phoneCode;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameCn() {
        return countryNameCn;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
