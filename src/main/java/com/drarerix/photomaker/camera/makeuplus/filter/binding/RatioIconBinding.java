/*
 * Binds a RatioRelativeLayout-rooted icon layout and styles its selectedIcon view on each full
 * rebind. The constructors map the view tree into four slots and pass the iconFront, title and
 * selectedIcon views to the base class. They then call invalidateAll, whose scheduled pass applies
 * a fixed CanvasStyler style. The style is applied only when bit 0x1 is set, and only
 * invalidateAll sets it here.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.shape.binding.adapter.CanvasStyler;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class RatioIconBinding extends RatioIconBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconFront, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout root;

    public RatioIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the tagged selectedIcon at 1, and the two views found by id
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatioIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.root = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.root.setTag(null);
        // Its binding tag is cleared because it is the only child located by tag rather than by
        // id.
        this.selectedIcon.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidateAll arriving mid-pass
            // sets the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The arguments are constants, so repeated full rebinds leave the view styled the
                // same way.
                CanvasStyler.applyStyle(this.selectedIcon, 1, 0xfffb5986, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
