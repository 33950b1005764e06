/*
 * A centred, small grey TextView with fixed text that fills the width and has 24dp of padding
 * above and below.
 */
package cc.valtetix.app.views.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The app's name line under the end of the home tab lists. */
public class BottomSlogan extends TextView {

    public BottomSlogan(Context context) {
        this(context, null);
    }

    public BottomSlogan(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24dp converted to pixels for the display's density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        // Full width with wrapped height, so the centred text sits in the middle of the row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#BBBBBB"));
        setText("— 影途 —");
    }
}
