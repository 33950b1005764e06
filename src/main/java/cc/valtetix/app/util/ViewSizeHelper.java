package cc.valtetix.app.util;

import android.view.ViewGroup;

import cc.valtetix.app.common.util.AspectRatioUtil;

/**
 * Keeps a view at a given width / height ratio while it measures; the rule lives in
 * {@link AspectRatioUtil#adjustAspectRatio}.
 */
public class ViewSizeHelper {

    /**
     * The measure specs handed to onMeasure, adjusted in place.
     */
    public static class MeasureSpecHolder {
        public int widthMeasureSpec;
        public int heightMeasureSpec;
    }

    public static void applyAspectRatio(MeasureSpecHolder holder, float ratio, ViewGroup.LayoutParams params,
                                        int horizontalPadding, int verticalPadding) {
        AspectRatioUtil.MeasureSpecs specs = new AspectRatioUtil.MeasureSpecs();
        specs.widthSpec = holder.widthMeasureSpec;
        specs.heightSpec = holder.heightMeasureSpec;
        AspectRatioUtil.adjustAspectRatio(specs, ratio, params, horizontalPadding, verticalPadding);
        holder.widthMeasureSpec = specs.widthSpec;
        holder.heightMeasureSpec = specs.heightSpec;
    }
}
