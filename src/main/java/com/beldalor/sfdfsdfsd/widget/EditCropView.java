/*
 * Keeps two rectangles in view coordinates: layoutImage fits the bitmap into imageRect and places
 * cropRect on it, carrying the frame over as shares of the picture when the size changes. A touch
 * picks its mode on ACTION_DOWN through pickTouchMode, and later moves go to moveBy or resizeTo,
 * which both keep the frame inside imageRect. onDraw then paints the picture, a dimming mask, a
 * thirds grid and the frame. setCropRatio only stores the ratio, so resetCropRect must follow it,
 * and an invalidate must follow that because resetCropRect does not redraw.
 */
package com.beldalor.sfdfsdfsd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted into the view with a crop frame over it. The frame keeps the ratio set by
 * setCropRatio (any shape when none is set), stays inside the picture, moves when dragged from
 * inside and resizes when dragged by a corner. getCropSelectedRectFRatio() gives the frame as
 * shares (0 to 1) of the picture's width and height.
 */
public class EditCropView extends View {

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int CORNER = 2;

    private Bitmap targetBitmap;
    private int ratioWidth;
    private int ratioHeight;

    /** Where the picture is drawn, and the frame, both in view coordinates. */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both scale with density: at density 2 a corner answers touches within 48 px on each axis,
     * and resizeTo keeps sides of at least 96 px where the picture leaves room.
     */
    private final float touchRadius;
    private final float minCropSize;

    private int touchMode = NONE;
    private float lastX;
    private float lastY;
    /** The corner opposite the one being dragged. */
    private float anchorX;
    private float anchorY;

    public EditCropView(Context context) {
        this(context, null);
    }

