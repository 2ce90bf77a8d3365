/*
 * Binds the makeup seekbar panel layout to the views declared by FragmentMakeupBinding and keeps
 * its own reference to the root RatioRelativeLayout. The constructor collects the root and the 13
 * id-mapped views into a 14-slot array with mapBindings. It passes slots 1 to 13 to the superclass
 * in that class's parameter order and then schedules a first pass. No variables or observable
 * fields are bound, so the dirty word only tracks whether that pass is still pending, and
 * executeBindings just clears it.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class BeautySeekbarBinding extends FragmentMakeupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 13; slot 0 is reserved for the root, hence the size 14 passed to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_beauty_seekbar_container, 1);
        viewsWithIds.put(R.id.mSbEffectFilter, 2);
        viewsWithIds.put(R.id.iv_contract, 3);
        viewsWithIds.put(R.id.v_bk_new, 4);
        viewsWithIds.put(R.id.rl_container, 5);
        viewsWithIds.put(R.id.rl_clear, 6);
        viewsWithIds.put(R.id.iv_icon, 7);
        viewsWithIds.put(R.id.tv_reset, 8);
        viewsWithIds.put(R.id.rv_makeup, 9);
        viewsWithIds.put(R.id.divide_line, 10);
        viewsWithIds.put(R.id.tv_clean, 11);
        viewsWithIds.put(R.id.fl_disable_container, 12);
        viewsWithIds.put(R.id.tv_disable_cover, 13);
    }

    /**
     * The root view from slot 0, kept here because it is not passed to the superclass constructor.
     */
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public BeautySeekbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private BeautySeekbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (com.elrovio.camera.widget.CameraContractImageView) bindings[3]
                , (com.elrovio.widget.PressImageView) bindings[7]
                , (com.elrovio.widget.XSeekBar) bindings[2]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.elrovio.widget.PressAutoFitTextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]);
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        // Clears the data-binding tag on the root once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; the exact bit is not read anywhere in
            // this class.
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
        // The layout has no variables; every id, known or not, is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only resets the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
