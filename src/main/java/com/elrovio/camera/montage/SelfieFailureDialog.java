/*
 * Alert dialog whose message and button text are string resource ids passed through fragment
 * arguments by the nested builder. A zero id means no message, or the platform OK label for the
 * button. Because the ids live in the arguments, a recreated dialog is built again from them.
 */
package com.elrovio.camera.montage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** Tells the user that a montage could not be made from the selfie; one button closes it. */
public class SelfieFailureDialog extends DialogFragment {

    private static final String KEY_MESSAGE = "message";
    private static final String KEY_BUTTON = "button";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        int message = args.getInt(KEY_MESSAGE);
        if (message != 0) {
            builder.setMessage(message);
        }
        int button = args.getInt(KEY_BUTTON);
        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved, where a plain dismiss would throw.
        builder.setPositiveButton(button != 0 ? button : android.R.string.ok, (d, which) -> dismissAllowingStateLoss());
        return builder.create();
    }

    public static class SelfieFailureDialogBuilder {
        private int message;
        private int buttonText;

        public SelfieFailureDialogBuilder setMessage(int message) {
            this.message = message;
            return this;
        }

        public SelfieFailureDialogBuilder setButtonText(int buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Fields never set stay 0, which onCreateDialog reads as absent: calling only setMessage
         * gives that message with an OK button.
         */
        public SelfieFailureDialog create() {
            SelfieFailureDialog dialog = new SelfieFailureDialog();
            Bundle args = new Bundle();
            args.putInt(KEY_MESSAGE, message);
            args.putInt(KEY_BUTTON, buttonText);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
