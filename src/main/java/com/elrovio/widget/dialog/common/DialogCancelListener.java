package com.elrovio.widget.dialog.common;

import app.ui.base.BindingDialog;

/** Called when the negative (cancel) button of a dialog is tapped. */
public interface DialogCancelListener {
    void onCancel(BindingDialog dialog);
}
