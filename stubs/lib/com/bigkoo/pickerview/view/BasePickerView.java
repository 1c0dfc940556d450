// Stand-in for the unserved Android-PickerView 4.x (com.bigkoo.pickerview.view.BasePickerView):
// the shared part of the two pickers, each shown here as a plain android.app.AlertDialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

public abstract class BasePickerView {
    protected final Context context;
    protected final String submitText;
    protected final String cancelText;
    protected String title;
    private AlertDialog mDialog;

    protected BasePickerView(Context context, String submitText, String cancelText) {
        this.context = context;
        this.submitText = submitText != null ? submitText : "确定";
        this.cancelText = cancelText != null ? cancelText : "取消";
    }

    /** Builds the dialog from the current title and data; its cancel button only closes it. */
    protected abstract AlertDialog.Builder createDialog();

    /** Opens a new dialog built from the current settings. */
    public void show() {
        dismiss();
        mDialog = createDialog().setNegativeButton(cancelText, null).create();
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
