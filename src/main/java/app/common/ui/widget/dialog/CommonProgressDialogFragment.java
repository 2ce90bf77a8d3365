/*
 * Shows an indeterminate spinner with a message in a DialogFragment that only code can dismiss.
 * newInstance stores the message in the fragment's arguments, so it survives recreation, and
 * onCreateDialog reads it back.
 */
package app.common.ui.widget.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** Spinner with a message, as a dialog fragment that cannot be cancelled by the user. */
public class CommonProgressDialogFragment extends DialogFragment {

    private static final String KEY_MESSAGE = "message";

    public static CommonProgressDialogFragment newInstance(String message) {
        CommonProgressDialogFragment fragment = new CommonProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside taps do not dismiss it; the caller must call dismiss.
        setCancelable(false);
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        // Without arguments, as when created without newInstance, the message is null.
        dialog.setMessage(getArguments() == null ? null : getArguments().getString(KEY_MESSAGE));
        return dialog;
    }
}
