/*
 * Glide transformation that crops the largest centred square from a bitmap and draws it as an
 * anti-aliased circle on an ARGB_8888 bitmap. transform ignores outWidth and outHeight and
 * delegates to cropCircle. The fixed cacheKeyBytes feed both the disk cache key and hashCode, and
 * equals treats every instance as equal, so Glide treats all CircleTransform instances as one
 * transformation.
 */
package cc.valtetix.app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    private static final byte[] cacheKeyBytes = "cc.valtetix.app.helper.CircleTransform".getBytes(Key.CHARSET);

    private Bitmap cropCircle(BitmapPool pool,Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 300x200 bitmap gives size 200, x 50 and y 0, so the shader is shifted 50
        // pixels left and the middle 200x200 region is drawn.
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Bitmap circleBitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // If the pool yields no bitmap, a new one of the same size and config is created.
        if (circleBitmap == null) {
            circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The translation is set only when an offset exists. For near-square inputs such as
        // 201x200, integer division gives x 0, so no shift is applied.
        if (!(x == 0 && y == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-x),(float) (-y));
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The circle is centred in the square with radius size/2, so it touches all four edges and
        // the corners outside it are not painted.
        float radius = ((float) size) / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        return circleBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool,toTransform);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return cacheKeyBytes.hashCode();
    }
}
