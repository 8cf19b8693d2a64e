package com.travel.gotravel.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class DialogFactory {

    /**
     * Builds, but does not show, an indeterminate progress dialog with the given message.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * Dismisses the dialog if it is showing and its activity is still alive.
     */
    public static void dismissProgressDialog(Activity activity, ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }
}
