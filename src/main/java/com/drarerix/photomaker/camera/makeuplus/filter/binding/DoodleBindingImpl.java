/*
 * Binds the doodle editor layout and styles two of its views when bindings run. Slots 1 and 2
 * carry binding tags in the layout and are found by those tags, which is why the id table starts
 * at 3. Both views get backgrounds from CanvasStyler, with colors resolved from resources.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * under the lock, then applies the styling only if that bit was set.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class DoodleBindingImpl extends AbstractDoodleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table holds slots 3 to 9 only: 0 is the root, and 1 and 2 are located through their
        // binding tags rather than by id.
        sViewsWithIds.put(R.id.flDoodleBg, 3);
        sViewsWithIds.put(R.id.flDoodleItem, 4);
        sViewsWithIds.put(R.id.doodle_cancel, 5);
        sViewsWithIds.put(R.id.doodle_apply, 6);
        sViewsWithIds.put(R.id.click_erasing, 7);
        sViewsWithIds.put(R.id.doodle_ripple, 8);
        sViewsWithIds.put(R.id.click_hand, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DoodleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, including the two tag-found views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoodleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // This view, the text view and the root were found by binding tags during mapping, and the
        // tags are cleared now that the references are held.
        this.frameLayout.setTag(null);
        this.autoFitTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. An invalidateAll that runs
            // during the styling below then sets the bit again and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll sets, so the styling runs on the first pass and
        // again after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves each color through the view's context before it is
            // passed to CanvasStyler along with the literal numbers.
            ui.shape.binding.adapter.CanvasStyler.setShapeBackground(this.frameLayout, 0, androidx.databinding.ViewDataBinding.getColorFromResource(this.frameLayout, R.color.color_FFF2F1F1), 0, 0, 10, 0, 0, 0, 0);
            ui.shape.binding.adapter.CanvasStyler.setShapeBackground(this.autoFitTextView, 0, androidx.databinding.ViewDataBinding.getColorFromResource(this.autoFitTextView, R.color.white), 0.5f, androidx.databinding.ViewDataBinding.getColorFromResource(this.autoFitTextView, R.color.color_fb5986), 13, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
