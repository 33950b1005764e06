/*
 * Adds up the absolute X and Y movement of each gesture from its down event. While the horizontal
 * sum is larger, it declines to intercept, which leaves such drags to the child views.
 */
package cc.valtetix.app.views.flexibleViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that leaves mostly horizontal drags to its children (pagers, slides inside the
 * rows) and only takes vertical ones.
 */
public class VerticalSlideRecyclerView extends RecyclerView {
    private float totalMoveX;
    private float totalMoveY;
    private float lastX;
    private float lastY;

    public VerticalSlideRecyclerView(Context context) {
        super(context);
    }

    public VerticalSlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts both sums from zero.
                totalMoveX = totalMoveY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalMoveX += Math.abs(ev.getX() - lastX);
                totalMoveY += Math.abs(ev.getY() - lastY);
                lastX = ev.getX();
                lastY = ev.getY();
                // Example: moves of (5,2) then (3,4) give sums of 8 and 6, so the child keeps the
                // drag. Otherwise RecyclerView's own logic decides whether to take it.
                if (totalMoveX > totalMoveY) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
