/*
 * An alert dialog with a back prompt built on the given activity; the positive button dismisses it
 * and finishes that activity, and the negative button only dismisses it.
 */
package com.fentelio.camera.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Asked on back from the main screen: exit closes the screen, cancel stays.
 */
public class BackDialog extends AlertDialog {

    public BackDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.back_dialog_message));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.exit), (dialog, which) -> {
            // Dismissed before finish so the dialog does not stay attached to the window of a
            // finishing activity.
            dialog.dismiss();
            activity.finish();
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
    }
}
