/*
 * Concrete binding over ShopStickerGroupItemBinding for a sticker group item. It collects nine
 * views, passes eight to the parent and keeps the ConstraintLayout root in mboundView0. On the
 * first binding pass it styles countText through RoundUtils.round with the color_4d000000
 * resource. The constructor's invalidateAll sets mDirtyFlags to 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under synchronized(this), and
 * hasPendingBindings reads the same field under that lock.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import app.ui.binding.adapter.RoundUtils;

public class GroupItemBinding extends ShopStickerGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 come from these ids. Slot 0 is the root, and slot 1, the TextView passed
        // last to the parent, is filled from its binding tag, for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_image, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.downloadLoading, 4);
        sViewsWithIds.put(R.id.hotArea, 5);
        sViewsWithIds.put(R.id.premiumGroupNameContainer, 6);
        sViewsWithIds.put(R.id.premiumGroupName, 7);
        sViewsWithIds.put(R.id.freeGroupName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.elrovio.widget.AutoFitTextView) bindings[8]
                , (com.elrovio.widget.CircleImageView) bindings[2]
                , (android.view.View) bindings[5]
                , (com.elrovio.widget.AutoFitTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that mapBindings relied on frees them for other use; setRootTag then
        // links the root back to this binding.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when bit 0x1 survived the snapshot, which covers the first pass and any pass after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded background behind the count label
            RoundUtils.round(this.countText, 0, getColorFromResource(this.countText, R.color.color_4d000000), 0f, 0, 10f, 0f, 0f, 0f, 0f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
