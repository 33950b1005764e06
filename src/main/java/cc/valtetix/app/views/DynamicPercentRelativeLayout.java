/*
 * A percent-based relative layout whose measuring can be steered by a width-to-height ratio. Each
 * measure pass copies the incoming specs into a reused holder. ViewSizeHelper then adjusts them
 * using the ratio, the layout params and the padding totals, and the superclass measures with
 * whatever specs the holder ends up with. Changing the ratio triggers a new layout pass.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.valtetix.app.util.ViewSizeHelper;
import lombok.Getter;

/**
 * An aspect-ratio driven {@link PercentRelativeLayout}.
 */
public class DynamicPercentRelativeLayout extends PercentRelativeLayout {

    /**
     * Reused on every measure pass so onMeasure allocates nothing; it is only written and read
     * inside onMeasure.
     */
    private ViewSizeHelper.MeasureSpecHolder measureSize = new ViewSizeHelper.MeasureSpecHolder();

    @Getter
    private float aspectRatio;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureSize.widthMeasureSpec = widthMeasureSpec;
        measureSize.heightMeasureSpec = heightMeasureSpec;
        // Padding is passed as two sums: left plus right, and top plus bottom.
        ViewSizeHelper.applyAspectRatio(measureSize, aspectRatio, getLayoutParams(),
                getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        super.onMeasure(measureSize.widthMeasureSpec, measureSize.heightMeasureSpec);
    }

    /**
     * Sets the layout's aspect ratio using a ratio of width/height.
     * @param aspectRatio a ratio of width to height
     */
    public void setAspectRatio(final float aspectRatio) {
        // An unchanged value skips the layout request; setting 0, the field's initial value, on a
        // new instance does nothing.
        if (aspectRatio == this.aspectRatio)
            return;
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    protected DynamicPercentRelativeLayout() {
        super(null);
    }

    public DynamicPercentRelativeLayout(final Context context) {
        super(context);
    }

    public DynamicPercentRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

}
