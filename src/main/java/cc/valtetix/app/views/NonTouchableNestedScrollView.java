/*
 * A NestedScrollView whose touch handling can be switched off: while canTouch is false it neither
 * intercepts nor consumes touch events, so touches pass to its children and dragging does not
 * scroll it. It only has the attribute constructor, so it is built from layout XML.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonTouchableNestedScrollView extends NestedScrollView {

   /**
    * Defaults to true, which keeps NestedScrollView's normal touch behaviour until
    * setCanTouch(false) is called.
    */
   boolean canTouch = true;

    public NonTouchableNestedScrollView(Context context,
                                     AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanTouch() {
        return canTouch;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canTouch) {
            return super.onInterceptTouchEvent(event);}
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here does not claim the gesture, so it is handled further up the view
        // tree.
        if (canTouch)
            return super.onTouchEvent(event);
        else
            return false;
    }
}
