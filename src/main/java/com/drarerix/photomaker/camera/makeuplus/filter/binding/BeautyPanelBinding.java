/*
 * Concrete binding for a panel whose view fields are declared by ArSeekNewLayoutBinding. It
 * locates ten views in an inflated tree, hands nine to the parent and keeps the root. On the first
 * binding pass it passes three separator views and color resource values to RoundUtils.round.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import app.ui.binding.adapter.RoundUtils;

public class BeautyPanelBinding extends ArSeekNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 3 have no entry, so mapBindings
        // fills them from the root's layout tag and the views' binding tags instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.cb_markup, 6);
        sViewsWithIds.put(R.id.cb_beauty, 7);
        sViewsWithIds.put(R.id.xsb, 8);
        sViewsWithIds.put(R.id.cb_ar_play, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BeautyPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BeautyPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 9,
        // the cb_ar_play CheckBox, goes first.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.elrovio.widget.XSeekBar) bindings[8]
        );
        // Clearing the tags that mapBindings used frees each view's tag for other use.
        this.separatorOne.setTag(null);
        this.separatorTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            // Copying and clearing under the lock means an invalidateAll that lands while the
            // separators are being styled sets the bit again and is handled by the next pass, not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set both by the all-ones initial value and by invalidateAll, so styling runs
        // on the first pass and after any later invalidateAll. separatorOne and separatorThree get
        // color_fb5986, and separatorTwo gets color_61dae4.
        if ((dirtyFlags & 0x1L) != 0) {
            RoundUtils.round(this.separatorOne, 0, getColorFromResource(this.separatorOne, R.color.color_fb5986), 0f, 0, 4f, 0f, 0f, 0f, 0f);
            RoundUtils.round(this.separatorTwo, 0, getColorFromResource(this.separatorTwo, R.color.color_61dae4), 0f, 0, 4f, 0f, 0f, 0f, 0f);
            RoundUtils.round(this.separatorThree, 0, getColorFromResource(this.separatorThree, R.color.color_fb5986), 0f, 0, 4f, 0f, 0f, 0f, 0f);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
