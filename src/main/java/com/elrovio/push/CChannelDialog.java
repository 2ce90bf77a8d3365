/*
 * Shows a title-less dialog from the given layout in a see-through window with a margin around it.
 * It wires the platform's button1 and button2 ids in that layout. A button press dismisses the
 * dialog first, and then calls onConfirm or onCancel on the listener when one is set.
 */
package com.elrovio.push;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Asks whether to get the C CHANNEL app: a dialog from the given layout, whose
 * {@code android:id/button1} confirms and {@code android:id/button2} cancels; either closes it.
 */
public class CChannelDialog extends Dialog {

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    private final int layoutRes;
    private final int marginDp;
    private OnButtonClickListener listener;

    /** marginDp: the space kept free around the dialog's window. */
    public CChannelDialog(Context context, int layoutRes, int marginDp) {
        super(context);
        this.layoutRes = layoutRes;
        this.marginDp = marginDp;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires the title feature to be turned off before content is set, so this
        // call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own drawing show, including
            // in the margin.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The margin is converted from dp to pixels for the current screen; for example, 16 dp
            // on a 2.0-density screen gives 32 px on each side.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                    getContext().getResources().getDisplayMetrics());
            window.getDecorView().setPadding(margin, margin, margin, margin);
        }
        View confirm = findViewById(android.R.id.button1);
        // A layout without this button simply gets no handler for it.
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        }
        View cancel = findViewById(android.R.id.button2);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
    }
}
