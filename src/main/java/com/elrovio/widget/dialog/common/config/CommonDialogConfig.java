package com.elrovio.widget.dialog.common.config;

/** Texts of the two-button common dialog (layout dialog_common_b), bound as its item. */
public class CommonDialogConfig {
}
