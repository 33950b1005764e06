/*
 * Draws text top to bottom in one column. setText splits the string into segments: every character
 * that is not a space, digit or cased letter becomes its own upright segment, while each run of
 * spaces, digits and letters becomes one segment drawn rotated 90 degrees. setText also sums
 * segment sizes into a height, writes it to the layout params and, when a max line count is set,
 * cuts the text and adds an ellipsis. onDraw walks the same segments, advancing a vertical offset
 * with steps that mirror measureSegment.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 垂直排版的textView
 */
public class VerticalLayoutTextView extends FontTextView {

    /**
     * Scratch rectangle filled by getTextBounds, shared by onDraw and measureSegment.
     */
    private Rect bounds;
    /**
     * Reference glyph size set by setText and used as the unit for gaps and padding; it is 0 until
     * setText first runs.
     */
    private int charSize;
    private List<TextContent> contents = new ArrayList<TextContent>();

    private void init(Context context) {
    }

    /**
     * Upright segments advance offset by their larger bounds side plus a 0.15 charSize gap, with
     * no gap for the first one, and are drawn with offset as the baseline. Quote marks step twice
     * their size and then pull back once; the middle dot adds 0.75 charSize instead. Rotated runs
     * turn 90 degrees about the current offset, so their width runs downward.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int offset = 0;
        int lastType = -1;
        for (int i = 0; i < contents.size(); i++) {
            String c = contents.get(i).text;
            int currentType = contents.get(i).type;
            if (TextUtils.isEmpty(c)) continue;
            getPaint().getTextBounds(c, 0, c.length(), bounds);
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            if (currentType == 1) {
                if (offset == 0)
                    offset = offset + Math.max(bounds.width(), bounds.height());
                else
                    offset = (int) (offset + (Math.max(bounds.width(), bounds.height()) + charSize
                            * 0.15f));
                boolean isquotation = isQuotation(c);
                if (c.equals("·")) {
                    offset = (int) (offset + charSize * 0.75f);
                } else if (isquotation) {
                    offset += Math.max(bounds.width(), bounds.height()) * 2;
                }
                canvas.rotate(0f, 0, offset);
                canvas.drawText(c, 0, offset, getPaint());
                if (!c.equals("·") && isquotation) {
                    offset -= Math.max(bounds.width(), bounds.height());
                }
            } else {
                // A run with empty bounds, such as spaces only, draws nothing and only adds a 0.15
                // charSize gap.
                if (bounds.width() == 0 && bounds.height() == 0) {
                    offset = (int) (offset + charSize * 0.15f);
                } else {
                    // After an upright glyph, whose baseline is at its bottom, the rotated run
                    // starts a further 1.05 charSize down.
                    if (lastType == 1) offset = (int) (offset + charSize * 1.05f);
                    if (offset == 0) offset += bounds.height() / 2;
                    canvas.save();
                    canvas.rotate(90f, 0, offset);
                    canvas.translate(lastType == 1
                            ? -bounds.height()
                            : -bounds.height() / 2f,
                            -fontMetrics.descent / 2);
                    canvas.drawText(c, 0, offset, getPaint());
                    // 更新offset
                    if (lastType == 1) {
                        offset += bounds.width() - bounds.height();
                    } else {
                        offset = (int) (offset + (bounds.width() - bounds.height() / 2f));
                    }
                    canvas.restore();
                }
            }
            lastType = currentType;
        }
    }

    private boolean isQuotation(String text) {
        return text.equals("'") || text.equals("\"") || text.equals("“") || text.equals("”")
                || text.equals("·") || text.equals("・");
    }

    public VerticalLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = new Rect();
        init(context);
    }

    /**
     * Empty input just redraws with no segments. Exceptions are caught and printed, which leaves
     * whatever segments were already added.
     */
    public void setText(String text) {
        try {
            contents.clear();
            if (TextUtils.isEmpty(text)) {
                postInvalidate();
                return;
            }
            // Book-title brackets are swapped for their vertical presentation forms so they point
            // correctly in a column.
            text = text.replaceAll("《", "︽").replaceAll("》", "︾");
            text = text.trim();
            int totalHeight = 0;
            char[] cs = text.toCharArray();
            StringBuilder builder = new StringBuilder();
            int currentType = -1;
            int lastType = -1;
            int count = 0;
            float measureLength = 0;
            // On the first call, charSize is still 0 inside measureSegment, so the reference size
            // is the glyph's larger side plus 1.
            charSize = measureSegment(1, "店");
            for (int i = 0; i < cs.length; i++) {
                if (Character.isSpaceChar(cs[i])
                        || Character
                                .isDigit(cs[i])
                        || Character
                                .isLowerCase(cs[i])
                        || Character.isUpperCase(cs[i]))
                    currentType = 2;
                else
                    currentType = 1;
                measureSegment(1, String.valueOf(cs[i]));
                // measureLength counts half-steps: an upright glyph adds 2 (0 for the first
                // character). A letter or digit adds 4 when the text starts with one, 1 when the
                // run before it is at least half a charSize wide, and otherwise 0.5. Example: with
                // maxLines 3 the limit is 6, so upright glyphs reach 0, 2, 4, 6, 8, and the fifth
                // glyph triggers the cut, leaving four glyphs plus the ellipsis.
                if (getMaxLines() > 0) {
                    if (currentType == 2) {
                        int measure = measureSegment(2, builder.toString());
                        if (totalHeight == 0 && measureLength == 0)
                            measureLength = measureLength + 4;
                        else
                            if (measure >= charSize * 0.5f)
                                measureLength = measureLength + 1;
                            else
                                measureLength = measureLength + 0.5f;
                    } else {
                        if (i != 0) measureLength = measureLength + 2;
                    }
                    // 如果测量长度超过最大行数的2倍则停止
                    if (measureLength > getMaxLines() * 2) {
                        if (builder.length() > 0) {
                            contents.add(new TextContent(builder.toString(), lastType));
                            totalHeight += measureSegment(lastType, builder.toString());
                        }
                        contents.add(new TextContent("...", 1));
                        totalHeight += measureSegment(1, "...") * 1.5f;
                        break;
                    }
                }
                // Upright characters never accumulate: a pending run is flushed first, then the
                // character becomes its own segment.
                if (currentType == 1) {
                    // 如果上一段是字母或数字，则先把它加入
                    if (lastType == 2) {
                        count++;
                        contents.add(new TextContent(builder.toString(), 2));
                        totalHeight += measureSegment(2, builder.toString());
                        builder = new StringBuilder();
                    }
                    builder.append(cs[i]);
                    contents.add(new TextContent(builder.toString(), currentType));
                    totalHeight += measureSegment(currentType, builder.toString());
                    builder = new StringBuilder();
                } else {
                    // count rises at each switch between the two kinds and widens the final
                    // padding.
                    if (lastType == 1) {
                        count++;
                        contents.add(new TextContent(builder.toString(), 1));
                        totalHeight += measureSegment(1, builder.toString());
                        builder = new StringBuilder();
                    }
                    builder.append(cs[i]);
                }
                // A run still pending at the last character is flushed so it is not lost.
                if (i == cs.length - 1 && builder.length() > 0) {
                    contents.add(new TextContent(builder.toString(), currentType));
                    totalHeight += measureSegment(currentType, builder.toString());
                    builder = new StringBuilder();
                }
                lastType = currentType;
            }
            // Padding is 0.2 charSize times (1 + 1.5 per switch). For example, charSize 40 with
            // count 2 gives 40 * 0.2 * 4 = 32.
            if (totalHeight > 0)
                totalHeight += charSize * 0.2 * (1 + count * 1.5f);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = totalHeight;
            setLayoutParams(layoutParams);
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param direction 1:逐字竖排的字符 2:旋转排列的字母数字，取宽度
     */
    private int measureSegment(int direction, String text) {
        // Direction 1 gives the room onDraw uses for an upright glyph: the larger side plus 0.15
        // charSize plus 1, twice the side for quote marks, or one charSize for the middle dot.
        // Direction 2 gives the run's width; empty text gives 0.
        int result = 0;
        if (TextUtils.isEmpty(text))
            return 0;
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        if (direction == 1) {
            if (isQuotation(text)) {
                if (text.equals("·")) {
                    result = (int) (charSize * 1f);
                } else
                    result = (int) (Math.max(bounds.width(), bounds.height()) * 2
                            + charSize * 0.15f + 1f);
            } else
                result = (int) (Math.max(bounds.width(), bounds.height()) + charSize * 0.15f + 1f);
        } else if (direction == 2) {
            result = bounds.width();
        }
        return result;
    }

    /**
     * One drawing segment: its text and its type, 1 for upright and 2 for rotated.
     */
    private static class TextContent implements Serializable {
        String text;
        int type;

        public TextContent() {
        }

        public TextContent(String text, int type) {
            this.text = text;
            this.type = type;
        }
    }
}
