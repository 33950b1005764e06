/*
 * Caps input length by weight: each character in the range U+4E00 to U+9FA5 counts as two and
 * every other char as one, and each edit is either kept whole or rejected whole.
 */
package cc.valtetix.app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseLengthFilter implements InputFilter {
    String chinese = "[\\u4e00-\\u9fa5]";
    int maxLength;

    public ChineseLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }


    /**
     * 返回中文字的个数
     */
    private int countChineseChars(String str) {
        Pattern pattern = Pattern.compile(this.chinese);
        Matcher matcher = pattern.matcher(str);
        int count = 0;
        while (matcher.find()) {
            // The pattern has no capture groups, so groupCount() is 0 and the loop adds exactly
            // one per match; "ab中" weighs 3 + 1 = 4.
            for (int i = 0; i <= matcher.groupCount(); ++i) ++count;
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 中文字按两个字符计算长度
        String destRest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        // The text being replaced, dest[dstart, dend), is cut out first, so replacing a selection
        // is measured against what will remain.
        int destLength = destRest.length() + countChineseChars(destRest);
        String sourcePart = source.subSequence(start, end).toString();
        int sourceLength = sourcePart.length() + countChineseChars(sourcePart);
        if (destLength + sourceLength > maxLength) {
            // Returning an empty string drops the whole insertion rather than truncating it to
            // fit.
            return "";
        } else {
            return source;
        }
    }
}
