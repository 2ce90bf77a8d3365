/*
 * Lays its children out in a centred row and marks one as selected with full opacity, selected
 * state and bold text. The others get 60% opacity and normal text. Each child that is added gets a
 * click listener that selects it.
 */
package com.beldalor.camera.jjjjdfgdf.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Row of the camera's mode tabs (its text children). A tap selects that tab: it shows bold and
 * opaque, the others dimmed.
 */
public class BCameraSwitchTab extends LinearLayout {

    /**
     * Index of the selected child. It starts at 0, so the first child is selected until another is
     * tapped.
     */
    private int selected;

    public BCameraSwitchTab(Context context) {
        this(context, null);
    }

    public BCameraSwitchTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BCameraSwitchTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The index is looked up at tap time, so it stays right even if children are added or
        // removed earlier in the row.
        child.setOnClickListener(v -> select(indexOfChild(v)));
        // Restyles all children so the one just added also gets the selected or dimmed look.
        select(selected);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean on = i == position;
            child.setSelected(on);
            child.setAlpha(on ? 1f : 0.6f);
            // Only TextView children change typeface; other views change just their alpha and
            // selected state.
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
