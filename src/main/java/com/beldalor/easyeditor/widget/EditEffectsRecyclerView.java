package com.beldalor.easyeditor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.recyclerview.BaseAdapter2;

/**
 * Horizontal row of the editor's edit effects; a smooth scroll brings an item to the centre.
 */
public class EditEffectsRecyclerView extends RecyclerView {

    /** Adapter of the row; the selected position is that of the current select entity. */
    public static class EditEffectAdapter extends BaseAdapter2 {

        public EditEffectAdapter(Context context) {
            super(context);
        }

        public int getSelectedPosition() {
            Object entity = getCurrentSelectEntity();
            return entity == null ? -1 : indexOf(entity);
        }
    }

    public EditEffectsRecyclerView(Context context) {
        this(context, null);
    }

    public EditEffectsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditEffectsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new CenterScrollLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new EditEffectAdapter(context));
    }
}
