/*
 * Binds a two-button layout to UndoRedoBinding's undoButton and redoButton and paints both
 * buttons' backgrounds through CanvasStyler on the first pass. With no id map, mapBindings finds
 * all three views by their binding tags: the root LinearLayout in slot 0 and the buttons in slots
 * 1 and 2. Each tag is cleared after lookup. invalidateAll sets bit 0x1, and executeBindings
 * applies the backgrounds only while that bit is set.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.shape.binding.adapter.CanvasStyler;

public class IconPairBinding extends UndoRedoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view needed is located through its binding tag rather than its id.
     */
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public IconPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private IconPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[2]
                , (com.elrovio.widget.IconFrontView) bindings[1]);
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The word is copied and cleared under the lock, and the work then runs on the copy,
            // so an invalidateAll during the pass is kept for the next one.
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the backgrounds are applied after each full
        // invalidation and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            CanvasStyler.setShapeBackground(this.undoButton, 1, -1, 0f, 0, 0f, 0f, 0f, 0f, 0f);
            CanvasStyler.setShapeBackground(this.redoButton, 1, -1, 0f, 0, 0f, 0f, 0f, 0f, 0f);
        }
    }
}
