/*
 * Supplies ActivityLocationSearchBinding with its views and has no bound expressions to apply. The
 * public constructor has mapBindings fill a six-slot array. The private constructor casts the
 * slots and passes them to the superclass, then calls invalidateAll. That marks a pending pass
 * whose executeBindings only clears the flag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class NearbyListBinding extends ActivityLocationSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.divide_line, 3);
        sViewsWithIds.put(R.id.tv_empty_tips, 4);
        sViewsWithIds.put(R.id.rv_nearby_list, 5);
    }


    private long dirtyFlags = -1L;

    public NearbyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    private NearbyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the slots out of array order (3, 2, 0, 5, 1, 4). Each cast must
        // match the view mapped to that slot; for example, slot 2 comes from et_input and is cast
        // to AppCompatEditText.
        super(bindingComponent, root, 0
                , (View) bindings[3], (AppCompatEditText) bindings[2], (RatioRelativeLayout) bindings[0]
                , (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);

        this.searchLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variableId and drops value.
        boolean variableSet = true;
        return variableSet;
    }

}
