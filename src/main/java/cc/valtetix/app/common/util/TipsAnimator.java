/*
 * Plays a two-step animation on a tip view: one animation, a one-second pause, then the other,
 * after which the view is hidden. Both Animation objects are loaded once per instance and shared
 * by the two play methods. Each method reassigns their listeners before starting, so the latest
 * call decides what follows the end of either animation. Delays are posted through a Handler
 * created on the calling thread, which therefore needs a Looper, normally the main thread.
 */
package cc.valtetix.app.common.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cc.valtetix.app.R;

public class TipsAnimator {

    private Animation upAnimation = null;
    private Animation downAnimation = null;

    public TipsAnimator(Context context) {
        downAnimation = AnimationUtils.loadAnimation(context, R.anim.tips_down);
        upAnimation = AnimationUtils.loadAnimation(context, R.anim.tips_up);
        // Fill-after keeps the view at each animation's end state instead of snapping back, so
        // during the pause the tip stays where the first animation left it.
        upAnimation.setFillAfter(true);
        downAnimation.setFillAfter(true);
    }

    /**
     * The sequence is: make the view visible, run up, wait 1000 ms, run down, then set the view
     * INVISIBLE. Returns early if either animation is null.
     */
    public void playTipsUpFirst(final View targetView) {
        if (upAnimation == null || downAnimation == null) {
            return;
        }
        targetView.setVisibility(View.VISIBLE);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        upAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The posted runnable is not stored anywhere, so nothing in this class can cancel
                // it once it is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        targetView.startAnimation(downAnimation);
                    }
                }, 1000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(upAnimation);
    }

    /**
     * Mirror of playTipsUpFirst: down, a 1000 ms pause, up, then the view is hidden when up ends.
     */
    public void playTipsDownFirst(final View targetView) {
        if (upAnimation == null || downAnimation == null) {
            return;
        }
        targetView.setVisibility(View.VISIBLE);
        upAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only at the end of the second animation. The first
                // animation's listener instead schedules this second one.
                targetView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        targetView.startAnimation(upAnimation);
                    }
                }, 1000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(downAnimation);
    }


}
