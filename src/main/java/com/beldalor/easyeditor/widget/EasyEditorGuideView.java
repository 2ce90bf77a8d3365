package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Guide over the easy editor on first use: a dimmed cover with a hint, gone on the first tap. */
public class EasyEditorGuideView extends FrameLayout {

    private final TextView hint;

    public EasyEditorGuideView(Context context) {
        this(context, null);
    }

    public EasyEditorGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        hint = new TextView(context);
        hint.setTextColor(0xFFFFFFFF);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> setVisibility(GONE));
    }

    public void show(CharSequence text) {
        hint.setText(text);
        setVisibility(VISIBLE);
    }
}
