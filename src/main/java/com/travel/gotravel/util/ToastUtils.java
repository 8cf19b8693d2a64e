package com.travel.gotravel.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows a long toast. A null text (e.g. a server reply without a message) shows nothing.
     */
    public static void makeToast(Context context, String text) {
        if (text == null) return;
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void makeShortToast(Context context, String text) {
        if (text == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
