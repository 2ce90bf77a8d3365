/*
 * Keeps copies of face rectangles from a FaceDataSource and a list of selected face indexes.
 * onDraw strokes each frame in the normal or selected colour and may add a check mark. A finger
 * lifted inside a frame selects or toggles that face and tells the listener. Setting faces resets
 * the selection to face 0, reports it through onFacesUpdated and can start a short alpha blink
 * shared by all frames.
 */
package com.elrovio.makeup.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Frames every face found on a photo and lets the user pick faces by tapping their frames. In
 * single-face mode a tap moves the selection; otherwise a tap toggles that face.
 */
public class MakeupMultipleFaceSelectView extends View {

    /** The faces to frame, their rectangles in this view's coordinates. */
    public interface FaceDataSource {
        int getFaceCount();

        RectF getFaceRect(int index);
    }

    public interface OnFaceSelectListener {
        /** The selected faces' indexes after the faces were set. */
        void onFacesUpdated(int[] rectIndex);

        /** A tapped face; unSelected is true when the tap took it out of the selection. */
        void onFaceSelected(int faceIndex, boolean unSelected);
    }

    /**
     * Copies of the source rectangles, so later changes to the source's objects do not move the
     * frames. The list position is the face index.
     */
    private final List<RectF> faceRects = new ArrayList<>();
    /**
     * Face indexes in the order they were picked, with no duplicates. Single mode clears the list
     * before adding, and multi mode adds only an absent index.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint okPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path okPath = new Path();

    private int normalRectColor = Color.WHITE;
    private int selectedRectColor = Color.WHITE;
    private boolean selectSingleFace;
    private boolean showOkOnlySelected;
    /**
     * Read only by setFaceDataSource, so turning it on after the faces are set blinks nothing
     * until the next set.
     */
    private boolean needShowBlingAnimation;
    private OnFaceSelectListener listener;
    private ValueAnimator blingAnimator;
    /**
     * One alpha for every frame and mark. It is 1 whenever no blink is running.
     */
    private float blingAlpha = 1f;

    public MakeupMultipleFaceSelectView(Context context) {
        this(context, null);
    }

    public MakeupMultipleFaceSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeupMultipleFaceSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        rectPaint.setStyle(Paint.Style.STROKE);
        // 2 dp lines for both the frames and the check marks.
        rectPaint.setStrokeWidth(2 * density);
        okPaint.setStyle(Paint.Style.STROKE);
        okPaint.setStrokeWidth(2 * density);
        okPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setNormalRectColor(int color) {
        normalRectColor = color;
        invalidate();
    }

    public void setSelectedRectColor(int color) {
        selectedRectColor = color;
        invalidate();
    }

    /**
     * Takes effect on the next tap; a multi selection made earlier stays until that tap replaces
     * it.
     */
    public void setIsSelectSingleFace(boolean single) {
        selectSingleFace = single;
    }

    /** When true only a selected face gets the check mark; otherwise every face does. */
    public void setShowOkOnlySelected(boolean onlySelected) {
        showOkOnlySelected = onlySelected;
        invalidate();
    }

    /** When true the frames blink a few times after faces are set, to draw the eye to them. */
    public void setNeedShowBlingAnimation(boolean need) {
        needShowBlingAnimation = need;
    }

    public void setOnMultipleFaceSelectListener(OnFaceSelectListener listener) {
        this.listener = listener;
    }

    /** Replaces the faces; the first face starts selected. */
    public void setFaceDataSource(FaceDataSource source) {
        faceRects.clear();
        selected.clear();
        // A null source counts as zero faces: the view is emptied, nothing is selected, and the
        // listener receives an empty array.
        int count = source == null ? 0 : source.getFaceCount();
        for (int i = 0; i < count; i++) {
            faceRects.add(new RectF(source.getFaceRect(i)));
        }
        if (count > 0) {
            selected.add(0);
        }
        // Called synchronously before the redraw, with [0] whenever at least one face exists.
        if (listener != null) {
            listener.onFacesUpdated(selectedIndexes());
        }
        if (needShowBlingAnimation && count > 0) {
            startBling();
        }
        invalidate();
    }

