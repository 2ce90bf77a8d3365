/*
 * Binds a sticker page layout to FragmentStickerPagerBinding. The superclass receives the
 * empty-state FrameLayout and the RecyclerView, while this class holds the root FrameLayout and an
 * IconFrontView itself. The root and icon sit in slots 0 and 1 and are found by their binding
 * tags; the list and empty view come from the id map at slots 2 and 3. On a pass with bit 0x1 set,
 * the icon gets a background through CanvasStyler with fixed arguments.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import ui.shape.binding.adapter.CanvasStyler;

public class StickerListBinding extends FragmentStickerPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 and 3 only; slots 0 and 1 are filled from binding tags, so mapBindings is asked for
     * 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rv_sticker, 2);
        viewsWithIds.put(R.id.fl_empty, 3);
    }

    @NonNull
    private final android.widget.FrameLayout containerLayout;
    /**
     * Kept here because the icon is the one view this binding styles and it is not passed to the
     * superclass constructor.
     */
    @NonNull
    private final com.elrovio.widget.IconFrontView iconView;
    private long dirtyFlags = -1L;

    public StickerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private StickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (com.elrovio.widget.IconFrontView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, then work on the copy, so a request arriving mid-pass
            // is not lost.
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the icon background is painted after each full
        // invalidation; the color is passed as a raw int rather than looked up from a resource.
        if ((dirtyFlags & 0x1L) != 0) {
            CanvasStyler.setShapeBackground(this.iconView, 0, -657931, 0.0f, 0, 10.0f, 0f, 0f, 0f, 0f);
        }
    }
}
