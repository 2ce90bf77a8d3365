/*
 * Binds the three-slider adjust panel layout: a ConstraintLayout root, a click barrier, a dismiss
 * button, and three containers that each hold a title, a progress text and a CustomSeekbar. Every
 * child is found by id through sViewsWithIds, cast in the constructor and passed to
 * ItemMontageAdjustPageBinding, so callers reach the views through the base class fields. The
 * layout has no binding expressions and no variables. A rebind pass therefore only clears the
 * dirty flags and changes no view.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class SeekBarPanelBinding extends ItemMontageAdjustPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clickBarrier, 1);
        sViewsWithIds.put(R.id.btn_dismiss, 2);
        sViewsWithIds.put(R.id.adjust_seek_bar_1_container, 3);
        sViewsWithIds.put(R.id.seek_bar_1_title, 4);
        sViewsWithIds.put(R.id.seek_bar_1_progress, 5);
        sViewsWithIds.put(R.id.adjust_seek_bar_1, 6);
        sViewsWithIds.put(R.id.adjust_seek_bar_2_container, 7);
        sViewsWithIds.put(R.id.seek_bar_2_title, 8);
        sViewsWithIds.put(R.id.seek_bar_2_progress, 9);
        sViewsWithIds.put(R.id.adjust_seek_bar_2, 10);
        sViewsWithIds.put(R.id.adjust_seek_bar_3_container, 11);
        sViewsWithIds.put(R.id.seek_bar_3_title, 12);
        sViewsWithIds.put(R.id.seek_bar_3_progress, 13);
        sViewsWithIds.put(R.id.adjust_seek_bar_3, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SeekBarPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0 and the id-mapped views up to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SeekBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base class constructor's parameter order. Each cast must
        // match the view's class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.root.setTag(null);
        setRootTag(root);
        // This call leaves the binding pending, so hasPendingBindings reports true until the
        // scheduled pass clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass writes nothing to the views; its only effect is to reset the flags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no bound values need writing; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
