/*
 * Input filter that caps text length, counting each character in the U+4E00 to U+9FA5 ideograph
 * range twice. An insertion that would exceed the cap is dropped whole.
 */
package cc.valtetix.app.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseLengthFilter implements InputFilter {

    String chinesePattern = "[\\u4e00-\\u9fa5]";
    int maxLength;

    public ChineseLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    private int countChineseChars(String str) {
        Pattern pattern = Pattern.compile(chinesePattern);
        int num = 0;
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            // The pattern has no groups, so groupCount is 0 and each match adds exactly one.
            for (int i = 0; i <= matcher.groupCount(); i++) {
                num++;
            }
        }
        return num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Weighted length of the existing text outside the range being replaced plus the whole
        // insertion. For example, "ab中" counts 3+1 and "文" counts 1+1, giving 6, so with
        // maxLength 5 the whole insertion is rejected rather than cut short.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int consume = kept.length() + countChineseChars(kept) + (source.toString().length() + countChineseChars(source.toString()));
        if (consume > maxLength) {
            return "";
        }

        return source;
    }
}
