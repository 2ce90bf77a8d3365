/*
 * Binds a shortcut-error dialog layout to DialogShortcutErrorBinding and gives its
 * ConstraintLayout card a background through CanvasStyler on the first pass. mapBindings fills six
 * slots. The root RelativeLayout at 0 and the ConstraintLayout at 1 are found by their binding
 * tags, while the four TextViews at 2 to 5 come from the id map. invalidateAll sets bit 0x1, and
 * executeBindings applies the background only while that bit is set.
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

public class ShortcutErrorBinding extends DialogShortcutErrorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts at slot 2 because slots 0 and 1 are taken by the tagged views.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_shortcut_error_title, 2);
        viewsWithIds.put(R.id.tv_shortcut_error_content, 3);
        viewsWithIds.put(R.id.tv_shortcut_error_cancel, 4);
        viewsWithIds.put(R.id.tv_shortcut_error_setting, 5);
    }

    private long dirtyFlags = -1L;

    public ShortcutErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ShortcutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.elrovio.widget.AutoFitTextView) bindings[2]);
        // Only the two tag-located views have their tags cleared; the TextViews are located by id.
        this.constraintLayout.setTag(null);
        this.relativeLayout.setTag(null);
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
            // Copy and clear under the lock so that an invalidateAll during this pass is kept for
            // the next one.
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the background is painted on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            CanvasStyler.setShapeBackground(this.constraintLayout, 0, getColorFromResource(this.constraintLayout, R.color.white), 0.0f, 0, 10.0f, 0f, 0f, 0f, 0f);
        }
    }
}
