/*
 * Derives index letters for country entries and filters a country list against a typed search key.
 * getFirstLetter maps a name to its uppercase initial or "#". filterCountries matches phone codes
 * or names when the key starts with a digit, "+" or "/". For any other key it matches
 * case-insensitively over the local name, sort key, both pinyin spellings and the English name.
 * Results keep source order and never hold the same entry twice.
 */
package cc.valtetix.app.common.util.pinyin;

import cc.valtetix.app.data.model.login.CountrySortModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySearcher {
    String chinesePattern = "[\\u4E00-\\u9FA5]+";
    PinyinHelper pinyinHelper = PinyinHelper.getInstance();

    public String getFirstLetter(String key) {
        String res = null;
        // Null or blank input returns null; a first character outside A–Z, such as a Chinese
        // character or a digit, falls back to "#", while " brazil" gives "B".
        if (key != null && !"".equals(key.trim())) {
            res = "#";
            String first = key.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
            if (first.matches("[A-Z]")) {
                res = first.toUpperCase(Locale.CHINESE);
            }
        }
        return res;
    }

    public List<CountrySortModel> filterCountries(String key, List<CountrySortModel> source) {

        List<CountrySortModel> results = new ArrayList<>();
        // A key such as "+1-20" is searched as "+120" in phone codes, while names are still
        // checked against "+1-20".
        if (key.matches("^([0-9]|[/+]).*")) {
            // phone codes are matched without dashes or whitespace, names with the key as typed
            String number = key.replaceAll("\\-|\\s", "");
            for (CountrySortModel countrySort : source) {
                if (countrySort.getPhoneCode() != null && countrySort.getCountryName() != null) {
                    if (countrySort.getPhoneCode().contains(number) || countrySort.getCountryName().contains(key)) {
                        if (!results.contains(countrySort))
                            results.add(countrySort);
                    }
                }
            }
        } else {
            for (CountrySortModel countrySort : source) {
                if (countrySort.getPhoneCode() != null && countrySort.getCountryName() != null) {
                    // Entries with a null phone code or name are skipped in both branches; the
                    // sort key has its spaces removed before the check, but the typed key keeps
                    // its own.
                    if (countrySort.getCountryName().toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
                            || countrySort.getCountrySortKey().toLowerCase(Locale.CHINESE).replace(" ", "").contains(key.toLowerCase(Locale.CHINESE))
                            || countrySort.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
                            || countrySort.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
                            || countrySort.getCountryNameEn().toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))) {
                        if (!results.contains(countrySort))
                            results.add(countrySort);
                    }
                }
            }
        }
        return results;
    }

}
