/*
 * Draws DOTS dots evenly spaced on a circle and makes the one at index current fully opaque. start
 * runs a repeating animator whose updates move current and redraw the view. stop cancels the
 * animator and hides the view, and detaching from the window cancels it as well.
 */
package cc.valtetix.app.views.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Loading indicator: a ring of dots with one bright dot going round while started. */
public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int current;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2E9AFE"));
    }

    public void start() {
        // A running animator is kept, so repeated start calls do not stack animators.
        if (animator != null && animator.isRunning()) {
            return;
        }
        setVisibility(VISIBLE);
        // The value runs from 0 to DOTS in each 800 ms cycle; the modulo below folds the final
        // DOTS back to dot 0.
        animator = ValueAnimator.ofInt(0, DOTS);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                current = (Integer) animation.getAnimatedValue() % DOTS;
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is kept, but a cancelled animator is no longer running, so a later start
        // builds a new one.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 100 by 60 view gives a radius of 30 and dots of radius 6 centred 24 from the
        // middle, so the ring touches the shorter edges.
        float radius = Math.min(cx, cy);
        float dot = radius / 5;
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // Dots other than the current one are drawn at alpha 80 out of 255.
            paint.setAlpha(i == current ? 255 : 80);
            canvas.drawCircle(cx + (float) Math.cos(angle) * (radius - dot),
                    cy + (float) Math.sin(angle) * (radius - dot), dot, paint);
        }
    }
}
