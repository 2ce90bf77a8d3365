package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Navigator of the easy editor: while the picture is zoomed in, a thumbnail of the whole picture
 * in the top-left corner with a frame around the part now on screen.
 */
public class EasyEditorGuideView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix gestureMatrix = new Matrix();
    private Bitmap srcBitmap;
    private float[] adjustCube;
    private boolean guideShown;
    private final float thumbSize;
    private final float margin;

    public EasyEditorGuideView(Context context) {
        this(context, null);
    }

    public EasyEditorGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbSize = 96 * density;
        margin = 12 * density;
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
    }

    public void setSrcBitmap(Bitmap bitmap) {
        srcBitmap = bitmap;
        invalidate();
    }

    /** The fitted picture's corners as fractions of the view (see the renderer). */
    public void setAdjustCube(float[] adjust) {
        adjustCube = adjust;
        invalidate();
    }

    /** The gesture matrix; show: whether the guide may show for it. */
    public void setMatrix(float[] values, boolean show) {
        gestureMatrix.setValues(values);
        if (!show) {
            guideShown = false;
        }
        invalidate();
    }

    public void updateMatrix(float[] values) {
        gestureMatrix.setValues(values);
        invalidate();
    }

    public void showGuide() {
        guideShown = true;
        invalidate();
    }

    public void hideGuide() {
        guideShown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] values = new float[9];
        gestureMatrix.getValues(values);
        if (!guideShown || srcBitmap == null || adjustCube == null || values[Matrix.MSCALE_X] <= 1.01f) {
            return;
        }
        // The picture's rectangle on screen at rest, and the thumbnail it maps to.
        RectF fitted = new RectF(adjustCube[0] * getWidth(), adjustCube[1] * getHeight(),
                adjustCube[6] * getWidth(), adjustCube[7] * getHeight());
        float scale = thumbSize / Math.max(fitted.width(), fitted.height());
        RectF thumb = new RectF(margin, margin, margin + fitted.width() * scale, margin + fitted.height() * scale);
        canvas.drawBitmap(srcBitmap, null, thumb, bitmapPaint);
        // The view's bounds taken back through the gesture matrix give the part on screen.
        Matrix inverse = new Matrix();
        if (!gestureMatrix.invert(inverse)) {
            return;
        }
        RectF visible = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(visible);
        if (!visible.intersect(fitted)) {
            return;
        }
        RectF frame = new RectF(thumb.left + (visible.left - fitted.left) * scale, thumb.top + (visible.top - fitted.top) * scale,
                thumb.left + (visible.right - fitted.left) * scale, thumb.top + (visible.bottom - fitted.top) * scale);
        canvas.drawRect(thumb, framePaint);
        canvas.drawRect(frame, framePaint);
    }
}
