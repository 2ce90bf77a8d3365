package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Loading spinner shown over an item while its content downloads. */
public class LoadingView extends RotateLoadingView {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
