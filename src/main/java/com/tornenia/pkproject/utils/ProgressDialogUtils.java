/*
 * Shows and hides one loading dialog held in a static field. A show call while it is visible is
 * ignored, and a dismiss from any caller closes it.
 */
package com.tornenia.pkproject.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void showProgress(Activity activity) {
        // A finishing activity can no longer host a window, so no dialog is created for it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (sDialog != null && sDialog.isShowing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage("加载中...");
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void dismissProgress() {
        if (sDialog != null && sDialog.isShowing()) {
            try {
                sDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The field is cleared even when nothing was showing, so the next show builds a new dialog
        // for its own activity.
        sDialog = null;
    }
}
