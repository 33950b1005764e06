/*
 * A ViewPager whose swiping can be switched off with setScrollble. When it is disabled, the pager
 * neither intercepts nor handles touch events, so the gestures go to its children or its parents
 * instead.
 */
package cc.valtetix.app.module.route;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views keep receiving touches while paging is off.
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setScrollble(boolean enable) {
        this.scrollEnabled = enable;
    }
}
