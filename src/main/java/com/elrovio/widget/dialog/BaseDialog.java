/*
 * Dialog whose show() and dismiss() first find the activity behind its context and do nothing when
 * that activity is finishing or destroyed. A context chain with no activity counts as alive.
 */
package com.elrovio.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatDialog;

/** Base of the app's plain dialogs: neither shown nor dismissed once its activity is finishing. */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    private boolean isOwnerAlive() {
        Context context = getContext();
        // Unwraps context wrappers, such as a theme wrapper, until an activity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return true;
    }

    @Override
    public void show() {
        if (isOwnerAlive()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // A dialog that is not showing is also left alone.
        if (isShowing() && isOwnerAlive()) {
            super.dismiss();
        }
    }
}
