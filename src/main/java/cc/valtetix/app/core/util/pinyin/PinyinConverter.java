package cc.valtetix.app.core.util.pinyin;

import cc.valtetix.app.common.util.pinyin.PinyinHelper;

/**
 * Pinyin of a country name for the country picker; see {@link PinyinHelper}.
 */
public class PinyinConverter {

    public String getPinyin(String text) {
        return PinyinHelper.getInstance().toPinyin(text);
    }
}
