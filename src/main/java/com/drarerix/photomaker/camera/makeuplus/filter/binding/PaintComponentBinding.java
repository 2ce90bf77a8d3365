/*
 * Binds a FrameLayout holding two IconFrontView icons, a PaintSelectComponent and a divider view.
 * The public constructor has mapBindings fill a five-slot array from the root. The private
 * constructor passes those views to the superclass, then schedules the first pass. The only bound
 * work is styling the divider in executeBindings when dirty bit 0x1 is set. After construction
 * only invalidateAll sets that bit, because setVariable and onFieldChange change nothing.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

public class PaintComponentBinding extends ComponentPaintEraserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are matched by id, slot 0 is the root and slot 1 has no id entry, so the
        // array passed to mapBindings needs 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ifv_paint, 2);
        sViewsWithIds.put(R.id.ifv_eraser, 3);
        sViewsWithIds.put(R.id.paintComponent, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PaintComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaintComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 (ifv_paint, the pen on the left)
        // is passed before slot 3 (ifv_eraser). Slot 1 is the divider, located by tag.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (com.beldalor.hfghfghfghfghfg.component.PaintSelectComponent) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root FrameLayout; its tag and the divider's tag are cleared once the views
        // are mapped.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing also drops the all-ones start value, leaving just bit
                // 0x1, the only bit this class checks.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that lands after this
            // snapshot keeps 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All arguments are literals, so each pass that sees 0x1 gives the divider the same
            // style.
            CanvasStyler.setFrameColor(this.divider, 0, -526345, 0f, 0, 25f, 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
