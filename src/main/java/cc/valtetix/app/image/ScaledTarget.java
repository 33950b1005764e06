package cc.valtetix.app.image;

import android.widget.ImageView;

import com.bumptech.glide.request.j.b_2;
import com.bumptech.glide.request.target.SizeReadyCallback;

final class ScaledTarget extends b_2 {

    final int widthPixels;
    final int heightPixels;

    ScaledTarget(ImageView imageView, int widthPixels, int heightPixels) {
        super(imageView);
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    @Override
    public void j(SizeReadyCallback cb) {
        super.j(new ScaledSizeCallback(this, cb));
    }
}
