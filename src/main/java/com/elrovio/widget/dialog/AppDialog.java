package com.elrovio.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Base of the app's dialog fragments. show() and dismiss() do nothing once the fragment manager
 * has saved its state (the screen is going away), instead of throwing.
 */
public class AppDialog extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        if (getFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    /** Tells the user that buying productName failed; nothing when activity is going away. */
    protected void showPurchaseFailedDialog(Activity activity, String productName) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String content = activity.getString(R.string.purchasing_failure);
        if (!TextUtils.isEmpty(productName)) {
            content = content + ": " + productName;
        }
        AlertDialogHelper.showMessageDialog(content, activity.getString(R.string.ok), null);
    }

    /** A message with an OK button; onConfirm (may be null) runs when OK is tapped. */
    protected void showMessageDialog(Activity activity, String message, Runnable onConfirm) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialogHelper.showMessageDialog(message, activity.getString(R.string.ok), dialog -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }
}
