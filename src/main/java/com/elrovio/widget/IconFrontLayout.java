package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Button made of an icon-font glyph above its label, laid out as a vertical column. */
public class IconFrontLayout extends LinearLayout {

    public IconFrontLayout(Context context) {
        this(context, null);
    }

    public IconFrontLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFrontLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(android.view.Gravity.CENTER);
    }
}
