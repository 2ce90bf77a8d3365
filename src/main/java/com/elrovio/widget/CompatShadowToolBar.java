package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Top bar layout that draws a soft shadow of a settable height along its bottom edge, inside its
 * own bounds, so it shows on every API level (no elevation needed).
 */
public class CompatShadowToolBar extends RelativeLayout {

    private final Paint shadowPaint = new Paint();
    private float shadowHeight;

    public CompatShadowToolBar(Context context) {
        this(context, null);
    }

    public CompatShadowToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatShadowToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setShadowHeight(float shadowHeight) {
        if (this.shadowHeight != shadowHeight) {
            this.shadowHeight = shadowHeight;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowHeight > 0) {
            float bottom = getHeight();
            shadowPaint.setShader(new LinearGradient(0, bottom - shadowHeight, 0, bottom,
                    0x00000000, 0x1F000000, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom - shadowHeight, getWidth(), bottom, shadowPaint);
        }
    }
}
