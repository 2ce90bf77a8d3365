/*
 * Binds the edit screen's layout, a RelativeLayout root with forty further views and a ViewStub,
 * into the fields of EditActivityBindingBase. Construction maps the view tree into a 42-slot
 * array, casts every slot except the stub into a typed field, wraps the stub in a ViewStubProxy
 * and then schedules a first pass. It binds no variables or expressions of its own. Its
 * executeBindings only clears the dirty flags and forwards the pass to the stub's binding once the
 * stub has been inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class EditActivityBinding extends EditActivityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view other than the root is found by id through this table; slot 0 is the root, and
     * slot 4 holds the ViewStub that the constructor wraps in a ViewStubProxy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vs_filter_explain, 1);
        sViewsWithIds.put(R.id.fl_background, 2);
        sViewsWithIds.put(R.id.source_image_view, 3);
        sViewsWithIds.put(R.id.vs_water_tips, 4);
        sViewsWithIds.put(R.id.ai_tips, 5);
        sViewsWithIds.put(R.id.tv_ai_beauty_debug, 6);
        sViewsWithIds.put(R.id.bottomOpt_container, 7);
        sViewsWithIds.put(R.id.cl_bottom_bar, 8);
        sViewsWithIds.put(R.id.saveLoadingView, 9);
        sViewsWithIds.put(R.id.save_btn, 10);
        sViewsWithIds.put(R.id.back_container, 11);
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.back_text, 13);
        sViewsWithIds.put(R.id.sp_left_2, 14);
        sViewsWithIds.put(R.id.edit_container, 15);
        sViewsWithIds.put(R.id.edit_btn, 16);
        sViewsWithIds.put(R.id.edit_text, 17);
        sViewsWithIds.put(R.id.share_container, 18);
        sViewsWithIds.put(R.id.share_btn, 19);
        sViewsWithIds.put(R.id.share_text, 20);
        sViewsWithIds.put(R.id.tv_montage_tip_container, 21);
        sViewsWithIds.put(R.id.tv_montage_tip, 22);
        sViewsWithIds.put(R.id.start_ai_beauty, 23);
        sViewsWithIds.put(R.id.ai_beauty_text, 24);
        sViewsWithIds.put(R.id.imageView2, 25);
        sViewsWithIds.put(R.id.ll_ai_beauty_tips, 26);
        sViewsWithIds.put(R.id.tv_ai_beauty_tips, 27);
        sViewsWithIds.put(R.id.ai_adjustment_container, 28);
        sViewsWithIds.put(R.id.v_ai_logo, 29);
        sViewsWithIds.put(R.id.tv_beauty_title, 30);
        sViewsWithIds.put(R.id.tv_progress, 31);
        sViewsWithIds.put(R.id.ai_beauty_seek_bar, 32);
        sViewsWithIds.put(R.id.tv_natural, 33);
        sViewsWithIds.put(R.id.tv_smooth, 34);
        sViewsWithIds.put(R.id.tv_perclein, 35);
        sViewsWithIds.put(R.id.ll_ai_bottom_menu, 36);
        sViewsWithIds.put(R.id.ibtn_beauty_cancel, 37);
        sViewsWithIds.put(R.id.ibtn_beauty_apply, 38);
        sViewsWithIds.put(R.id.share_mask, 39);
        sViewsWithIds.put(R.id.fragment_save_share, 40);
        sViewsWithIds.put(R.id.clickBarrier, 41);
    }

    public EditActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 must be greater than 41, the largest slot in sViewsWithIds, or mapBindings
        // would have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private EditActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parameter order of the base class constructor. Each cast
        // must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.elrovio.widget.PressStrokeTextView) bindings[13]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[41]
            , (com.elrovio.widget.IconFrontView) bindings[16]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[15]
            , (com.elrovio.widget.PressStrokeTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[40]
            , (com.elrovio.widget.AutoFitTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.elrovio.widget.SaveLoadingView) bindings[9]
            , (com.elrovio.widget.IconFrontView) bindings[19]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[18]
            , (android.view.View) bindings[39]
            , (com.elrovio.widget.PressStrokeTextView) bindings[20]
            , (com.elrovio.camera.beauty.WaterMarkImageView) bindings[3]
            , (android.widget.Space) bindings[14]
            , (com.elrovio.widget.PressRelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (com.elrovio.widget.AutoFitTextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Only the root carries a binding tag to clear; every other view was located by id.
        this.rootLayout.setTag(null);
        // Registers this binding as the stub's container, so the proxy can create the inner
        // binding when the stub is inflated and tie it to this one.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class ever sets; any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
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
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // pass exists only to drive the stub's binding.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs before that.
        // Afterwards executeBindingsOn runs the inner binding's pending work as part of this pass.
        if (viewStubProxy.getBinding() != null) {
            executeBindingsOn(viewStubProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
