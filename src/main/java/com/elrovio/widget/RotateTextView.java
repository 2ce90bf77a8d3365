/*
 * Rotates a text view's drawn content about its centre by the rotateDegrees attribute, which
 * defaults to 0. Only drawing is rotated: measurement, layout and touch still use the unrotated
 * bounds, so at large angles text can fall outside the view.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Text view whose text is drawn rotated about its centre by a set angle (degrees). */
public class RotateTextView extends AppCompatTextView {

    private float degrees;

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView, defStyleAttr, 0);
            degrees = a.getFloat(R.styleable.RotateTextView_rotateDegrees, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the rotation from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
