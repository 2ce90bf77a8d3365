/*
 * Shows one FilterGroup in a header layout: its title and description go into text views, and
 * whether it has any filters decides which views are shown. setItem, or setVariable with id 7,
 * stores the group, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings updates the texts and visibilities when either bit is set. It restyles textFifth
 * only on bit 0x2, so changing the item does not repeat the styling.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.shape.binding.adapter.CanvasStyler;
import com.jalvilin.palte.bean.FilterGroup;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FilterCountBinding extends ItemShopDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only back, filterCount and group_Prompt are found by id; slots 1 to 5 come from binding
        // tags in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.filterCount, 7);
        sViewsWithIds.put(R.id.group_Prompt, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.ImageView icon;

    public FilterCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.textFifth.setTag(null);
        this.textSecond.setTag(null);
        this.textSixth.setTag(null);
        this.textThird.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // icon is kept in this class rather than the base class, and only executeBindings touches
        // it.
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; because executeBindings tests 0x3 for item
                // values, this bit alone also refreshes them from the current mItem.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the item variable, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false to show it was not handled here.
        if (7 == variableId) {
            setItem((com.jalvilin.palte.bean.FilterGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvilin.palte.bean.FilterGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners of the new item before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works from a single group reference.
        FilterGroup item = mItem;
        String itemName = null;
        String itemDescription = null;
        int itemFilterCount = 0;
        int countZeroVisibleGone = 0;
        int countZeroVisibleInvisible = 0;
        int countNonZeroVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the count at 0 and both texts null, so it shows the same
                // views as an empty group, with blank text.
                if (item != null) {
                    itemName = item.getTitle();
                    itemDescription = item.getDescription();
                    itemFilterCount = item.getFilters().size();
                }
                // Example: a group with 3 filters gives false, so textFifth is GONE, textSixth
                // INVISIBLE, and textThird and icon VISIBLE; with 0 filters, textFifth and
                // textSixth are VISIBLE while textThird and icon are GONE.
                boolean itemFilterCountIsZero = itemFilterCount == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFilterCountIsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!itemFilterCountIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                countZeroVisibleGone = itemFilterCountIsZero ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps textSixth's space in the layout when the group
                // has filters, while textFifth collapses.
                countZeroVisibleInvisible = itemFilterCountIsZero ? View.VISIBLE : View.INVISIBLE;
                countNonZeroVisibleGone = !itemFilterCountIsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.textFifth.setVisibility(countZeroVisibleGone);
                TextViewBindingAdapter.setText(this.textSecond, itemDescription);
                TextViewBindingAdapter.setText(this.textSixth, itemName);
                // The title goes into both textSixth and textThird, and the filter count decides
                // which of the two is seen.
                this.textSixth.setVisibility(countZeroVisibleInvisible);
                TextViewBindingAdapter.setText(this.textThird, itemName);
                this.textThird.setVisibility(countNonZeroVisibleGone);
                this.icon.setVisibility(countNonZeroVisibleGone);
        }
        // Only invalidateAll sets bit 0x2, so this styling runs on the first pass and on full
        // rebinds, never on setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {
                CanvasStyler.applyStyle(this.textFifth, 0, 0xffffffff, 0.5f, 0x19000000, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
