/*
 * Binds the crop screen layout's views into typed fields, with no data variables or expressions.
 * The public constructor walks the root view once with mapBindings and fills a six-slot array:
 * slot 0 is the root, and slots 1 to 5 come from the id table. The private constructor hands those
 * slots to the superclass. The dirty-flag field is read and written only under the instance lock,
 * and executeBindings only clears it, so a rebind changes no view.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class BeautyCropBindingImpl extends AbstractBeautyCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array from mapBindings, and these numbers must match the
        // casts in the private constructor. For example, slot 1 is cast to EditCropView and slot 2
        // to the bottom bar's RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crop_view, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.view_divide, 3);
        sViewsWithIds.put(R.id.ibtn_beauty_cancel, 4);
        sViewsWithIds.put(R.id.ibtn_beauty_apply, 5);
    }

    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;

    public BeautyCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0 through 5, so any id given a slot above 5 would not fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BeautyCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.beldalor.sfdfsdfsd.widget.EditCropView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, which is no longer needed once
        // the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer left all 64 flag bits set. This call narrows them to bit 0x1 and
        // requests a rebind, and executeBindings then resets them to 0.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
