package cc.valtetix.app.core.util.pinyin;

import cc.valtetix.app.common.util.pinyin.CountrySearcher;
import cc.valtetix.app.data.model.login.CountrySortModel;

import java.util.List;

/**
 * Index letter and search of the country picker, as done by {@link CountrySearcher}.
 */
public class CharacterParser extends CountrySearcher {

    public String getSortLetter(String text) {
        return getFirstLetter(text);
    }

    public List<CountrySortModel> search(String key, List<CountrySortModel> source) {
        return filterCountries(key, source);
    }
}
