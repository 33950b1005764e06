/*
 * Supplies a Comparator for CountrySortModel whose compare hands straight to compareSortLetters,
 * so sorting a country list groups entries under their index letters.
 */
package cc.valtetix.app.common.util.pinyin;

import cc.valtetix.app.data.model.login.CountrySortModel;

import java.util.Comparator;

/**
 * Orders countries by their sort letters, with "@" first and "#" last.
 */
public class CountrySortComparator implements Comparator<CountrySortModel> {

    public int compareSortLetters(CountrySortModel countrySort, CountrySortModel anotherCountrySort){

        int res;

        // The marker checks run before the plain comparison, so "#" on the right outranks any
        // letter on the left.
        if (countrySort.sortLetters.equals(anotherCountrySort.sortLetters)) {
            res = 0;
        } else if (countrySort.sortLetters.equals("@") || anotherCountrySort.sortLetters.equals("#")) {
            res = -1;
        } else if (countrySort.sortLetters.equals("#") || anotherCountrySort.sortLetters.equals("@")) {
            res = 1;
        } else {
            // Otherwise plain String order applies, e.g. "A" against "C" gives a negative value.
            res = countrySort.sortLetters.compareTo(anotherCountrySort.sortLetters);
        }
        return res;

    }

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {
        return compareSortLetters(o1, o2);
    }

}
