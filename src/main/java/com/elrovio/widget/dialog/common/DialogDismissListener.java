package com.elrovio.widget.dialog.common;

import app.ui.base.BindingDialog;

/** Called once a dialog has been dismissed, however it was closed. */
public interface DialogDismissListener {
    void onDismiss(BindingDialog dialog);
}
