/*
 * Text field that hands the back key to a cancel callback before the input method sees it, so one
 * press closes the owning dialog instead of only hiding the keyboard. With no callback set, the
 * back key keeps its default handling.
 */
package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the AR text dialog. The back key, which the keyboard would otherwise take to hide
 * itself, closes the dialog instead.
 */
public class ArEditTextView extends AppCompatEditText {

    public interface OnCancelDialogImp {
        void onCancelDialog();
    }

    private OnCancelDialogImp onCancelDialogImp;

    public ArEditTextView(Context context) {
        super(context);
    }

    public ArEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCancelDialogImp(OnCancelDialogImp onCancelDialogImp) {
        this.onCancelDialogImp = onCancelDialogImp;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release is taken; the press still goes to the superclass, and returning
        // true on release keeps the input method from acting on it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onCancelDialogImp != null) {
            onCancelDialogImp.onCancelDialog();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
