package com.elrovio.widget.dialog.common;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;

/** Alert with a positive and a negative choice (the data privacy consent). */
public class BDialog extends AlertDialogHelper {

    public static class Builder extends DialogBuilder<BDialog, Builder> {
        @Override
        protected BDialog newDialog() {
            return new BDialog();
        }
    }
}
