/*
 * BitmapImageViewTarget that keeps the screen size it was given and wraps Glide's size callback in
 * ScaledSizeCallback. As a result, the bitmap is requested at half those dimensions rather than at
 * the view's measured size.
 */
package cc.valtetix.app.image;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

final class ScaledTarget extends BitmapImageViewTarget {

    final int widthPixels;
    final int heightPixels;

    ScaledTarget(ImageView imageView, int widthPixels, int heightPixels) {
        super(imageView);
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        super.getSize(new ScaledSizeCallback(this, cb));
    }
}
