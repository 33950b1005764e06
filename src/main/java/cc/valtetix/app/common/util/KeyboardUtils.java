/*
 * Hides or shows the soft keyboard through the system InputMethodManager, and records in a static
 * flag whether the keyboard was last requested shown.
 */
package cc.valtetix.app.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    private static boolean softInputRequested = false;

    public static void hideKeyboard(final Activity activity) {
        // Any failure is swallowed, for example when getCurrentFocus returns null because no view
        // has focus. In that case the flag is not reset.
        try {
            if (KeyboardUtils.isKeyboardActive(activity)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
            KeyboardUtils.softInputRequested = false;
        } catch (Exception e) {

        }
    }

    public static void showKeyboard(final Context context) {
        if (context == null) {
            return;
        }
        KeyboardUtils.softInputRequested = true;
        // For an Activity with a focused view the keyboard is shown directly. Otherwise
        // toggleSoftInput switches the current keyboard state, and it is called only when isActive
        // reports true.
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(((Activity) context).getCurrentFocus(), 0);
        } else if (KeyboardUtils.isKeyboardActive(context)) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Boolean isKeyboardActive(final Context context) {
        // Throws if context is null. Only showKeyboard checks for that before calling.
        return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }
}
