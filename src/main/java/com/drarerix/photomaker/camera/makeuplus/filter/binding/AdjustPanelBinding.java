/*
 * Binds a RelativeLayout-rooted panel layout to its views and applies fixed styling and a computed
 * list height on each full rebind. The public constructor maps the inflated view tree into an
 * eight-slot array, and the private one casts those slots into the base class fields and clears
 * their tags. invalidateAll then marks the binding dirty and schedules executeBindings. No
 * variables or observable fields are bound, so 0x1 is the only dirty bit set here.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.shape.binding.adapter.CanvasStyler;
import com.renvozo.library.util.display.DensityUtils;
import com.beldalor.uuu.HomeLayoutConfig;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class AdjustPanelBinding extends ItemHomeFilter2ModuleBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 1 to 3 come from
     * binding tags in the layout, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.indicatorView, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout root;

    public AdjustPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover slots 0 through 7, or the higher indices would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdjustPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.CircleImageView) bindings[4]
            , (com.elrovio.widget.IndicatorLineView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.beldalor.uuu.InnerRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the placeholders mapBindings used to find these views, which
        // leaves the tags free for other code.
        this.imageView.setTag(null);
        this.linearContainer.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerFilterGroup.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after every field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, leaving 0x1, the only bit
                // executeBindings tests.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemChildHeight = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                // The list height is a shared base height plus 70dp in pixels; for example, a base
                // of 300px at a density of 3 gives 300 + 210 = 510px.
                itemChildHeight = HomeLayoutConfig.INSTANCE.getBaseHeight() + DensityUtils.dpToPx(70.0f);
        }
        if ((dirtyFlags & 0x1L) != 0) {
                CanvasStyler.applyStyle(this.imageView, 1, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                CanvasStyler.applyStyle(this.linearContainer, 0, 0x80fb5986, 0.0f, 0, 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                // itemChildHeight is non-zero only inside this guarded block, so the height is
                // never set to its initial 0.
                CanvasStyler.setLayoutHeight(this.recyclerFilterGroup, itemChildHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
