/*
 * Static helpers that show, hide and toggle the soft keyboard through the system
 * InputMethodManager. hideKeyboard and toggleKeyboard act only when isKeyboardActive reports the
 * input method active. They also set or clear a shared static flag: toggleKeyboard sets it and
 * hideKeyboard clears it.
 */
package cc.valtetix.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具类
 */
public class KeyboardUtils {
    /**
     * Set to true by toggleKeyboard and back to false by hideKeyboard; nothing else in this class
     * reads it.
     */
    private static boolean softInputToggled = false;

    /**
     * Attempts to hide the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        // Any exception is swallowed, for example when there is no focused view and
        // getCurrentFocus() returns null, so the call silently does nothing.
        try {
            if (isKeyboardActive(activity)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            softInputToggled = false;
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏软件盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 hides the keyboard regardless of how it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks if the keyboard is active.
     */
    public static Boolean isKeyboardActive(Context context) {
        // isActive() with no argument asks whether the input method is active at all, not for a
        // particular view.
        return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }

    /**
     * Toggles the keyboard if supplied context is not null.
     */
    public static void toggleKeyboard(Context context) {
        if (context != null) {
            softInputToggled = true;
            if (isKeyboardActive(context)) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Passing 0 as the show flags and HIDE_NOT_ALWAYS as the hide flags means the
                // toggle can hide a keyboard the user opened implicitly, but not one forced open.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 弹出软件盘
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
            // hideSoftInput.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
