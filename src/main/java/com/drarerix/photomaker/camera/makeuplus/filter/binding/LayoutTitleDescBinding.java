/*
 * Builds its view references by mapping a root view into four slots, hands three TextViews to its
 * parent binding, and styles the heading view through CanvasStyler when bindings run. A long
 * dirty-flag word, guarded by the instance lock, tracks pending work: the constructor and
 * invalidateAll set bit 0 and request a rebind, and executeBindings snapshots and clears the flags
 * before acting. No variables or observable fields are tracked, so the styling is scheduled again
 * only through invalidateAll.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import ui.shape.binding.adapter.CanvasStyler;

public class LayoutTitleDescBinding extends AbstractLayoutTitleDescBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 2 and 3 are found by view id, while slots 0 and 1 are left for views mapBindings
        // finds by their binding tags, which is why four slots are requested.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.desc, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutTitleDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private LayoutTitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 (the desc id), slot 1 and slot 2 (the title id), with 0 as the local field
        // count because nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Starts with every bit set, then invalidateAll narrows it to 1L, the only bit
        // executeBindings checks.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they are not left on them.
        this.rootLayout.setTag(null);
        this.heading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example 1L after invalidateAll; 0 after
            // executeBindings means nothing is left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll racing this method sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, 1 & 0x1 is nonzero, so the style is
        // applied; a later pass reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Styles the heading's background once on the first binding pass
            CanvasStyler.applyStyle(this.heading, 0, -304762, 0.0F, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }
}
