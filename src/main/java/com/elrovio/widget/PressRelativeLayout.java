package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Relative layout that dims with its children while pressed (and when disabled). */
public class PressRelativeLayout extends RelativeLayout {

    private float pressedAlpha = 0.5f;

    public PressRelativeLayout(Context context) {
        this(context, null);
    }

    public PressRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressView, defStyleAttr, 0);
            pressedAlpha = a.getFloat(R.styleable.PressView_pv_pressedAlpha, pressedAlpha);
            a.recycle();
        }
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? pressedAlpha : 1f);
    }
}
