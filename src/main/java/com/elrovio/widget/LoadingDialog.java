/*
 * Dialog whose content is a frame holding one centred, indeterminate spinner. The nested builder
 * collects a theme and two cancel settings and applies them to a new dialog. Both cancel settings
 * default to true.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elrovio.widget.dialog.BaseDialog;

/** Waiting dialog: a spinner in the middle of the screen; built with {@link LoadingDialogBuilder}. */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        FrameLayout root = new FrameLayout(context);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        root.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // With no theme given, the window background is made transparent, so only the spinner
        // shows.
        if (theme == 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class LoadingDialogBuilder {

        private final Context context;
        /**
         * 0 means no explicit theme, which the constructor treats as the transparent-background
         * case.
         */
        private int theme;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context, theme);
            // Each build makes a new dialog, so one builder can make several with the same
            // settings.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
