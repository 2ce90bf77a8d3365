package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Concrete binding for a tab bar with no variables and no binding expressions. It fills
 * BatchEditSwitchTabBinding's view fields from an id-to-slot table. mapBindings walks the root
 * into a five-slot array: slot 0 holds the root, and slots 1 to 4 hold the views named in
 * sViewIdMap. The dirty-flag methods only track whether a rebind is pending; executeBindings sets
 * no view properties.
 */
public class FilterTabBarBinding extends BatchEditSwitchTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Each slot number here is an index into the array that mapBindings returns. Changing a
        // number requires the same change to the matching bindings[...] cast in the constructor.
        sViewIdMap.put(R.id.ll_tab_bar, 1);
        sViewIdMap.put(R.id.tv_filter, 2);
        sViewIdMap.put(R.id.tv_one_key, 3);
        sViewIdMap.put(R.id.iv_select_point, 4);
    }

    /**
     * Begins as -1. The constructor's call to invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FilterTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal one more than the highest slot in sViewIdMap, because slot 0 is
        // reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIdMap));
    }
    private FilterTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 4
        // (iv_select_point) goes first as the ImageView, and slot 0 (the root) goes third as the
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[2]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[3]
            );
        // Clears the marker tag that the root view carries for mapping. setRootTag then stores
        // this binding on the root so it can later be found from the view.
        this.rlTab.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Reports success for any variable id and ignores the value, since there are no variables
        // to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag just makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
