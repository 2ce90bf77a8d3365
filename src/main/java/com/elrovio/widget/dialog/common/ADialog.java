package com.elrovio.widget.dialog.common;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;

/** Alert with a title, a message, a confirm and a cancel button (the crash feedback prompt). */
public class ADialog extends AlertDialogHelper {

    public static class Builder extends DialogBuilder<ADialog, Builder> {
        @Override
        protected ADialog newDialog() {
            return new ADialog();
        }
    }
}
