package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical layout of a header (its first child) above a scrolling list. Scrolling the list up
 * first scrolls the header away; scrolling down brings the header back only once the list is at
 * its top. The list is measured to the layout's full height so it fills the space the header left.
 */
public class NestLayout extends LinearLayout {

    public NestLayout(Context context) {
        this(context, null);
    }

    public NestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    private int headerHeight() {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        return header == null || header.getVisibility() == GONE ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // The list takes the layout's whole height, so with the header scrolled away it fills it.
            View list = getChildAt(getChildCount() - 1);
            LayoutParams lp = (LayoutParams) list.getLayoutParams();
            int listHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            list.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    MeasureSpec.makeMeasureSpec(Math.max(0, listHeight), MeasureSpec.EXACTLY));
        }
    }

    private int scrollWithin(int dy) {
        int target = Math.max(0, Math.min(headerHeight(), getScrollY() + dy));
        int used = target - getScrollY();
        if (used != 0) {
            scrollTo(getScrollX(), target);
        }
        return used;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Scrolling up hides the header before the list moves.
        if (dy > 0 && getScrollY() < headerHeight()) {
            consumed[1] = scrollWithin(dy);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // What the list could not scroll down (it is at its top) brings the header back.
        if (dyUnconsumed < 0) {
            scrollWithin(dyUnconsumed);
        }
    }
}
