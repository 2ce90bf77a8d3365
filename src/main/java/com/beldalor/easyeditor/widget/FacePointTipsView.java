package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Tip shown over the face being edited; hides itself after a while. */
public class FacePointTipsView extends AppCompatTextView {

    private static final long SHOW_MILLIS = 2000L;
    private final Runnable hide = () -> setVisibility(GONE);

    public FacePointTipsView(Context context) {
        this(context, null);
    }

    public FacePointTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTips(CharSequence tips) {
        setText(tips);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }
}
