package com.elrovio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal linear layout that takes part in its children's horizontal nested scrolling: what a
 * scrolling child (a horizontal list) leaves unconsumed at its edge scrolls this layout, within
 * the width by which its children overflow it, and a scroll back first returns this layout to its
 * start.
 */
public class NestedScrollHLinearLayout extends LinearLayout {

    public NestedScrollHLinearLayout(Context context) {
        this(context, null);
    }

    public NestedScrollHLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollHLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** How far the children reach past the right edge; 0 when they fit. */
    private int getScrollRange() {
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                right = Math.max(right, child.getRight() + lp.rightMargin);
            }
        }
        return Math.max(0, right + getPaddingRight() - getWidth());
    }

    /** Scrolls by dx within the range and returns the part of dx used. */
    private int scrollWithin(int dx) {
        int target = Math.max(0, Math.min(getScrollRange(), getScrollX() + dx));
        int used = target - getScrollX();
        if (used != 0) {
            scrollTo(target, getScrollY());
        }
        return used;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling back towards the start undoes this layout's own offset before the child moves.
        if (dx < 0 && getScrollX() > 0) {
            consumed[0] = scrollWithin(dx);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dxUnconsumed != 0) {
            scrollWithin(dxUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollWithin(0);
    }
}
