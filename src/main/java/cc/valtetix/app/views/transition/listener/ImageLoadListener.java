package cc.valtetix.app.views.transition.listener;

import android.widget.ImageView;

import androidx.annotation.ColorRes;

import cc.valtetix.app.views.transition.model.ImageItem;

/**
 * Loads the transition's image into the moving copy and into the target view. The two colours are
 * the screen background at the start and at the end of the transition.
 */
public abstract class ImageLoadListener {
    private final int startColorRes;
    private final int endColorRes;

    public ImageLoadListener(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        this.startColorRes = startColorRes;
        this.endColorRes = endColorRes;
    }

    public int getStartColorRes() {
        return startColorRes;
    }

    public int getEndColorRes() {
        return endColorRes;
    }

    public abstract void loadCopyView(ImageItem imageItem, ImageView imageView);

    public abstract void loadTargetView(ImageItem imageItem, ImageView imageView);
}
