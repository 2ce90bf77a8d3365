package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beldalor.easyeditor.FaceController;

import java.util.List;

/**
 * Draws the part points of the faces over the easy editor's picture and takes the taps on them.
 * The selected face's points are drawn larger. suspend() hides it until refresh().
 */
public class FacePointTipsView extends View {

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private FaceController faceController;
    private int tipsFace = -1;
    private int tipsPart = -1;
    private boolean suspended;

    public FacePointTipsView(Context context) {
        this(context, null);
    }

    public FacePointTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * getResources().getDisplayMetrics().density;
        pointPaint.setColor(0xFFFFFFFF);
        ringPaint.setColor(0xFFFFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
    }

    public void setFaceController(FaceController faceController) {
        this.faceController = faceController;
    }

    /** Marks the face and part (-1: none) the tips are for. */
    public void showTips(int faceIndex, int status) {
        tipsFace = faceIndex;
        tipsPart = status;
        invalidate();
    }

    public void show() {
        if (!suspended) {
            setVisibility(VISIBLE);
            invalidate();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Ends a suspend and shows the points again. */
    public void refresh() {
        suspended = false;
        show();
    }

    public void suspend() {
        suspended = true;
        hide();
    }

    public void release() {
        faceController = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faceController == null) {
            return;
        }
        List<PointF[]> faces = faceController.getScreenPoints();
        for (int face = 0; face < faces.size(); face++) {
            PointF[] points = faces.get(face);
            for (int part = 0; part < points.length; part++) {
                float r = face == tipsFace ? radius : radius * 0.6f;
                canvas.drawCircle(points[part].x, points[part].y, r, pointPaint);
                if (face == tipsFace && part == tipsPart) {
                    canvas.drawCircle(points[part].x, points[part].y, r * 2, ringPaint);
                }
            }
        }
    }

    /** Only a tap on a face is taken; anything else goes on to the picture under this view. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && faceController != null) {
            return faceController.onTap(event.getX(), event.getY(), radius * 3);
        }
        return false;
    }
}
