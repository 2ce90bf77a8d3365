/*
 * A StrokeTextView that works as a toggle: each click flips a checked flag, tells the listener the
 * new value, and then runs the normal click handling. The flag is also exposed as the
 * state_checked drawable state, so selector backgrounds and text colours can show it. setChecked
 * changes the flag without calling the listener and refreshes the drawable state only when the
 * value actually changes.
 */
package com.elrovio.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrovio.comic.widget.StrokeTextView;

/** Outlined text view that toggles a checked state on each tap and reports it. */
public class CheckStrokeTextView extends StrokeTextView {

    public interface OnCheckImageViewCheckListener {
        void onCheck(TextView v, boolean isCheck);
    }

    /**
     * Merged into the drawable state while checked; one extra array slot is reserved for it.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;
    private OnCheckImageViewCheckListener listener;

    public CheckStrokeTextView(Context context) {
        this(context, null);
    }

    public CheckStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CheckStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable so taps reach performClick even when no click listener is set.
        setClickable(true);
    }

    public void setOnCheckImageViewCheckListener(OnCheckImageViewCheckListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state without calling the listener. */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean performClick() {
        // The flag flips before the listener runs, so onCheck gets the new value, e.g. true after
        // the first tap on an unchecked view.
        setChecked(!checked);
        if (listener != null) {
            listener.onCheck(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot gives mergeDrawableStates room to write state_checked into the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
