package com.elrovio.widget.dialog.common;

import app.ui.base.BindingDialog;

/** Called when the positive (confirm) button of a dialog is tapped. */
public interface ConfirmListener {
    void onConfirm(BindingDialog dialog);
}
