package com.jalvilin.palte.api;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean;

/**
 * Answer of a feedback server call. A 2xx answer goes to onSuccess, then to onUpdate; a refusal
 * from the server to onApiError, which by default passes it on to onFailure and that to
 * onException, so a callback takes it at the level it overrides; a call that could not be made or
 * read goes to onError. Without a handler every method runs on the main thread; with one, onSuccess
 * runs on the network thread (for work such as saving) and the others on the handler's thread.
 * Given a fragment manager, a progress dialog (with the message, if any) shows while the call runs.
 */
public abstract class ApiCallback<T> {

    private static final String TAG = "api_progress";

    private final Handler handler;
    private final String message;
    private final FragmentManager fragmentManager;
    private ProgressFragment dialog;

    public ApiCallback() {
        this(null, null, null);
    }

    public ApiCallback(Handler handler) {
        this(handler, null, null);
    }

    public ApiCallback(Handler handler, FragmentManager fragmentManager) {
        this(handler, null, fragmentManager);
    }

    public ApiCallback(String message, FragmentManager fragmentManager) {
        this(null, message, fragmentManager);
    }

    private ApiCallback(Handler handler, String message, FragmentManager fragmentManager) {
        this.handler = handler;
        this.message = message;
        this.fragmentManager = fragmentManager;
    }

    Handler getHandler() {
        return handler;
    }

    protected void onStart() {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            dialog = ProgressFragment.newInstance(message);
            dialog.show(fragmentManager, TAG);
        }
    }

    protected void onFinish() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    public void onSuccess(int code, T bean) {
    }

    public void onUpdate(int code, T bean) {
    }

    public void onApiError(APIException apiE) {
        onFailure(apiE);
    }

    public void onFailure(APIException e) {
        onException(e);
    }

    public void onException(APIException e) {
    }

    public void onError(ErrorBean error) {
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
