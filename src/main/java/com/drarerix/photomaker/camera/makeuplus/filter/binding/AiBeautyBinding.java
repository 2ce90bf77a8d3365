/*
 * Binds the AI beauty result screen layout to the view fields declared by FragmentConfirmBinding.
 * The constructor has mapBindings collect the root plus the 41 id-mapped views into a 42-slot
 * array. It casts each slot into the superclass constructor and wraps the ViewStub at slot 3 in a
 * ViewStubProxy. A single dirtyFlags word, guarded by synchronizing on the binding, records
 * pending work: the constructor and invalidateAll set it, and executeBindings clears it and then
 * forwards the pass to the stub's own binding once the stub has been inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class AiBeautyBinding extends FragmentConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * values run 1 to 41 and mapBindings must be asked for 42 slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.fl_container, 1);
        viewsWithIds.put(R.id.source_image_view, 2);
        viewsWithIds.put(R.id.vs_water_tips, 3);
        viewsWithIds.put(R.id.ai_tips, 4);
        viewsWithIds.put(R.id.tv_ai_beauty_debug, 5);
        viewsWithIds.put(R.id.bottomOpt_container, 6);
        viewsWithIds.put(R.id.cl_bottom_bar, 7);
        viewsWithIds.put(R.id.saveLoadingView, 8);
        viewsWithIds.put(R.id.save_btn, 9);
        viewsWithIds.put(R.id.back_container, 10);
        viewsWithIds.put(R.id.back_btn, 11);
        viewsWithIds.put(R.id.back_text, 12);
        viewsWithIds.put(R.id.sp_left_2, 13);
        viewsWithIds.put(R.id.edit_container, 14);
        viewsWithIds.put(R.id.edit_btn, 15);
        viewsWithIds.put(R.id.edit_text, 16);
        viewsWithIds.put(R.id.share_container, 17);
        viewsWithIds.put(R.id.share_btn, 18);
        viewsWithIds.put(R.id.share_text, 19);
        viewsWithIds.put(R.id.tv_montage_tip_container, 20);
        viewsWithIds.put(R.id.tv_montage_tip, 21);
        viewsWithIds.put(R.id.start_ai_beauty, 22);
        viewsWithIds.put(R.id.ai_beauty_text, 23);
        viewsWithIds.put(R.id.imageView2, 24);
        viewsWithIds.put(R.id.ll_ai_beauty_tips, 25);
        viewsWithIds.put(R.id.tv_ai_beauty_tips, 26);
        viewsWithIds.put(R.id.premiumView, 27);
        viewsWithIds.put(R.id.ai_adjustment_container, 28);
        viewsWithIds.put(R.id.v_ai_logo, 29);
        viewsWithIds.put(R.id.tv_beauty_title, 30);
        viewsWithIds.put(R.id.tv_progress, 31);
        viewsWithIds.put(R.id.ai_beauty_seek_bar, 32);
        viewsWithIds.put(R.id.tv_natural, 33);
        viewsWithIds.put(R.id.tv_smooth, 34);
        viewsWithIds.put(R.id.tv_perclein, 35);
        viewsWithIds.put(R.id.ll_ai_bottom_menu, 36);
        viewsWithIds.put(R.id.ibtn_beauty_cancel, 37);
        viewsWithIds.put(R.id.ibtn_beauty_apply, 38);
        viewsWithIds.put(R.id.share_mask, 39);
        viewsWithIds.put(R.id.fragment_save_share, 40);
        viewsWithIds.put(R.id.clickBarrier, 41);
    }

    /**
     * Pending-rebind bits, read and written only while holding this binding's lock; the -1 initial
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    public AiBeautyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once, filling the slot of every view whose id
        // appears in viewsWithIds, with the root itself in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includedLayouts, viewsWithIds));
    }

    private AiBeautyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of FragmentConfirmBinding's
        // constructor; the 0 is the number of observable fields this binding listens to, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.SeekBar) bindings[32]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (com.elrovio.widget.IconFrontView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (com.elrovio.widget.PressStrokeTextView) bindings[12]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[41]
                , (com.elrovio.widget.IconFrontView) bindings[15]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[14]
                , (com.elrovio.widget.PressStrokeTextView) bindings[16]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[40]
                , (com.elrovio.widget.AutoFitTextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[36]
                , (com.elrovio.widget.ProView) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (com.elrovio.widget.SaveLoadingView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.elrovio.widget.IconFrontView) bindings[18]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[17]
                , (android.view.View) bindings[39]
                , (com.elrovio.widget.PressStrokeTextView) bindings[19]
                , (com.elrovio.camera.beauty.WaterMarkImageView) bindings[2]
                , (android.widget.Space) bindings[13]
                , (com.elrovio.widget.PressRelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (com.elrovio.widget.AutoFitTextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[29]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]));
        // Clears the data-binding tag on this view once mapping has used it.
        this.rootLayout.setTag(null);
        // Gives the proxy its owning binding, which it uses to create the inflated layout's
        // binding when the stub inflates; until then getBinding() returns null.
        this.stubProxy.setContainingBinding(this);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first binding pass through requestRebind instead of binding inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, and executeBindings never tests single bits; it clears the
            // whole word whatever is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the read is under the lock because invalidateAll and
            // executeBindings change the word while holding it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setConfirm((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirm(@Nullable Boolean confirm) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read confirm.
        this.confirm = confirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The word is cleared before any binding work, so a request that lands during the pass
            // sets it again and leads to another pass.
            this.dirtyFlags = 0;
        }
        // The stub may not be inflated yet; then there is nothing to bind and the pass ends with
        // the flags already cleared.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
}
