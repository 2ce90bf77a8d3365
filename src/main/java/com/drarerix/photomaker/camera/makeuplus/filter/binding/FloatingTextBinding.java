/*
 * Locates the views of a floating-tip layout and passes them to the superclass: the root
 * FrameLayout, a LinearLayout and two StrokeTextViews. It binds no data. The constructor's
 * invalidateAll sets the single dirty bit, and executeBindings only clears that bit.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.comic.widget.StrokeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FloatingTextBinding extends BeautyFilterTipsBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // The ids fill slots 1-3. Slot 0, the root, is found through its binding tag, so it is the
        // only view whose tag is cleared.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_floating, 1);
        VIEW_IDS.put(R.id.tv_floating, 2);
        VIEW_IDS.put(R.id.tv_floating2, 3);
    }
    
    @NonNull
    private final FrameLayout frameRoot;
    private long mDirtyFlags = -1L;

    public FloatingTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FloatingTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
            , (StrokeTextView) bindings[2]
            , (StrokeTextView) bindings[3]
            );
        // The root is kept in this class because the superclass constructor receives only slots
        // 1-3.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: every id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to push to the views, a pass only resets the bits so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
