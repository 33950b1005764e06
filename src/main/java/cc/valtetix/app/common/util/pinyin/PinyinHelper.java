package cc.valtetix.app.common.util.pinyin;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into toneless pinyin with spaces between syllables (ICU's Han-Latin
 * transliteration), e.g. for sorting country names by their initial.
 */
public class PinyinHelper {

    private static volatile PinyinHelper instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private PinyinHelper() {
    }

    public static PinyinHelper getInstance() {
        if (instance == null) {
            synchronized (PinyinHelper.class) {
                if (instance == null) {
                    instance = new PinyinHelper();
                }
            }
        }
        return instance;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        return transliterator.transliterate(text);
    }
}
