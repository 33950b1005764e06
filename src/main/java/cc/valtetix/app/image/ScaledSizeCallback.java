package cc.valtetix.app.image;

import com.bumptech.glide.request.target.SizeReadyCallback;

class ScaledSizeCallback implements SizeReadyCallback {

    final ScaledTarget target;
    final SizeReadyCallback callback;

    ScaledSizeCallback(ScaledTarget scaledTarget, SizeReadyCallback cb) {
        this.target = scaledTarget;
        this.callback = cb;
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Ignores the measured size and reports half of the screen dimensions instead
        this.callback.onSizeReady(this.target.widthPixels / 2, this.target.heightPixels / 2);
    }
}
