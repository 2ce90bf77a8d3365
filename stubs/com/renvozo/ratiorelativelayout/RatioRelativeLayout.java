/*
 * Replacement for the maker's ratio layout library: a RelativeLayout sized in "design units".
 * The layout's width stands for designWidth units (750 unless set); children give their size and
 * margins in those units (ratioWidth, ratioHeight, ratioMarginTop, m = bottom margin), which are
 * scaled to pixels with the layout's real width, so the design keeps its proportions on every
 * screen. With layoutRatio set, the layout itself keeps that width / height ratio.
 */
package com.renvozo.ratiorelativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class RatioRelativeLayout extends RelativeLayout {

    private float designWidth = 750f;
    private float ratio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout, defStyleAttr, 0);
            ratio = a.getFloat(R.styleable.RatioRelativeLayout_layoutRatio, 0f);
            designWidth = a.getFloat(R.styleable.RatioRelativeLayout_designWidth, designWidth);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
                height = Math.round(width / ratio);
            } else {
                width = Math.round(height * ratio);
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        if (width > 0 && designWidth > 0) {
            float scale = width / designWidth;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getLayoutParams() instanceof LayoutParams) {
                    ((LayoutParams) child.getLayoutParams()).apply(scale);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {

        /** Sizes and margins in design units; 0 keeps the plain value. m is the bottom margin. */
        public float ratioWidth;
        public float ratioHeight;
        public float ratioMarginTop;
        public float m;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout_Layout);
            ratioWidth = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioWidth, 0f);
            ratioHeight = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioHeight, 0f);
            ratioMarginTop = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginTop, 0f);
            m = a.getFloat(R.styleable.RatioRelativeLayout_Layout_layout_ratioMarginBottom, 0f);
            a.recycle();
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        void apply(float scale) {
            if (ratioWidth > 0) {
                width = Math.round(ratioWidth * scale);
            }
            if (ratioHeight > 0) {
                height = Math.round(ratioHeight * scale);
            }
            if (ratioMarginTop > 0) {
                topMargin = Math.round(ratioMarginTop * scale);
            }
            if (m > 0) {
                bottomMargin = Math.round(m * scale);
            }
        }
    }
}
