/*
 * Builds its content in code as a centred vertical column: a default spinner, a message line and a
 * percent line. Touching outside does not dismiss it, but the dialog stays cancelable, so a back
 * press cancels it and reaches the listener given to setCancelListener.
 */
package com.elrovio.comic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A spinner with a message; cancelling it tells the cancel listener. */
public class ProgressDialog extends Dialog {

    private final TextView message;
    private final TextView progress;

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16 dp in pixels; with density 2.0 this is 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        progress = new TextView(context);
        progress.setGravity(Gravity.CENTER);
        root.addView(progress);
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    /** Shows the progress in percent under the message. */
    public void setProgress(int percent) {
        // No range check is done, so 150 shows "150%". The line stays empty until the first call.
        progress.setText(percent + "%");
    }

    /**
     * Plain setOnCancelListener, so a second call replaces the first listener.
     */
    public void setCancelListener(OnCancelListener listener) {
        setOnCancelListener(listener);
    }
}
