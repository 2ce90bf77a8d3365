/*
 * Dims an image view to a set alpha while it is pressed or disabled, and shows it fully opaque
 * otherwise. The constructor reads the dimmed alpha from the PressView attributes, defaulting to
 * 0.5, and makes the view clickable. drawableStateChanged then applies the alpha on every state
 * change.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Image view that dims while pressed (and when disabled). */
public class PressImageView extends AppCompatImageView {

    /**
     * Alpha used while pressed or disabled; replaced by pv_pressedAlpha when that attribute is
     * set.
     */
    private float pressedAlpha = 0.5f;

    public PressImageView(Context context) {
        this(context, null);
    }

    public PressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressView, defStyleAttr, 0);
            pressedAlpha = a.getFloat(R.styleable.PressView_pv_pressedAlpha, pressedAlpha);
            a.recycle();
        }
        // An image view is not clickable by default, so without this a touch would not set the
        // pressed state and nothing would dim.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so the alpha follows press, release and setEnabled;
        // e.g. with the default 0.5, a disabled view stays at 0.5 even when untouched.
        setAlpha(isPressed() || !isEnabled() ? pressedAlpha : 1f);
    }
}
