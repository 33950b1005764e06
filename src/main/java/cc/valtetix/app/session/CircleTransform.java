/*
 * Crops a bitmap to its centred square and paints it as an anti-aliased circle. The output bitmap
 * is taken from the pool argument when it supplies one, and freshly created when it returns null.
 */
package cc.valtetix.app.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.b.a.c_2;
import com.bumptech.glide.load.resource.bitmap.d_2;

/**
 *@Desc 头像圆角
 */
public class CircleTransform extends d_2 {

    public CircleTransform(Context context) {
        super(context);
    }

    /**
     * For a 200x100 source, size is 100, x is 50 and y is 0. The shader then shifts left by 50,
     * and the radius-50 circle centred at (50, 50) shows columns 50 to 149.
     */
    private Bitmap cropCircle(c_2 pool, Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = pool.a(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return result;
    }

    @Override
    protected Bitmap a(c_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output side length depends only on the
        // source's shorter edge.
        return cropCircle(pool, toTransform);
    }

    @Override
    public String a() {
        return getClass().getName();
    }
}
