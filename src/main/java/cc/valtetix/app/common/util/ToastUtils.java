/*
 * Thin wrappers that each pass a context and message to one of three Toasty factory methods and
 * immediately show the returned toast.
 */
package cc.valtetix.app.common.util;

import android.content.Context;

import es.dmoral.toasty.Toasty;

public class ToastUtils {
    public static void showSuccess(Context context, CharSequence text){
        Toasty.a(context, text).show();
    }

    public static void showError(Context context, CharSequence text){
        Toasty.b(context, text).show();
    }

    public static void showWarning(Context context, CharSequence text){
        Toasty.c(context, text).show();
    }


}
