/*
 * Builds a badge text view that defaults its text to "PRO" and centres it in bold. Only when no
 * background was given does it add a rounded filled background with white text. Text or a
 * background set in XML wins, because both checks run after the superclass has applied the
 * attributes.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Small "PRO" badge marking paid content. */
public class ProView extends AppCompatTextView {

    public ProView(Context context) {
        this(context, null);
    }

    public ProView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) {
            setText("PRO");
        }
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFFB5986);
            // 4 dp converted to pixels; e.g. density 3 gives a 12 px radius.
            badge.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(badge);
            // The text colour is set only together with the default background, so a custom
            // background keeps its XML text colour.
            setTextColor(0xFFFFFFFF);
        }
    }
}
