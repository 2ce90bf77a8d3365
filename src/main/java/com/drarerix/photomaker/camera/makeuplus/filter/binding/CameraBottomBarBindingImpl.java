/*
 * Binds the camera bottom bar layout's 18 child views and its FrameLayout root into typed fields,
 * with no data variables or expressions. mapBindings fills a 19-slot array from the id table. The
 * private constructor then passes the slots to the superclass in the superclass's parameter order,
 * which is not slot order. A rebind only resets the dirty flag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class CameraBottomBarBindingImpl extends AbstractCameraBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 18 run without gaps, and slot 0 is reserved for the root. Adding an id needs
        // a new slot number, a larger count in the mapBindings call and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom_bar, 1);
        sViewsWithIds.put(R.id.rl_camera_bar, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.rl_camera_animation_view, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.ll_ar_enter, 6);
        sViewsWithIds.put(R.id.iv_ar_enter, 7);
        sViewsWithIds.put(R.id.tv_ar_enter, 8);
        sViewsWithIds.put(R.id.tvMontageAlbum, 9);
        sViewsWithIds.put(R.id.ll_filter_enter, 10);
        sViewsWithIds.put(R.id.iv_effect_enter, 11);
        sViewsWithIds.put(R.id.red_dot, 12);
        sViewsWithIds.put(R.id.tv_filter_enter, 13);
        sViewsWithIds.put(R.id.sp_center, 14);
        sViewsWithIds.put(R.id.iv_delete_video, 15);
        sViewsWithIds.put(R.id.iv_video_finish, 16);
        sViewsWithIds.put(R.id.cst, 17);
        sViewsWithIds.put(R.id.bpv_recording_progress, 18);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CameraBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CameraBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers: the first is slot 18, the
        // bpv_recording_progress id, and the second is slot 3, the cb id. Five arguments are
        // PressImageView and two are LinearLayout, so swapping two same-typed casts, such as slots
        // 7 and 5, would still compile but give fields the wrong views.
        super(bindingComponent, root, 0
            , (com.beldalor.camera.jjjjdfgdf.widget.BBreathePointView) bindings[18]
            , (com.beldalor.camera.jjjjdfgdf.widget.BCameraButton) bindings[3]
            , (com.beldalor.camera.jjjjdfgdf.widget.BCameraSwitchTab) bindings[17]
            , (com.elrovio.widget.PressImageView) bindings[7]
            , (com.elrovio.widget.PressImageView) bindings[5]
            , (com.elrovio.widget.PressImageView) bindings[15]
            , (com.elrovio.widget.PressImageView) bindings[11]
            , (com.elrovio.widget.PressImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[2]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[9]
            );
        // The FrameLayout root is not passed to the superclass, so this class keeps its own
        // reference to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags hold all bits set from the field initializer; this call narrows them to 0x1
        // and schedules executeBindings, which clears them.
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
            // A nonzero value means invalidateAll has run, or the constructor's bit is set, and
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables here, so any id is accepted and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is styled or updated here, so clearing the flags is the whole pass and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
