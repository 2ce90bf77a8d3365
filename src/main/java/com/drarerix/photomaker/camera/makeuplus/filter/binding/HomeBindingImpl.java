/*
 * Binds the home screen: it maps twenty-three views, passes them to the parent binding, and gives
 * one of them a styled background on each full rebind. Slot 0 is the root, and slot 1 is a view
 * located by its binding tag rather than by id, since sViewsWithIds starts at 2. invalidateAll
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags under
 * the lock, clears them, and applies the background only when that bit is set, working outside the
 * lock.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

public class HomeBindingImpl extends com.drarerix.photomaker.camera.makeuplus.filter.binding.NewHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_root, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.vClickBarrier, 5);
        sViewsWithIds.put(R.id.ratioTop, 6);
        sViewsWithIds.put(R.id.beauty_logo, 7);
        sViewsWithIds.put(R.id.iv_home_logo_beta, 8);
        sViewsWithIds.put(R.id.ivSetting, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.bottom_bar_bg, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.go_camera, 13);
        sViewsWithIds.put(R.id.go_album_container, 14);
        sViewsWithIds.put(R.id.go_album, 15);
        sViewsWithIds.put(R.id.tv_go_album, 16);
        sViewsWithIds.put(R.id.go_mini_container, 17);
        sViewsWithIds.put(R.id.go_mini, 18);
        sViewsWithIds.put(R.id.tv_go_mini, 19);
        sViewsWithIds.put(R.id.miniapp_red_point, 20);
        sViewsWithIds.put(R.id.tv_mini_app_message, 21);
        sViewsWithIds.put(R.id.rrl_adsort, 22);
    }

    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 21 ids plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order does not follow the slot order, so each argument picks its
        // slot explicitly; changing the layout means renumbering both the map and these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.elrovio.widget.PressImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.elrovio.widget.PressImageView) bindings[13]
            , (com.elrovio.widget.PressImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.elrovio.widget.IconFrontView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[22]
            , (com.beldalor.uuu.OutterRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[16]
            , (com.elrovio.widget.PressAutoFitTextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.ratioTop.setTag(null);
        // Clears the tags on ratioTop and viewBottomB after mapping; setRootTag then stores this
        // binding on the root.
        this.viewBottomB.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them inside one synchronized block means a later
        // invalidateAll is not lost: it sets the bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and the
        // background is applied; a second pass with no invalidation in between sees 0 and skips
        // the call.
        if ((dirtyFlags & 0x1L) != 0) {
            // The constant arguments are passed exactly as written, and the call repeats on every
            // full invalidation, not just the first.
            CanvasStyler.applyBackground(this.viewBottomB, 0, -437115, 0.0F, 0, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }
}
