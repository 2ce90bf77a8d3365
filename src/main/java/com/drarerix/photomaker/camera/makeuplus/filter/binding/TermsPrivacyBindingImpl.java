/*
 * Binds the terms and privacy screen layout and styles seven of its views with values read from
 * UiStyleConfig each time bindings run. mapBindings fills 18 slots: slot 0 is the FrameLayout
 * root, slots 1 to 7 are views tagged for binding expressions, and slots 8 to 17 come from the id
 * table. Slots 0 and 3 stay private to this class, and the others go to the superclass.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings clears the flags under the
 * lock, then reads the config and applies it through CanvasStyler.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class TermsPrivacyBindingImpl extends AbstractTermsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table starts at slot 8 because slots 1 to 7 are located through their binding tags
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.itv, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvSub, 11);
        sViewsWithIds.put(R.id.progress_circular, 12);
        sViewsWithIds.put(R.id.tv_restore, 13);
        sViewsWithIds.put(R.id.tv_left_line_divider, 14);
        sViewsWithIds.put(R.id.tv_terms_of_service, 15);
        sViewsWithIds.put(R.id.tv_right_line_divider, 16);
        sViewsWithIds.put(R.id.tv_privacy_policy, 17);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public TermsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17: the root, seven tag-found views and ten id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TermsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers. For example, the first
        // argument is slot 5, which becomes frameLayout, and the third is slot 1, which becomes
        // pressImageView. Slot 3 is not passed and is kept here as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.ImageTransformationView) bindings[9]
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrovio.widget.RotateLoadingView) bindings[12]
            , (com.elrovio.widget.TextPageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.elrovio.widget.AutoFitTextView) bindings[11]
            , (com.elrovio.widget.AutoFitTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.elrovio.widget.VideoPlayComponent) bindings[8]
            );
        // Every tag-found view, slots 0 to 7 including slot 3, has its binding tag cleared once
        // the references are held.
        this.frameLayout.setTag(null);
        this.pressImageView.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayout.setTag(null);
        this.textPageView.setTag(null);
        this.autoFitTextView.setTag(null);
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
        // These default to 0, but they are used only inside a branch guarded by the same bit that
        // fills them, so a default is never applied.
        int uiCloseDrawable = 0;
        int uiCloseDrawableTint = 0;
        int uiActionDataPadding = 0;
        int resultTitlePaddingTop = 0;
        int uiTitleTextSize = 0;
        int priceTextSize = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read fresh on each pass, so a changed UiStyleConfig result takes effect after
        // the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                uiCloseDrawable = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getUiCloseDrawable();
                uiCloseDrawableTint = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getUiCloseDrawableTint();
                uiActionDataPadding = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getUiActionDataPadding();
                resultTitlePaddingTop = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getResultTitlePaddingTop();
                uiTitleTextSize = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getUiTitleTextSize();
                priceTextSize = com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.config.UiStyleConfig.getPriceTextSize();
        }
        // Tests the same bit as the block above, so all values are read before any view is
        // changed.
        if ((dirtyFlags & 0x1L) != 0) {
            // Values are not routed by name: getResultTitlePaddingTop goes to frameLayout, and
            // getUiCloseDrawableTint goes to linearLayout, both through setIntAttribute.
            ui.shape.binding.adapter.CanvasStyler.setIntAttribute(this.frameLayout, resultTitlePaddingTop);
            ui.shape.binding.adapter.CanvasStyler.setStyleAttribute(this.pressImageView, uiCloseDrawable);
            ui.shape.binding.adapter.CanvasStyler.setIntAttribute(this.linearLayout, uiCloseDrawableTint);
            // mboundView3 is the only view styled with constants instead of config values;
            // Color.WHITE is opaque white.
            ui.shape.binding.adapter.CanvasStyler.setShapeBackground(this.mboundView3, 0, android.graphics.Color.WHITE, 0, 0, 0, 40, 0, 40, 0);
            // The int from getUiActionDataPadding is widened to float, so 24 becomes 24.0f; this
            // is exact for any magnitude up to 2^24.
            ui.shape.binding.adapter.CanvasStyler.setFloatAttribute((View) this.relativeLayout, (float) uiActionDataPadding);
            ui.shape.binding.adapter.CanvasStyler.setStyleAttribute(this.textPageView, uiTitleTextSize);
            ui.shape.binding.adapter.CanvasStyler.setIntAttribute(this.autoFitTextView, priceTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
