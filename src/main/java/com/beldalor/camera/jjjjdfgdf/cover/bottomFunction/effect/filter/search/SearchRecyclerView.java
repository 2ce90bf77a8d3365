/*
 * Hides the soft keyboard when the user starts dragging the result list by hooking RecyclerView's
 * scroll state callback. The three constructors only chain to the platform ones.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** List of search results that puts the keyboard away once the user starts dragging the list. */
public class SearchRecyclerView extends RecyclerView {

    public SearchRecyclerView(Context context) {
        this(context, null);
    }

    public SearchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the start of a drag counts. Settling after a fling or a scroll started in code
        // leaves the keyboard as it is.
        if (state == SCROLL_STATE_DRAGGING) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null; the hide request is then skipped.
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}
