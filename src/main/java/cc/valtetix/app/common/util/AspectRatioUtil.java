package cc.valtetix.app.common.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * A utility class to adjust {@code View}'s aspect ratio.
 */
public class AspectRatioUtil {

    /**
     * Measured view's specs.
     */
    public static class MeasureSpecs {
        public int widthSpec;
        public int heightSpec;
    }

    /**
     * Adjust {@code View}'s aspect ratio.
     *
     * @param specs  measured view's specs in Layout#onMeasure.
     * @param ratio  the view's width / height. When it is non-positive then no adjustments
     *               will be made.
     * @param params   view's layout parameters
     * @param horizontalPadding   {@code View}'s horizontal padding
     * @param verticalPadding   {@code View}'s vertical padding
     */
    public static void adjustAspectRatio(MeasureSpecs specs, float ratio, ViewGroup.LayoutParams params,
                                         int horizontalPadding, int verticalPadding) {
        if (ratio <= 0) return;
        if (isAutoSize(params.height)) {
            int availableWidth = View.MeasureSpec.getSize(specs.widthSpec);
            int proposedHeight = (int) ((availableWidth - horizontalPadding) / ratio + verticalPadding);
            int resolvedHeight = View.resolveSize(proposedHeight, specs.heightSpec);
            specs.heightSpec = View.MeasureSpec.makeMeasureSpec(resolvedHeight, View.MeasureSpec.EXACTLY);
        } else if (isAutoSize(params.width)) {
            int availableHeight = View.MeasureSpec.getSize(specs.heightSpec);
            int proposedWidth = (int) ((availableHeight - verticalPadding) * ratio + horizontalPadding);
            int resolvedWidth = View.resolveSize(proposedWidth, specs.widthSpec);
            specs.widthSpec = View.MeasureSpec.makeMeasureSpec(resolvedWidth, View.MeasureSpec.EXACTLY);
        }
    }

    private static boolean isAutoSize(int size) {
        return size == 0 || size == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
