package cc.valtetix.app.util;

import android.content.Context;
import android.view.View;

/**
 * The tip animations of {@link cc.valtetix.app.common.util.TipsAnimator} under the names the
 * screens call: show/showTips run up first, hideTips runs down first; either way the tip shows,
 * pauses one second and hides again.
 */
public class TipsAnimator extends cc.valtetix.app.common.util.TipsAnimator {

    public TipsAnimator(Context context) {
        super(context);
    }

    public void show(View targetView) {
        playTipsUpFirst(targetView);
    }

    public void showTips(View targetView) {
        playTipsUpFirst(targetView);
    }

    public void hideTips(View targetView) {
        playTipsDownFirst(targetView);
    }
}
