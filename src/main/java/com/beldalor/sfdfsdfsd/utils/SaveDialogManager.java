package com.beldalor.sfdfsdfsd.utils;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The dialog shown after the user's first saved work: it tells where the work went and lets the
 * user leave the page (result true) or stay on it (result false).
 */
public class SaveDialogManager {

    public interface Listener {
        void onResult(boolean success);
    }

    private static final SaveDialogManager INSTANCE = new SaveDialogManager();

    private Listener listener;
    private Dialog dialog;
    private boolean answered;

    public static SaveDialogManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the answer of an earlier showing, before a new save. */
    public void reset() {
        answered = false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Counts the save and shows the dialog when it is the user's first saved work; false when no
     * dialog is shown, so the caller goes on by itself.
     */
    public boolean tryShow(Activity activity) {
        AppStateManager.getInstance().refresh();
        if (activity == null || activity.isFinishing()
                || AppStateManager.getInstance().getSavedWorkCount() > 1) {
            return false;
        }
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.save_to_album)
                .setPositiveButton(R.string.save_dialog_back, (d, which) -> answer(true))
                .setNegativeButton(R.string.save_dialog_stay, (d, which) -> answer(false))
                .setOnCancelListener(d -> answer(false))
                .create();
        dialog.show();
        return true;
    }

    private void answer(boolean result) {
        if (answered) {
            return;
        }
        answered = true;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Drops the dialog and the listener as the page goes. */
    public void release() {
        dismiss();
        listener = null;
    }
}
