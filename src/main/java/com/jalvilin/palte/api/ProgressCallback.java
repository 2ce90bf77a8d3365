package com.jalvilin.palte.api;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** An ApiCallback that shows a progress dialog with its message while the call runs. */
public abstract class ProgressCallback<T> extends ApiCallback<T> {

    private static final String TAG = "api_progress";

    private final String message;
    private final FragmentManager fragmentManager;
    private ProgressFragment dialog;

    public ProgressCallback(String message, FragmentManager fragmentManager) {
        this.message = message;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onStart() {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            dialog = ProgressFragment.newInstance(message);
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    protected void onFinish() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    public static class ProgressFragment extends DialogFragment {

        static ProgressFragment newInstance(String message) {
            ProgressFragment fragment = new ProgressFragment();
            Bundle args = new Bundle();
            args.putString("message", message);
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        @Override
        @SuppressWarnings("deprecation")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getArguments() == null ? null : getArguments().getString("message"));
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
