/*
 * Shows short messages either through MainActivity's in-layout toast view or as platform Toasts of
 * long or short duration. showView casts its argument, so a caller must pass a MainActivity or get
 * a ClassCastException.
 */
package com.dalsavel.lingjingassistant.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalsavel.lingjingassistant.ui.activity.MainActivity;

public class ToastUtils {

    /**
     * Shows the text in MainActivity's own toast view.
     */
    public static void showView(Activity activity, String str) {
        ((MainActivity) activity).showToastView(str);
    }

    public static void showLong(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