    private int[] selectedIndexes() {
        int[] result = new int[selected.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = selected.get(i);
        }
        return result;
    }

    private void startBling() {
        // Cancelling the old animator first stops two animators writing blingAlpha at once.
        if (blingAnimator != null) {
            blingAnimator.cancel();
        }
        // Goes 1 → 0.2 → 1 over 400 ms. A repeat count of 2 means three runs, 1.2 s in all, ending
        // back at full alpha.
        blingAnimator = ValueAnimator.ofFloat(1f, 0.2f, 1f);
        blingAnimator.setDuration(400);
        blingAnimator.setRepeatCount(2);
        blingAnimator.addUpdateListener(a -> {
            blingAlpha = (Float) a.getAnimatedValue();
            invalidate();
        });
        blingAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resets the alpha so a blink cut off midway does not leave the frames dim when the view
        // is attached again.
        if (blingAnimator != null) {
            blingAnimator.cancel();
            blingAlpha = 1f;
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no faces the view declines the touch, so the gesture can go to views underneath.
        if (faceRects.isEmpty()) {
            return false;
        }
        // Claiming DOWN is what makes the view receive the matching UP.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only the lift point counts, so a drag that ends on a face selects that face.
            int index = faceAt(event.getX(), event.getY());
            if (index >= 0) {
                select(index);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The face whose frame holds the point; the smallest frame when frames overlap; -1 if none. */
    private int faceAt(float x, float y) {
        // For example, a point inside both a 100×100 frame (area 10000) and a 40×40 frame (area
        // 1600) returns the 40×40 frame. With equal areas the lower index wins, because the
        // comparison is strict.
        int found = -1;
        float foundArea = Float.MAX_VALUE;
        for (int i = 0; i < faceRects.size(); i++) {
            RectF r = faceRects.get(i);
            float area = r.width() * r.height();
            if (r.contains(x, y) && area < foundArea) {
                found = i;
                foundArea = area;
            }
        }
        return found;
    }

    private void select(int index) {
        boolean unSelected;
        if (selectSingleFace) {
            selected.clear();
            selected.add(index);
            unSelected = false;
        } else if (selected.contains(index)) {
            // Integer.valueOf is required, because remove(int) would remove by list position, not
            // by face index.
            selected.remove(Integer.valueOf(index));
            unSelected = true;
        } else {
            selected.add(index);
            unSelected = false;
        }
        invalidate();
        // Fires on every tap on a face, including a single-mode tap on the face already selected
        // (reported as unSelected false).
        if (listener != null) {
            listener.onFaceSelected(index, unSelected);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scales the shared alpha to 0..255; for example, 0.2 gives 51. It is applied after
        // setColor, because setColor replaces the alpha.
        int alpha = Math.round(blingAlpha * 255);
        for (int i = 0; i < faceRects.size(); i++) {
            RectF r = faceRects.get(i);
            boolean isSelected = selected.contains(i);
            rectPaint.setColor(isSelected ? selectedRectColor : normalRectColor);
            rectPaint.setAlpha(alpha);
            canvas.drawRect(r, rectPaint);
            // Selected faces always get the mark; unselected ones get it only when
            // showOkOnlySelected is false.
            if (isSelected || !showOkOnlySelected) {
                drawOk(canvas, r, isSelected ? selectedRectColor : normalRectColor, alpha);
            }
        }
    }

    /** A check mark in the frame's top right corner. */
    private void drawOk(Canvas canvas, RectF r, int color, int alpha) {
        // The mark scales with the frame's shorter side. For a 200×100 frame at (0,0), size is 20,
        // left is 172 and top is 8, so the path runs (172,18) → (180,26) → (192,10). okPath is
        // reused to avoid an allocation on each draw.
        float size = Math.min(r.width(), r.height()) / 5f;
        float left = r.right - size * 1.4f;
        float top = r.top + size * 0.4f;
        okPath.reset();
        okPath.moveTo(left, top + size * 0.5f);
        okPath.lineTo(left + size * 0.4f, top + size * 0.9f);
        okPath.lineTo(left + size, top + size * 0.1f);
        okPaint.setColor(color);
        okPaint.setAlpha(alpha);
        canvas.drawPath(okPath, okPaint);
    }
}
