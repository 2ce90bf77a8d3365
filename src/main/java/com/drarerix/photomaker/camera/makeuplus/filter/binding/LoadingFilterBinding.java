package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.shape.binding.adapter.CanvasStyler;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Concrete binding for a layout with a handle icon, back and confirm buttons and a rotating
 * loading view. It fills StickerLayoutBinding's fields from a five-slot array built by
 * mapBindings: the root is in slot 0, and the four mapped ids are in slots 1 to 4. The only
 * binding work is a one-time shape background on the root container. invalidateAll sets the dirty
 * bit, and executeBindings consumes it.
 */
public class LoadingFilterBinding extends StickerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the bindings[...] indices cast in the constructor. For
        // example, R.id.divider maps to slot 4, which is cast to the rotating loading view.
        sViewIdMap.put(R.id.ivHandle, 1);
        sViewIdMap.put(R.id.iv_back, 2);
        sViewIdMap.put(R.id.iv_confirm, 3);
        sViewIdMap.put(R.id.divider, 4);
    }

    /**
     * -1 marks every bit dirty before the constructor runs invalidateAll. That call narrows the
     * flags to bit 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public LoadingFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIdMap));
    }
    private LoadingFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slot 0 (root FrameLayout) comes
        // first, then slots 3, 2 and 1 as the three ImageViews, and finally slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.elrovio.widget.RotateLoadingView) bindings[4]
            );
        // Clears the tag the root carried for mapping, then setRootTag links this binding to the
        // root view.
        this.container.setTag(null);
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
        // Any variable id is accepted and discarded, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A concurrent invalidateAll then either
        // lands before the copy, and is handled now, or after the clear, and triggers a fresh
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 1, so 1 & 0x1 is non-zero and the background
        // is applied. A later pass without invalidateAll sees 0 and skips it. 0xfff2f1f1 is an
        // ARGB colour with full alpha.
        if ((dirtyFlags & 0x1L) != 0) {
            // Background shape for the root container
            CanvasStyler.applyShapeBackground(this.container, 0, 0xfff2f1f1, 0f, 0, 10f, 0f, 0f, 0f, 0f);
        }
    }
}
