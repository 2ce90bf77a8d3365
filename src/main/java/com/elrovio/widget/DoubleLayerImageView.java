package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view with a second drawable drawn over its image, e.g. a badge over a function icon. */
public class DoubleLayerImageView extends AppCompatImageView {

    private Drawable topLayer;

    public DoubleLayerImageView(Context context) {
        this(context, null);
    }

    public DoubleLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopLayer(Drawable drawable) {
        topLayer = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (topLayer != null) {
            topLayer.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            topLayer.draw(canvas);
        }
    }
}
