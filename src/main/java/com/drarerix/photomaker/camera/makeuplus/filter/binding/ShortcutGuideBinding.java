/*
 * Locates the views of a shortcut guide dialog and passes them to the superclass: a close icon, a
 * constraint panel, title and explanation texts, three icons and a try button. It has no
 * variables. Its only binding work is an 8.0f corner radius on the rounded container, applied
 * while invalidateAll's bit 0x1 is pending. executeBindings reads and clears that bit under the
 * instance lock, so the radius is reapplied only after another invalidateAll.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.beldalor.sfdfsdfsd.widget.RoundCornerRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class ShortcutGuideBinding extends DialogShortcutBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // The ids fill slots 2-12. Slot 0, the root RelativeLayout, and slot 1, the rounded
        // container, come from binding tags and are the two views whose tags get cleared.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_shortcut_guide_close, 2);
        VIEW_IDS.put(R.id.ctl_shortcut_guide, 3);
        VIEW_IDS.put(R.id.tv_shortcut_guide_title, 4);
        VIEW_IDS.put(R.id.iv_shortcut_guide_icon, 5);
        VIEW_IDS.put(R.id.tv_shortcut_guide_no_ads, 6);
        VIEW_IDS.put(R.id.tv_shortcut_guide_no_ads_explain, 7);
        VIEW_IDS.put(R.id.iv_shortcut_guide_no_ads, 8);
        VIEW_IDS.put(R.id.tv_shortcut_guide_quick_find, 9);
        VIEW_IDS.put(R.id.tv_shortcut_guide_quick_find_explain, 10);
        VIEW_IDS.put(R.id.iv_shortcut_guide_quick_find, 11);
        VIEW_IDS.put(R.id.btn_shortcut_try, 12);
    }
    
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShortcutGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ShortcutGuideBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass argument order differs from slot order. For example, the button from slot
        // 12 comes first and the title text from slot 4 comes last. Changing either side without
        // the other breaks the casts or assigns views to the wrong fields.
        super(bindingComponent, root, 0, (Button) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (RoundCornerRelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[0]
            , (AutoFitTextView) bindings[6]
            , (AutoFitTextView) bindings[7]
            , (AutoFitTextView) bindings[9]
            , (AutoFitTextView) bindings[10]
            , (AutoFitTextView) bindings[4]
            );
        this.cornerLayout.setTag(null);
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the bit rather than adding to it; with a single bit in use the result
                // is the same.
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
        boolean variableSet = true;
            // There are no variables: any id is reported as set, and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that an invalidateAll during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The radius is set directly on the RoundCornerRelativeLayout. Because 8.0f is fixed,
            // applying it once per full refresh is enough.
            this.cornerLayout.setCornerRadius(8.0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
