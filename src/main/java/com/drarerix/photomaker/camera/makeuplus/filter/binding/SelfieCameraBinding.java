/*
 * Binds the help-selfie screen. The public constructor has mapBindings build the slot array, and
 * the private constructor hands views, two ViewStubProxy wrappers and the included guide binding
 * to the superclass. It then ties the stubs back to this binding and requests the first pass.
 * State is a two-bit dirty mask guarded by this object's lock; invalidateAll also invalidates the
 * guide include, and setLifecycleOwner forwards to it. Each executeBindings pass styles
 * centerFrame when bit 0x2 is set, then always runs the guide include and any stub that has been
 * inflated with a binding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

/**
 * Binds the help-selfie layout. It has 27 view slots, one included layout and two view stubs, and
 * observes the included layout as local field 0.
 */
public class SelfieCameraBinding extends ActivityHelpSelfieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 27 must be one more than the highest slot used below (26). Adding a view
        // means raising it here and in the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Index 0 places the include directly inside the root view, and its binding is stored in
        // slot 2, which is why slot 2 has no id entry below.
        sIncludes.setIncludes(0,
                new String[] {"help_selfie_guide"},
                new int[] {2},
                new int[] {R.layout.help_selfie_guide});
        // Slots 3 to 26 are matched by id; slot 1 is absent here, so mapBindings has to find that
        // view by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraLayout_bg, 3);
        sViewsWithIds.put(R.id.camera_layout, 4);
        sViewsWithIds.put(R.id.focus_view, 5);
        sViewsWithIds.put(R.id.selfie_anchor_container, 6);
        sViewsWithIds.put(R.id.bottom_layout_view, 7);
        sViewsWithIds.put(R.id.album_container, 8);
        sViewsWithIds.put(R.id.album_function, 9);
        sViewsWithIds.put(R.id.pic_count, 10);
        sViewsWithIds.put(R.id.take_photo, 11);
        sViewsWithIds.put(R.id.take_photo_style2, 12);
        sViewsWithIds.put(R.id.promptView, 13);
        sViewsWithIds.put(R.id.modelPrompt, 14);
        sViewsWithIds.put(R.id.tv_shortcut_enter, 15);
        sViewsWithIds.put(R.id.iv_shortcut_enter, 16);
        sViewsWithIds.put(R.id.help_selfie_gridview, 17);
        sViewsWithIds.put(R.id.mIvBack, 18);
        sViewsWithIds.put(R.id.help_guide_icon, 19);
        sViewsWithIds.put(R.id.selfie_give_other, 20);
        sViewsWithIds.put(R.id.guide_bg, 21);
        sViewsWithIds.put(R.id.guide_container_hot_area, 22);
        sViewsWithIds.put(R.id.give_other__hot_area, 23);
        sViewsWithIds.put(R.id.generate_anchor_barrier, 24);
        sViewsWithIds.put(R.id.selfie_result_container, 25);
        sViewsWithIds.put(R.id.hint_anim_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfieCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SelfieCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the guide binding that
        // onFieldChange handles. The casts follow the superclass parameter order, not slot order,
        // so swapping two arguments of different types throws ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.elrovio.widget.CircleImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.beldalor.fbdfgdfgdgd.HelpSelfieGridView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.elrovio.camera.mvp.SimpleFocusView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[18]
            , (com.renvozo.library.camera.MTCameraLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , new androidx.databinding.ViewStubProxy(android.view.ViewStub.class.cast((android.view.ViewStub) bindings[6]))
            , new androidx.databinding.ViewStubProxy(android.view.ViewStub.class.cast((android.view.ViewStub) bindings[20]))
            , (com.drarerix.photomaker.camera.makeuplus.filter.binding.HelpSelfieGuideBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.beldalor.fbdfgdfgdgd.HelpSelfieHintView) bindings[26]
            );
        // Clears the tags on centerFrame and the root now that the views are mapped.
        this.centerFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each stub to this binding lets a layout later inflated from it be bound in this
        // binding's context, and executeBindings then runs that layout's binding.
        this.anchorStub.setContainingBinding(this);

        this.giveOthersStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the centerFrame style bit. Bit 0x1 belongs to the guide include,
                // whose own views are refreshed by its invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        guideInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any bit set here or pending work in the guide include; the two stub
     * bindings are not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the guide include observing with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        guideInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so the base class treats the
        // change as not affecting this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.drarerix.photomaker.camera.makeuplus.filter.binding.HelpSelfieGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(HelpSelfieGuideBinding ToolbarBinding, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2. For example, flags 0x2 plus a field-0 change become
                    // 0x3, and returning true makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set after this point wait
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The two colors are read from the white and color_CCCCCC resources through the view's
            // context on every pass that sees 0x2.
            CanvasStyler.setFrameColor(this.centerFrame, 0, getColorFromResource(this.centerFrame, R.color.white), 0.5f, getColorFromResource(this.centerFrame, R.color.color_CCCCCC), 0f, 18.5f, 18.5f, 0f, 0f);
        }
        // The guide include runs on every pass whatever bits are set, so a pass caused only by 0x1
        // still reaches the include.
        executeBindingsOn(guideInclude);
        // getBinding stays null until the stub is inflated, so stubs that were never shown are
        // skipped.
        if (this.anchorStub.getBinding() != null) {
            executeBindingsOn(anchorStub.getBinding());
        }
        if (this.giveOthersStub.getBinding() != null) {
            executeBindingsOn(giveOthersStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
