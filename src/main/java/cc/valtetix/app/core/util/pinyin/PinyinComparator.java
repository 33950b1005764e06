package cc.valtetix.app.core.util.pinyin;

import cc.valtetix.app.common.util.pinyin.CountrySortComparator;

/**
 * Orders the country picker by index letter, as done by {@link CountrySortComparator}.
 */
public class PinyinComparator extends CountrySortComparator {
}
