/*
 * Lets horizontal drags pass through to child views while keeping vertical scrolling. From each
 * down event it sums the absolute x and y travel, and it declines interception whenever horizontal
 * travel is larger.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 阻止事件是水平滑动的
 */
public class VerticalSlideScrollview extends ScrollView {
    public VerticalSlideScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float totalMoveX;

    private float totalMoveY;

    private float lastX;

    private float lastY;

    /**
     * Result of the latest move decision; a down event does not reset it.
     */
    private boolean mIntercepting;

    public boolean isIntercepting() {
        return mIntercepting;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalMoveY = totalMoveX = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                totalMoveX += Math.abs(curX - lastX);
                totalMoveY += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Returning false leaves the gesture with the child; otherwise ScrollView decides
                // as usual.
                if (totalMoveX > totalMoveY) {
                    mIntercepting = false;
                    return false;
                } else {
                    mIntercepting = true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
