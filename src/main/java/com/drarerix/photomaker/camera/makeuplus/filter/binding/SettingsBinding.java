/*
 * Binds the settings layout, a root LinearLayout plus 61 further view slots. The public
 * constructor has mapBindings fill a 62-slot array. The private constructor casts each slot to its
 * widget type for the superclass, clears the tags on the root and bottomDividerTwo, stores itself
 * on the root and requests the first pass. There is one dirty bit, 0x1, which after construction
 * only invalidateAll sets, and executeBindings consumes it by styling bottomDividerTwo through
 * CanvasStyler. No variables or observed fields exist, so nothing else triggers a restyle.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

public class SettingsBinding extends AppSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings for them.
        sIncludes = null;
        // Ids take slots 2 to 61 with no gaps. Together with the root at slot 0 and slot 1, which
        // has no id entry, this fills all 62 slots. A new id would take slot 62, and the size
        // passed to mapBindings would become 63.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, topbar is slot 2, and the constructor reads bindings[2] as a
        // CompatShadowToolBar; a view of any other type there would throw ClassCastException when
        // the binding is built.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.ibtn_back, 3);
        sViewsWithIds.put(R.id.ll_feedback, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.tv_test, 6);
        sViewsWithIds.put(R.id.fl_test_func_entrance, 7);
        sViewsWithIds.put(R.id.tv_test_func_entrance, 8);
        sViewsWithIds.put(R.id.switch_test_func_entrance, 9);
        sViewsWithIds.put(R.id.fl_ar_environment, 10);
        sViewsWithIds.put(R.id.switch_ar_environment, 11);
        sViewsWithIds.put(R.id.ll_pre_switch, 12);
        sViewsWithIds.put(R.id.switch_pre, 13);
        sViewsWithIds.put(R.id.ll_pre_release_switch, 14);
        sViewsWithIds.put(R.id.switch_formal_environment, 15);
        sViewsWithIds.put(R.id.ll_pre_iap_switch, 16);
        sViewsWithIds.put(R.id.switch_pre_iap, 17);
        sViewsWithIds.put(R.id.ll_ad_id, 18);
        sViewsWithIds.put(R.id.tv_ad_id, 19);
        sViewsWithIds.put(R.id.ll_test_location, 20);
        sViewsWithIds.put(R.id.btn_setting_location, 21);
        sViewsWithIds.put(R.id.switch_choose_country, 22);
        sViewsWithIds.put(R.id.ll_sub, 23);
        sViewsWithIds.put(R.id.view_divide4, 24);
        sViewsWithIds.put(R.id.tv_restore_purchases, 25);
        sViewsWithIds.put(R.id.tv_referral, 26);
        sViewsWithIds.put(R.id.bg_enhance_container, 27);
        sViewsWithIds.put(R.id.tv_enhance, 28);
        sViewsWithIds.put(R.id.switch_enhance, 29);
        sViewsWithIds.put(R.id.line_enhance, 30);
        sViewsWithIds.put(R.id.switch_remove_beverageacne, 31);
        sViewsWithIds.put(R.id.tv_gender, 32);
        sViewsWithIds.put(R.id.switch_gender, 33);
        sViewsWithIds.put(R.id.tv_auto_save, 34);
        sViewsWithIds.put(R.id.switch_auto_save, 35);
        sViewsWithIds.put(R.id.tv_water_mark, 36);
        sViewsWithIds.put(R.id.switch_water_mark, 37);
        sViewsWithIds.put(R.id.tv_water_mark_expalin, 38);
        sViewsWithIds.put(R.id.switch_mirror, 39);
        sViewsWithIds.put(R.id.switch_shutter_sound, 40);
        sViewsWithIds.put(R.id.tv_auto_save_ori, 41);
        sViewsWithIds.put(R.id.switch_auto_save_ori, 42);
        sViewsWithIds.put(R.id.tv_promotions2, 43);
        sViewsWithIds.put(R.id.switch_promotions, 44);
        sViewsWithIds.put(R.id.ll_image_resolution, 45);
        sViewsWithIds.put(R.id.tv_image_resolution, 46);
        sViewsWithIds.put(R.id.line_1, 47);
        sViewsWithIds.put(R.id.rl_sticker, 48);
        sViewsWithIds.put(R.id.tv_sticker, 49);
        sViewsWithIds.put(R.id.switch_sticker, 50);
        sViewsWithIds.put(R.id.ll_clean_cache, 51);
        sViewsWithIds.put(R.id.tv_cache, 52);
        sViewsWithIds.put(R.id.tv_help_feedback, 53);
        sViewsWithIds.put(R.id.line_feedback, 54);
        sViewsWithIds.put(R.id.tv_rate_us, 55);
        sViewsWithIds.put(R.id.tv_find_us, 56);
        sViewsWithIds.put(R.id.iv_follow_ins, 57);
        sViewsWithIds.put(R.id.iv_follow_twitter, 58);
        sViewsWithIds.put(R.id.iv_follow_facebook, 59);
        sViewsWithIds.put(R.id.tv_setting_about, 60);
        // tv_version holds the highest index, 61, which sets the array size of 62.
        sViewsWithIds.put(R.id.tv_version, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings, indexed by slot number, with bindings[0] as the root.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, consistent with onFieldChange
        // returning false. The casts are listed in the superclass's parameter order, not by slot.
        // The first view is bindings[27] (bg_enhance_container), and the last two are bindings[1]
        // and bindings[24]. Because the arguments are positional, moving one hands a view to a
        // different superclass parameter, or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.elrovio.widget.PressImageView) bindings[59]
            , (com.elrovio.widget.PressImageView) bindings[57]
            , (com.elrovio.widget.PressImageView) bindings[58]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[11]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[35]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[42]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[22]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[29]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[15]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[33]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[39]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[13]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[17]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[44]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[31]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[40]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[50]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[9]
            , (com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView) bindings[37]
            , (com.elrovio.widget.CompatShadowToolBar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root LinearLayout, kept in mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomDividerTwo.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets 0x1 and requests the first pass, which styles bottomDividerTwo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 also replaces the all-ones value the field starts with, so only
                // the defined bit remains.
                mDirtyFlags = 0x1L;
        }
        // The styling is deferred to a later executeBindings pass rather than done here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means an invalidateAll not yet consumed. After a pass clears the flags, this
        // returns false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id; no field is updated.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every call returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps a concurrent invalidateAll
            // from being dropped; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor's invalidateAll the snapshot is 0x1 and the divider
        // is styled once. A second pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Every style argument is a constant and no resource is read, so each pass gives
            // bottomDividerTwo the same look.
            CanvasStyler.setFrameColor(this.bottomDividerTwo, 0, -437115, 0f, 0, 2f, 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
