/*
 * Ties the face-editing screen's layout to a binding object. A static table gives each of 37
 * id-bearing views a slot number. The public constructor has the data binding library walk the
 * view tree into a 38-slot array, and the private constructor hands those views to the superclass
 * as typed fields. No variables or observable fields are bound, so the remaining methods only
 * track whether a rebind is pending.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FaceEditBindingImpl extends EasyEditorBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, starting at 1 because
        // slot 0 holds the root. Each value must match the bindings[n] cast that reads it in the
        // private constructor. If one put value changes alone, a view lands in the wrong field or
        // its cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_photo, 1);
        sViewsWithIds.put(R.id.v_touch_barrier, 2);
        sViewsWithIds.put(R.id.egv_guide, 3);
        sViewsWithIds.put(R.id.v_face_tips, 4);
        sViewsWithIds.put(R.id.clv_seekbar, 5);
        sViewsWithIds.put(R.id.iv_save, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.fl_undo_redo, 8);
        sViewsWithIds.put(R.id.iv_undo, 9);
        sViewsWithIds.put(R.id.iv_redo, 10);
        sViewsWithIds.put(R.id.tv_face_area, 11);
        sViewsWithIds.put(R.id.rrl_effect_bar, 12);
        sViewsWithIds.put(R.id.fl_face_function, 13);
        sViewsWithIds.put(R.id.rv_function, 14);
        sViewsWithIds.put(R.id.ll_effect_switch, 15);
        sViewsWithIds.put(R.id.iv_face_beauty, 16);
        sViewsWithIds.put(R.id.iv_makeup, 17);
        sViewsWithIds.put(R.id.rv_edit_function, 18);
        sViewsWithIds.put(R.id.fl_filter, 19);
        sViewsWithIds.put(R.id.iv_filter_back, 20);
        sViewsWithIds.put(R.id.rv_filter, 21);
        sViewsWithIds.put(R.id.sb_effect_alpha, 22);
        sViewsWithIds.put(R.id.tv_seekbar_progress, 23);
        sViewsWithIds.put(R.id.ll_acne_switch, 24);
        sViewsWithIds.put(R.id.tv_acne_open, 25);
        sViewsWithIds.put(R.id.tv_acne_close, 26);
        sViewsWithIds.put(R.id.iv_contrast, 27);
        sViewsWithIds.put(R.id.ll_change_mode, 28);
        sViewsWithIds.put(R.id.ifv_mode, 29);
        sViewsWithIds.put(R.id.tv_mode, 30);
        sViewsWithIds.put(R.id.ll_change_person, 31);
        sViewsWithIds.put(R.id.tv_change_person, 32);
        sViewsWithIds.put(R.id.fl_filter_name, 33);
        sViewsWithIds.put(R.id.tv_filter_name, 34);
        sViewsWithIds.put(R.id.fl_container, 35);
        sViewsWithIds.put(R.id.share_mask, 36);
        sViewsWithIds.put(R.id.fl_share_container, 37);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FaceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the root at slot 0 plus slots 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * bindings[5] comes first and bindings[3] second. Each cast must name the view type that sits
     * at that slot in the layout.
     */
    private FaceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beldalor.easyeditor.widget.ConnectLineView) bindings[5]
            , (com.beldalor.easyeditor.widget.EasyEditorGuideView) bindings[3]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[8]
            , (com.beldalor.easyeditor.widget.EasyEditorSurfaceView) bindings[1]
            , (com.elrovio.widget.IconFrontView) bindings[29]
            , (com.elrovio.widget.PressImageView) bindings[7]
            , (com.elrovio.widget.IconFrontView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (com.elrovio.widget.PressImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.elrovio.widget.IconFrontView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[12]
            , (com.beldalor.easyeditor.widget.EditEffectsRecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.beldalor.easyeditor.widget.FaceEffectsRecyclerView) bindings[14]
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[22]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.elrovio.widget.SingleLineTextView) bindings[32]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (com.elrovio.widget.PressTextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (com.beldalor.easyeditor.widget.FacePointTipsView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is never passed to super, so the root is kept here as the one field of its own.
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets this binding be stored on root, so a
        // later bind on that view returns it. invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, a long, because Java does not guarantee long writes are
        // atomic without it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
            // Clearing the flag is the whole pass, so hasPendingBindings reads false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
