package com.elrovio.widget.dialog.common;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;

/** Alert whose two buttons are both actions (e.g. two purchase offers). */
public class TwoButtonDialog extends AlertDialogHelper {

    public static class Builder extends DialogBuilder<TwoButtonDialog, Builder> {
        @Override
        protected TwoButtonDialog newDialog() {
            return new TwoButtonDialog();
        }
    }
}
