package com.weltetix.camerabeauty.sweetcamera.fgdfgddasf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of segment buttons (its children), one of them selected. A tap selects that segment and
 * tells the listener; with invert-select on, tapping the selected one of two segments selects the
 * other.
 */
public class XSegmentButtonGroup extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(int position, boolean fromUser);
    }

    private int selected = -1;
    private boolean supportInvertSelect;
    private OnSelectListener listener;

    public XSegmentButtonGroup(Context context) {
        this(context, null);
    }

    public XSegmentButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSegmentButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            if (index == selected && supportInvertSelect && getChildCount() == 2) {
                index = 1 - index;
            } else if (index == selected) {
                return;
            }
            applySelection(index);
            if (listener != null) {
                listener.onSelect(index, true);
            }
        });
        child.setSelected(indexOfChild(child) == selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSupportInvertSelect(boolean supportInvertSelect) {
        this.supportInvertSelect = supportInvertSelect;
    }

    /** Selects a segment without telling the listener. */
    public void setSelected(int position) {
        applySelection(position);
    }

    /** Selects a segment and tells the listener (not from the user); the segment already selected is left as it is. */
    public void selectPosition(int position) {
        if (position == selected) {
            return;
        }
        applySelection(position);
        if (listener != null) {
            listener.onSelect(position, false);
        }
    }

    /** Selects a segment and tells the listener; animated, the selected segment fades in. */
    public void selectPosition(int position, boolean animate) {
        selectPosition(position);
        if (animate && position >= 0 && position < getChildCount()) {
            View child = getChildAt(position);
            child.setAlpha(0.4f);
            child.animate().alpha(1f).setDuration(200).start();
        }
    }

    private void applySelection(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
