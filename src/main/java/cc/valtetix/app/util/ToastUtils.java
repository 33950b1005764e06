/*
 * Thin wrappers that show a Toasty toast in one of four styles: normal, info, warning or error.
 * Each call builds a new toast from the given context and message and shows it at once.
 */
package cc.valtetix.app.util;

import android.content.Context;

import es.dmoral.toasty.Toasty;

public class ToastUtils {

    /**
     * 显示Toast
     */
    public static void showToast(Context context, CharSequence message) {
        Toasty.normal(context, message).show();
    }

    /**
     * 显示Info Toast
     */
    public static void showInfoToast(Context context, CharSequence message) {
        Toasty.info(context, message).show();
    }

    /**
     * 显示Warning Toast
     */
    public static void showWarningToast(Context context, CharSequence message) {
        Toasty.warning(context, message).show();
    }

    /**
     * 显示Error Toast
     */
    public static void showErrorToast(Context context, CharSequence message) {
        Toasty.error(context, message).show();
    }
}