    public EditCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minCropSize = 48 * density;
        maskPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFFFFFF);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(0x80FFFFFF);
    }

    public void setTargetBitmap(Bitmap bitmap) {
        targetBitmap = bitmap;
        layoutImage();
    }

    /** The frame's width to height ratio; a zero or negative side lets the frame take any shape. */
    public void setCropRatio(int width, int height) {
        // The frame is not laid out again here, and refresh keeps the current frame's shares, so
        // the new ratio only shows after resetCropRect.
        ratioWidth = width;
        ratioHeight = height;
    }

    /** The largest frame of the ratio, centred on the picture. */
    public void resetCropRect() {
        // Starts from the whole picture, which stays the result with no ratio or no picture.
        // Example: a 400 by 300 picture with a 1:1 ratio gives w 400 and h 400, which is too tall,
        // so h becomes 300 and w 300, centred horizontally.
        cropRect.set(imageRect);
        if (hasRatio() && !imageRect.isEmpty()) {
            float ratio = ratioWidth / (float) ratioHeight;
            float w = imageRect.width();
            float h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
    }

    /** Lays the picture out again for the view's size and redraws. */
    public void refresh() {
        layoutImage();
        invalidate();
    }

    /** True once there is a picture to crop and a frame on it. */
    public boolean isEnableReadyCrop() {
        return targetBitmap != null && !targetBitmap.isRecycled() && !cropRect.isEmpty();
    }

    /** The frame as shares of the picture: (0, 0, 1, 1) is the whole picture. */
    public RectF getCropSelectedRectFRatio() {
        // Before any layout there is no picture area to divide by, so the whole picture is
        // reported.
        if (imageRect.isEmpty()) {
            return new RectF(0, 0, 1, 1);
        }
        RectF r = new RectF(
                (cropRect.left - imageRect.left) / imageRect.width(),
                (cropRect.top - imageRect.top) / imageRect.height(),
                (cropRect.right - imageRect.left) / imageRect.width(),
                (cropRect.bottom - imageRect.top) / imageRect.height());
        // Clamping keeps float rounding at the edges from giving shares just below 0 or above 1.
        r.left = clamp01(r.left);
        r.top = clamp01(r.top);
        r.right = clamp01(r.right);
        r.bottom = clamp01(r.bottom);
        return r;
    }

    private static float clamp01(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private boolean hasRatio() {
        return ratioWidth > 0 && ratioHeight > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the picture into the padded area, centred, and keeps the frame's place on it. */
    private void layoutImage() {
        // Shares are taken before imageRect changes, since they are measured against the old
        // picture area; an empty frame gets a fresh one from resetCropRect instead.
        RectF shares = cropRect.isEmpty() ? null : getCropSelectedRectFRatio();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Clearing the frame here makes isEnableReadyCrop false, so touches are ignored until a
        // bitmap and a size are both present.
        if (targetBitmap == null || w <= 0 || h <= 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            return;
        }
        // The smaller scale fits the whole bitmap. Example: a 2000 by 1000 bitmap in an 800 by 800
        // area gives min(0.4, 0.8) = 0.4, so an 800 by 400 picture with 200 px above and below it.
        float scale = Math.min(w / (float) targetBitmap.getWidth(), h / (float) targetBitmap.getHeight());
        float iw = targetBitmap.getWidth() * scale;
        float ih = targetBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (w - iw) / 2;
        float top = getPaddingTop() + (h - ih) / 2;
        imageRect.set(left, top, left + iw, top + ih);
        if (shares == null) {
            resetCropRect();
        } else {
            cropRect.set(imageRect.left + shares.left * iw, imageRect.top + shares.top * ih,
                    imageRect.left + shares.right * iw, imageRect.top + shares.bottom * ih);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnableReadyCrop()) {
            // Returning false lets the touch go to views beneath while there is nothing to crop.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = pickTouchMode(x, y);
                lastX = x;
                lastY = y;
                // A down away from the frame and its corners returns false, so the rest of that
                // gesture is not delivered here.
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    // moveBy takes the step since the previous event, which is why lastX and lastY
                    // are updated on every move, whatever the mode.
                    moveBy(x - lastX, y - lastY);
                } else if (touchMode == CORNER) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private int pickTouchMode(float x, float y) {
        // Each row holds a corner's x and y, then the opposite corner that becomes the anchor.
        // Corners are tried in order, so when a small frame puts a touch within range of several
        // corners, the first listed wins.
        float[][] corners = {
                {cropRect.left, cropRect.top, cropRect.right, cropRect.bottom},
                {cropRect.right, cropRect.top, cropRect.left, cropRect.bottom},
                {cropRect.left, cropRect.bottom, cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom, cropRect.left, cropRect.top}};
        for (float[] c : corners) {
            if (Math.abs(x - c[0]) <= touchRadius && Math.abs(y - c[1]) <= touchRadius) {
                anchorX = c[2];
                anchorY = c[3];
                return CORNER;
            }
        }
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    /** Moves the frame, stopping at the picture's edges. */
    void moveBy(float dx, float dy) {
        // dx is clamped to the room on each side. Example: a frame 10 px from the picture's left
        // edge dragged by -30 gets -10 and stops at the edge.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /** Drags the corner to (x, y) with the opposite corner fixed, keeping the ratio and the bounds. */
    void resizeTo(float x, float y) {
        // The direction comes from which side of the anchor the finger is on, so dragging past the
        // anchor flips the frame to the anchor's other side.
        boolean toRight = x >= anchorX;
        boolean toBottom = y >= anchorY;
        float maxW = toRight ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxH = toBottom ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float w = Math.min(Math.abs(x - anchorX), maxW);
        float h = Math.min(Math.abs(y - anchorY), maxH);
        // The width follows whichever finger distance asks for the bigger frame, is capped so its
        // height also fits, then raised to the minimum unless the room is smaller. Example: anchor
        // (100, 100), finger (300, 150), ratio 2, maxW 500, maxH 300, minimum 192: w = max(200,
        // 100) = 200, under min(500, 600) and above 192, so the frame is 200 by 100.
        if (hasRatio()) {
            float ratio = ratioWidth / (float) ratioHeight;
            w = Math.max(w, h * ratio);
            w = Math.min(w, Math.min(maxW, maxH * ratio));
            // This minimum width makes the shorter side equal minCropSize: above ratio 1 the
            // shorter side is the height, so the width is minCropSize times the ratio.
            float min = Math.max(minCropSize, minCropSize * ratio);
            w = Math.max(w, Math.min(min, Math.min(maxW, maxH * ratio)));
            h = w / ratio;
        } else {
            // Without a ratio each side is raised on its own to minCropSize, or to all the room if
            // that is less.
            w = Math.max(w, Math.min(minCropSize, maxW));
            h = Math.max(h, Math.min(minCropSize, maxH));
        }
        float left = toRight ? anchorX : anchorX - w;
        float top = toBottom ? anchorY : anchorY - h;
        cropRect.set(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (targetBitmap == null || targetBitmap.isRecycled() || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(targetBitmap, null, imageRect, bitmapPaint);
        if (cropRect.isEmpty()) {
            return;
        }
        // Dims the picture outside the frame.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, maskPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, maskPaint);
        // The side strips cover only the frame's height, because the top and bottom strips already
        // span the full width, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, maskPaint);
        // Rule-of-thirds grid, then the frame.
        float tw = cropRect.width() / 3;
        float th = cropRect.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(cropRect.left + tw * i, cropRect.top, cropRect.left + tw * i, cropRect.bottom, gridPaint);
            canvas.drawLine(cropRect.left, cropRect.top + th * i, cropRect.right, cropRect.top + th * i, gridPaint);
        }
        canvas.drawRect(cropRect, framePaint);
    }
}
