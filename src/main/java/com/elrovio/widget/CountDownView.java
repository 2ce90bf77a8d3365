package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Shows a remaining time, given in milliseconds, as whole seconds counting down. */
public class CountDownView extends AppCompatTextView {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /** Remaining time in milliseconds; shown rounded up to seconds. */
    public void setCurrentTime(long remainingMs) {
        long seconds = Math.max(0, (remainingMs + 999) / 1000);
        setText(String.format(Locale.US, "%d", seconds));
    }
}
