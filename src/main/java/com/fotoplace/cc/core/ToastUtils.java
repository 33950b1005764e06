/*
 * Shows a message with Toast.makeText at LENGTH_SHORT.
 */
package com.fotoplace.cc.core;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUtils {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
