/*
 * An ImageView whose measurement can follow an aspect ratio. onMeasure puts the parent's specs
 * into a reused holder, lets ViewSizeHelper.applyAspectRatio adjust them with the current ratio,
 * padding and layout params, then measures with the result.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cc.valtetix.app.util.ViewSizeHelper;

/**
 * Exposes a {@link #setAspectRatio(float)} method, allowing dynamic measurement based on aspect
 * ratio.
 */
public class DynamicImageView extends ImageView {

    private float aspectRatio = 0f;

    private final ViewSizeHelper.MeasureSpecHolder sizeHolder = new ViewSizeHelper.MeasureSpecHolder();

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        sizeHolder.widthMeasureSpec = widthMeasureSpec;
        sizeHolder.heightMeasureSpec = heightMeasureSpec;

        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        ViewSizeHelper.applyAspectRatio(sizeHolder, aspectRatio, getLayoutParams(),
                horizontalPadding, verticalPadding);

        super.onMeasure(sizeHolder.widthMeasureSpec, sizeHolder.heightMeasureSpec);
    }

    /**
     * Returns early for an unchanged ratio, so repeated calls with the same value start no layout
     * pass; any change requests layout so that onMeasure reapplies the ratio.
     */
    public void setAspectRatio(float aspectRatio) {
        if (aspectRatio == this.aspectRatio) {
            return;
        }

        this.aspectRatio = aspectRatio;
        requestLayout();
    }

}
