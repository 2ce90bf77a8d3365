/*
 * Gives a relative layout press feedback chosen by mode: mode 1 scales it to 95% while down, and
 * any other mode dims it to the configured alpha. Both setters store their value and call
 * refreshDrawableState, which leads drawableStateChanged to apply the new scale and alpha at once
 * rather than on the next touch. The dimmed alpha comes from the PressView attributes when the
 * layout is inflated from XML.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Relative layout that shows when it is pressed: in mode 1 it shrinks a little, in mode 2 (the
 * default) it dims. With the style disabled it gives no press feedback.
 */
public class PressRelativeLayout extends RelativeLayout {

    private float pressedAlpha = 0.5f;
    /**
     * 1 selects scaling; any other value selects dimming.
     */
    private int pressMode = 2;
    /**
     * When false, down is always false, so the layout stays at scale 1 and alpha 1 in either mode.
     */
    private boolean styleEnabled = true;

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

    public void setPressMode(int pressMode) {
        this.pressMode = pressMode;
        refreshDrawableState();
    }

    public void setStyleEnabled(boolean styleEnabled) {
        this.styleEnabled = styleEnabled;
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Being disabled counts as down, so a disabled layout stays shrunk or dimmed.
        boolean down = styleEnabled && (isPressed() || !isEnabled());
        if (pressMode == 1) {
            // Each branch resets the property the other mode uses, so switching modes during a
            // press leaves no stale alpha or scale behind.
            setAlpha(1f);
            setScaleX(down ? 0.95f : 1f);
            setScaleY(down ? 0.95f : 1f);
        } else {
            setScaleX(1f);
            setScaleY(1f);
            setAlpha(down ? pressedAlpha : 1f);
        }
    }
}
