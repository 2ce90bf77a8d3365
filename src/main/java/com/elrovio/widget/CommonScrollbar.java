/*
 * Scroll indicator tied to one RecyclerView: its scroll listener only invalidates, and onDraw
 * reads the list's vertical range, extent and offset each time to size and place a rounded grey
 * thumb. The list comes from setRecyclerView or, on attach, from the first RecyclerView among the
 * parent's children; detaching drops it, so a reattach runs the sibling search again.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical scroll bar beside a list: it follows the first RecyclerView among its siblings and
 * draws a thumb whose size and place match the list's visible part.
 */
public class CommonScrollbar extends View {

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView list;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };

    public CommonScrollbar(Context context) {
        this(context, null);
    }

    public CommonScrollbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonScrollbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(0x66000000);
    }

    /** Follows the given list instead of the first RecyclerView among the siblings. */
    public void setRecyclerView(RecyclerView recyclerView) {
        // The listener is moved so the old list no longer triggers redraws.
        if (list != null) {
            list.removeOnScrollListener(scrollListener);
        }
        list = recyclerView;
        if (list != null) {
            list.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Searches only when no list is held; the first match wins.
        if (list == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof RecyclerView) {
                    list = (RecyclerView) parent.getChildAt(i);
                    list.addOnScrollListener(scrollListener);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (list != null) {
            list.removeOnScrollListener(scrollListener);
            list = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list == null) {
            return;
        }
        int range = list.computeVerticalScrollRange();
        int extent = list.computeVerticalScrollExtent();
        int offset = list.computeVerticalScrollOffset();
        // Nothing to scroll means no thumb; this also keeps range - extent above 0 for the
        // division below.
        if (range <= extent || range <= 0) {
            return;
        }
        float h = getHeight();
        // Example: height 300, width 10, range 3000, extent 600, offset 1200 give thumb max(20,
        // 60) = 60 and top 240 * 1200 / 2400 = 120. The thumb is never shorter than twice the
        // bar's width.
        float thumb = Math.max(getWidth() * 2f, h * extent / range);
        float top = (h - thumb) * offset / (range - extent);
        float r = getWidth() / 2f;
        canvas.drawRoundRect(0, top, getWidth(), top + thumb, r, r, thumbPaint);
    }
}
