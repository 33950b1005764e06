/*
 * A country entry extending CountryModel with two public mutable sort fields. Each item gets its
 * own fresh CountrySortToken.
 */
package cc.valtetix.app.data.model.login;

/**
 * 国家列表中的一项, 带排序用的首字母和拼音
 */
public class CountrySortModel extends CountryModel {

    public String sortLetters; //显示数据拼音的首字母
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String countryName, String countryCode, String phoneCode, String countryNameEn, String countrySortKey) {
        super(countryName, countryNameEn, countryCode, phoneCode, countrySortKey);
    }
}
