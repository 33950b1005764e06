/*
 * Holds a single TextView and animates its text through every whole number from 0 to the value
 * passed to setNumber over 1.5 seconds. Each setNumber call cancels any running roll and starts a
 * new one from 0, and detaching from the window cancels it too.
 */
package cc.valtetix.app.views.scrollnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A number that rolls up from 0 to the value set, as on the splash screen's counters. */
public class MultiScrollNumber extends LinearLayout {
    private static final long DURATION = 1500;
    private final TextView numberText;
    private ValueAnimator animator;

    public MultiScrollNumber(Context context) {
        this(context, null);
    }

    public MultiScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        numberText = new TextView(context);
        numberText.setTextColor(Color.WHITE);
        numberText.setText("0");
        addView(numberText);
    }

    /** Text size in pixels. */
    public void setTextSize(int px) {
        // Unlike TextView.setTextSize, the value is taken as pixels, not scaled sp.
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setNumber(int number) {
        // Cancelling first keeps two animators from writing to the same text at once.
        if (animator != null) {
            animator.cancel();
        }
        // A negative number counts down from 0 instead. A cancel leaves the text at the last value
        // shown.
        animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                numberText.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
