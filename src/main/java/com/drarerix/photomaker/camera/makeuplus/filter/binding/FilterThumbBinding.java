/*
 * Concrete binding over NewMakeupItemBinding that locates the ten views of a thumbnail item, among
 * them a CircleDownloadProgressView, two IconFrontViews and an AutoFitTextView. It hands nine of
 * them to the parent and keeps the root FrameLayout in mboundView0. There are no variables to
 * bind: setVariable stores nothing and onFieldChange returns false for every change, so
 * executeBindings only resets mDirtyFlags. invalidateAll in the constructor schedules that first
 * pass.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FilterThumbBinding extends NewMakeupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 come from these ids; slot 0 is the root, found by its layout tag, giving
        // the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.fl_select_mask, 4);
        sViewsWithIds.put(R.id.cdpv_progress, 5);
        sViewsWithIds.put(R.id.ifv_download, 6);
        sViewsWithIds.put(R.id.iv_corner, 7);
        sViewsWithIds.put(R.id.ifv_preset, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FilterThumbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, so slots appear shuffled:
        // cdpv_progress at slot 5 comes first and tv_name at slot 9 last.
        super(bindingComponent, root, 0
                , (com.elrovio.widget.CircleDownloadProgressView) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (com.elrovio.widget.round.RoundIconfontTextView) bindings[4]
                , (com.elrovio.widget.IconFrontView) bindings[6]
                , (com.elrovio.widget.IconFrontView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (com.elrovio.widget.CircleImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.elrovio.widget.AutoFitTextView) bindings[9]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, since the other views were matched by id, not tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From the all-ones initial value this leaves only bit 0x1 set, so hasPendingBindings
            // stays true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
