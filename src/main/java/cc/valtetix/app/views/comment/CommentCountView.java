/*
 * A view that draws one gray 1dp diagonal line from the top-right corner to the bottom-left
 * corner, inset 10dp on each side; for a 40dp square view the line runs from (30dp, 10dp) to
 * (10dp, 30dp).
 */
package cc.valtetix.app.views.comment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fotoplace.cc.core.DensityUtils;

public class CommentCountView extends View {
    private Paint paint;

    public CommentCountView(Context context) {
        this(context, null);
    }

    public CommentCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#979797"));
        // Stroke width is converted from 1dp to pixels using the current display density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(getMeasuredWidth() - DensityUtils.dpToPx(10), 0 + DensityUtils.dpToPx(10),
                0 + DensityUtils.dpToPx(10), getMeasuredHeight() - DensityUtils.dpToPx(10), paint);

    }
}
