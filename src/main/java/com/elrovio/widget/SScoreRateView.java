/*
 * Draws five fixed-size stars in a row and turns the touch position into a rating from 0 to 5.
 * onMeasure sizes the view to fit the stars plus padding, onTouchEvent maps the x coordinate to a
 * star slot and stores it, and onDraw colours each star whose index is below the stored rating.
 * The listener fires only when the rating changes, not on every move event.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars to rate with: touching or dragging over a star selects it and every star
 * before it. The current index is 0 (none) to 5.
 */
public class SScoreRateView extends View {

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    private static final int COUNT = 5;
    private static final int COLOR_ON = 0xFFFB5986;
    private static final int COLOR_OFF = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * 32 dp per star and 12 dp between stars, converted to pixels once from the display density.
     */
    private final float starSize;
    private final float gap;
    /**
     * Number of highlighted stars, 0 to 5; only touch changes it.
     */
    private int currentIndex;
    private OnIndexSelectedListener listener;

    public SScoreRateView(Context context) {
        this(context, null);
    }

    public SScoreRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 32 * density;
        gap = 12 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. at density 2, the width is 5*64 + 4*24 = 416 px plus padding, and the height is 64
        // px plus padding.
        int width = (int) (COUNT * starSize + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // A slot is one star plus the gap after it; e.g. at density 2 the slot is 88 px,
                // so x = 100 gives 100/88 = 1, plus 1, which is two stars. Anything past the last
                // star clamps to 5.
                int index = Math.max(0, Math.min(COUNT, (int) (x / (starSize + gap)) + 1));
                // The int cast truncates toward zero, so x = -50 would give slot 0 plus 1, which
                // is one star; this check makes any touch left of the padding clear the rating.
                if (x < 0) {
                    index = 0;
                }
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onIndexSelected(index);
                    }
                }
                // Consuming the down event keeps the move and up events of the same gesture coming
                // to this view.
                return true;
            default:
                // Cancel and other actions get default handling and leave the rating unchanged.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            // Star i is centred half a star from its left edge, with a radius of half the star
            // size.
            buildStar(left + starSize / 2, top + starSize / 2, starSize / 2);
            paint.setColor(i < currentIndex ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(star, paint);
        }
    }

    /**
     * Builds a five-pointed star from ten points 36 degrees apart that alternate between the outer
     * and inner radius, starting straight up at -90 degrees; the inner radius of 0.4 times the
     * outer sets how slim the points are.
     */
    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }
}
