/*
 * Caps its measured height by rewriting the incoming height spec to AT_MOST the limit before the
 * frame layout measures. Content shorter than the cap keeps its own height. The limit comes in
 * pixels from XML or in dp from the static setter, and 0 turns the cap off.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Frame layout that grows with its content up to a maximum height. */
public class MaxHeightLayout extends FrameLayout {

    /**
     * Pixels. 0 or less means no cap.
     */
    private int maxHeight;

    public MaxHeightLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout, defStyleAttr, 0);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightLayout_mhl_maxHeight, 0);
            a.recycle();
        }
    }

    /** Binding adapter: the maximum height in dp. */
    public static void setMaxHeight(MaxHeightLayout layout, int maxHeightDp) {
        // Converted with the current density, so 300 dp at density 2 is 600 px.
        layout.maxHeight = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,
                maxHeightDp, layout.getResources().getDisplayMetrics());
        layout.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An UNSPECIFIED spec gives no usable size, so the cap alone bounds it; otherwise the
            // smaller value wins. A parent offering EXACTLY 800 with a cap of 600 measures as
            // AT_MOST 600.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
