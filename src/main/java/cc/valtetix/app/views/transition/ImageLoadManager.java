/*
 * Runs a shared-image transition, using one process-wide instance on the receiving side. The
 * sending screen calls startWithTransition, which stores the view's visible screen rectangle in
 * the intent. The opened screen calls getInstance().withListener(...).into(activity, target).
 * into() adds a full-size overlay to the decor view holding a copy of the image at the old
 * rectangle. On target's first pre-draw, one AnimatorSet moves and scales the copy onto target
 * while the overlay's colour blends and its alpha falls to zero. The overlay, activity, listener
 * and running animator are shared fields; remove() detaches the overlay, and clear(activity) tears
 * everything down for that screen.
 */
package cc.valtetix.app.views.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cc.valtetix.app.views.transition.listener.ImageLoadListener;
import cc.valtetix.app.views.transition.model.ImageItem;

/**
 * Shared-image transition between two screens: the opening screen starts the next one with the
 * tapped image's URL and screen bounds; the opened screen shows a copy of the image that moves from
 * those bounds onto its own image view while the background fades between the listener's colours.
 */
public class ImageLoadManager {
    /**
     * Key written by startWithTransition and read back by into().
     */
    private static final String EXTRA_ITEM = "image_load_manager_item";
    private static final long DURATION = 300;
    private static ImageLoadManager instance;

    private ImageLoadListener listener;
    private Activity activity;
    private View overlay;
    /**
     * Kept so a later into() or clear() can cancel a run still in progress.
     */
    private AnimatorSet animator;

    public static synchronized ImageLoadManager getInstance() {
        if (instance == null) {
            instance = new ImageLoadManager();
        }
        return instance;
    }

    /** Starts the screen of intent from view, whose image is at url. */
    public static void startWithTransition(Activity activity, Intent intent, View view, String url) {
        Rect bounds = new Rect();
        // With no view, or none of it visible, no extra is added; the screen still starts, and
        // into() there returns at once.
        if (view != null && view.getGlobalVisibleRect(bounds)) {
            intent.putExtra(EXTRA_ITEM, new ImageItem(url, bounds));
        }
        activity.startActivity(intent);
        // Zero resources turn off the window animation, so only the overlay's movement is seen.
        activity.overridePendingTransition(0, 0);
    }

    public ImageLoadManager withListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs the transition onto target in the screen opened by startWithTransition: loads the
     * image into target and moves a copy of it onto target. Without a transition extra (screen
     * started some other way) it does nothing.
     */
    public void into(final Activity activity, final ImageView target) {
        final ImageItem item = (ImageItem) activity.getIntent().getSerializableExtra(EXTRA_ITEM);
        // A listener is required; clear() nulls it, so after clear() nothing runs until
        // withListener is called again.
        if (item == null || listener == null) {
            return;
        }
        // An earlier run still going is cancelled and its overlay removed, so at most one overlay
        // is on screen.
        if (animator != null) {
            animator.cancel();
        }
        remove();
        this.activity = activity;
        // The target is loaded first; the overlay covers it until the animation ends.
        listener.loadTargetView(item, target);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout layer = new FrameLayout(activity);
        // The overlay starts in the start colour, matching the first frame of the colour animation
        // below.
        layer.setBackgroundColor(ContextCompat.getColor(activity, listener.getStartColorRes()));
        final ImageView copy = new ImageView(activity);
        copy.setScaleType(target.getScaleType());
        final Rect from = item.getBounds();
        // The copy takes the source rectangle's size, and its margins take the source's screen
        // coordinates, inside a layer that fills the decor view.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(from.width(), from.height());
        lp.leftMargin = from.left;
        lp.topMargin = from.top;
        layer.addView(copy, lp);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = layer;
        listener.loadCopyView(item, copy);
        // The target's screen rectangle is known only after layout, so the animation is built on
        // its first pre-draw.
        target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Unregistered at once so the animation is built for one frame only.
                target.getViewTreeObserver().removeOnPreDrawListener(this);
                Rect to = new Rect();
                // An invisible target, or a zero-width or zero-height source, would make the scale
                // factors below meaningless or divide by zero, so the overlay is dropped and the
                // screen shows as is.
                if (!target.getGlobalVisibleRect(to) || from.width() == 0 || from.height() == 0) {
                    remove();
                    return true;
                }
                // The pivot is at the top-left corner, so scaling grows from the corner that
                // translation moves. Example: from (100,200,300,400) to (0,0,1080,800) translates
                // by -100,-200 and scales by 1080/200 = 5.4 and 800/200 = 4.
                copy.setPivotX(0);
                copy.setPivotY(0);
                animator = new AnimatorSet();
                animator.playTogether(
                        ObjectAnimator.ofFloat(copy, View.TRANSLATION_X, 0, to.left - from.left),
                        ObjectAnimator.ofFloat(copy, View.TRANSLATION_Y, 0, to.top - from.top),
                        ObjectAnimator.ofFloat(copy, View.SCALE_X, 1, to.width() / (float) from.width()),
                        ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1, to.height() / (float) from.height()),
                        ObjectAnimator.ofObject(layer, "backgroundColor", new ArgbEvaluator(),
                                ContextCompat.getColor(activity, listener.getStartColorRes()),
                                ContextCompat.getColor(activity, listener.getEndColorRes())),
                        ObjectAnimator.ofFloat(layer, View.ALPHA, 1, 0));
                // One duration for all six animations, so they finish together.
                animator.setDuration(DURATION);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The overlay goes away once the copy has landed on target.
                        remove();
                    }
                });
                animator.start();
                return true;
            }
        });
    }

    /**
     * Detaches the overlay if it is still attached; with no overlay, or when called a second time,
     * it only leaves the field null.
     */
    private void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** Stops the transition of activity and drops the references to it. */
    public static void clear(Activity activity) {
        ImageLoadManager manager = instance;
        // Acts only for the activity the current transition started on, so another screen's clear
        // leaves it running.
        if (manager == null || activity == null || manager.activity != activity) {
            return;
        }
        if (manager.animator != null) {
            manager.animator.cancel();
            manager.animator = null;
        }
        manager.remove();
        manager.activity = null;
        // Dropping the listener makes later into() calls return until a new one is set.
        manager.listener = null;
    }
}
