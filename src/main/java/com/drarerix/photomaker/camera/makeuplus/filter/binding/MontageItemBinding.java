/*
 * Locates the views of a montage loading cover and hands them to the superclass: an image, a
 * Lottie animation view, the cancel controls and a ratio-sized root. It binds no data. The
 * constructor's invalidateAll sets the single dirty bit, and executeBindings only clears it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class MontageItemBinding extends CoverMontageLoadingBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // The ids fill slots 1-5. Slot 0, the root RatioRelativeLayout, is found through its
        // binding tag and is the only view whose tag is cleared.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_content, 1);
        VIEW_IDS.put(R.id.iv_image, 2);
        VIEW_IDS.put(R.id.lav_montage, 3);
        VIEW_IDS.put(R.id.rl_cancel, 4);
        VIEW_IDS.put(R.id.tv_cancel, 5);
    }
    
    /**
     * Only bit 0x1, a full refresh, is used. Starting at -1 counts as pending until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public MontageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MontageItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RatioRelativeLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.ratioLayout.setTag(null);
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
        // There are no variables: any id is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the bits so that hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
