/*
 * Fills its whole area with a horizontal two-colour gradient. The colours come from XML attributes
 * or built-in defaults and are fixed after construction. The shader is rebuilt on each size
 * change, because its end point is the width.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** View filled with a left-to-right gradient between two colours. */
public class LinearGradient extends View {

    /**
     * Gets its shader in onSizeChanged, so it has none before the first layout.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = 0xFFFF7EB3;
    private int endColor = 0xFFFB5986;

    public LinearGradient(Context context) {
        this(context, null);
    }

    public LinearGradient(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradient(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinearGradient, defStyleAttr, 0);
            startColor = a.getColor(R.styleable.LinearGradient_lg_startColor, startColor);
            endColor = a.getColor(R.styleable.LinearGradient_lg_endColor, endColor);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The framework class is named in full because this class shadows its name. The line spans
        // the width at y = 0, so every row looks the same.
        paint.setShader(new android.graphics.LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
