/*
 * Fills the views declared by BeautyHelpItemBinding and paints one shape background on the icon.
 * The public constructor has mapBindings collect four views into an array. The private constructor
 * hands three of them to the superclass and calls invalidateAll. The next executeBindings sees bit
 * 0x1 and applies the background. In the shown code only invalidateAll sets that bit again.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.ui.binding.adapter.ShapeBindingAdapter;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class BeautyHelpBinding extends BeautyHelpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.beauty_help_title_tv, 2);
        sViewsWithIds.put(R.id.beauty_help_text_tv, 3);
    }


    // views
    @NonNull
    private final LinearLayout container;


    /**
     * Starts with every bit set. executeBindings reads only bit 0x1, and the constructor resets
     * the word to 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    public BeautyHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock that invalidateAll takes. An
        // invalidation that lands during a rebind therefore survives for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded background with a 10 radius on the icon
            {
                ShapeBindingAdapter.setShapeBackground(this.icon, (int) (0), (int) (0xFFF2F2F7)
                        , (float) (0.0f), (int) (0), (float) (10.0f)
                        , (float) (0.0f), (float) (0.0f), (float) (0.0f)
                        , (float) (0.0f));
            }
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private BeautyHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 match the array size of 4 asked of mapBindings. localFieldCount 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the background is applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variableId, ignores value and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

}
