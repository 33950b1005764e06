/*
 * An ImageView that draws a one-dp stroke rectangle over its whole canvas after the image, and
 * sizes itself through ViewSizeHelper.applyAspectRatio. onMeasure hands the incoming specs,
 * padding and layout params to the helper in the shared sizeHolder, then measures with the specs
 * the helper leaves there.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.ViewSizeHelper;

import com.fotoplace.cc.core.DensityUtils;

/**
 * Exposes a {@link #setAspectRatio(float)} method, allowing dynamic measurement based on aspect
 * ratio.
 */
public class BorderImageView extends ImageView {

    private Paint mPaint;
    private float borderWidth;
    private float aspectRatio = 0f;

    private final ViewSizeHelper.MeasureSpecHolder sizeHolder = new ViewSizeHelper.MeasureSpecHolder();

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_HARDWARE,null);
        borderWidth = DensityUtils.dpToPx(1);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setColor(context.getResources().getColor(R.color.transformation_border));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWidth);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so the border sits on top of the image; the stroke is centered
        // on the canvas edges, so about half its width falls outside and is clipped.
        canvas.drawRect(0,0,canvas.getWidth(), canvas.getHeight(), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // sizeHolder is reused on every measure pass, and the helper reads and rewrites its two
        // specs in place.
        sizeHolder.widthMeasureSpec = widthMeasureSpec;
        sizeHolder.heightMeasureSpec = heightMeasureSpec;

        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        ViewSizeHelper.applyAspectRatio(sizeHolder, aspectRatio, getLayoutParams(),
                horizontalPadding, verticalPadding);

        super.onMeasure(sizeHolder.widthMeasureSpec, sizeHolder.heightMeasureSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        // An unchanged ratio skips requestLayout, so no needless re-measure takes place.
        if (aspectRatio == this.aspectRatio) {
            return;
        }

        this.aspectRatio = aspectRatio;
        requestLayout();
    }

}
