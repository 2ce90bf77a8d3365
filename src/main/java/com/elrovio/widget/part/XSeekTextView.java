/*
 * Centres its text and otherwise behaves as an AppCompat text view, taking the standard text view
 * style by default.
 */
package com.elrovio.widget.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Label beside a seek bar showing its current progress as a number. */
public class XSeekTextView extends AppCompatTextView {

    public XSeekTextView(Context context) {
        this(context, null);
    }

    public XSeekTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public XSeekTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super constructor, so it overrides any gravity from the style or the
        // layout attributes.
        setGravity(Gravity.CENTER);
    }

}
