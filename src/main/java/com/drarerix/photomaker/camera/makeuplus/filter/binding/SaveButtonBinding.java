/*
 * Styles a save button layout on each full refresh: a shape background on the root RelativeLayout
 * and a corner radius on the gradient view. There are no variables. invalidateAll, called by the
 * constructor, sets bit 0x1. executeBindings reads and clears that bit under the lock before
 * applying the styling, so a pass without a new invalidateAll leaves the views alone.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.util.AdViewSizer;
import com.elrovio.widget.LinearGradient;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

public class SaveButtonBinding extends ComponentSaveBtnBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // The ids fill slots 2-4. Slot 0, the root, and slot 1, the gradient, come from binding
        // tags, which is why those two have their tags cleared.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_save, 2);
        VIEW_IDS.put(R.id.iv_save, 3);
        VIEW_IDS.put(R.id.tv_save, 4);
    }
    
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Starting at -1 reports the binding as pending until the first pass; invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SaveButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SaveButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (PressImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearGradient) bindings[1]
            , (PressTextView) bindings[4]
            );
        // The root is kept in this class because the superclass receives only slots 1-4, and
        // executeBindings styles this root.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.gradient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        // There are no variables: every id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock so that an invalidateAll during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // All arguments are fixed values, so applying them once per invalidateAll is enough.
            CanvasStyler.bindShapeBackground(this.rootView, 0, 0xfffb5986, 0f, 0, 15f, 0f, 0f, 0f, 0f);
            // The radius 15 matches the 15f passed in the root's shape background call just above.
            AdViewSizer.bindCornerRadius(this.gradient, 15);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
