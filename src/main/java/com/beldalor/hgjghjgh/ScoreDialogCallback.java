package com.beldalor.hgjghjgh;

import android.app.Activity;
import android.content.Context;

import com.elrovio.widget.dialog.ScoreDialog;

/**
 * The AI editor's answer to its score dialog: scoring, cancelling and closing all end the editor
 * page, returning to where it was opened from.
 */
public class ScoreDialogCallback implements ScoreDialog.ScoreDialogListener {

    private final Activity activity;
    private final Integer code;

    public ScoreDialogCallback(Activity activity, Integer code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClose() {
        activity.finish();
    }

    @Override
    public void onSubmit(Context context, int number) {
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
