/*
 * Wires the views of the main image-editing screen and binds one FragmentActivity variable into
 * three of its components. Setting the activity marks bit 0x1, and invalidateAll, called from the
 * constructor, marks bit 0x2. executeBindings passes the activity to the contrast, save and
 * undo/redo components when either bit is set. The theme colour, frame backgrounds, shape styling
 * and seek bar pairing are applied only on a 0x2 full refresh. Every pass ends by running the
 * pending bindings of whichever of the three view stubs have been inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.AdViewSizer;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.ProView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.LayersContainerLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.SaveBtnComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.beldalor.hfghfghfghfghfg.ThemeColorHelper;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.shape.binding.adapter.CanvasStyler;

public class MakeupFilterMainBinding extends ActivityImageStudioBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // The ids fill slots 9-22. Slots 0-8 come from binding tags, which is why exactly those
        // nine views have their tags cleared in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.canvas_layout, 9);
        VIEW_IDS.put(R.id.fl_sub_functions, 10);
        VIEW_IDS.put(R.id.fl_sub_tab, 11);
        VIEW_IDS.put(R.id.rv_bottom_tab, 12);
        VIEW_IDS.put(R.id.rl_adjust_bar, 13);
        VIEW_IDS.put(R.id.iv_back, 14);
        VIEW_IDS.put(R.id.xsb_auto, 15);
        VIEW_IDS.put(R.id.tv_top_tips, 16);
        VIEW_IDS.put(R.id.iv_album, 17);
        VIEW_IDS.put(R.id.tvAlbum, 18);
        VIEW_IDS.put(R.id.vs_beauty_album_tip, 19);
        VIEW_IDS.put(R.id.proView, 20);
        VIEW_IDS.put(R.id.vs_sticker_guider, 21);
        VIEW_IDS.put(R.id.vs_beauty_help_tip, 22);
    }
    
    @NonNull
    private final RatioRelativeLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * Bit 0x1 tracks the activity and bit 0x2 a full refresh. Starting at -1 keeps the binding
     * reported as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MakeupFilterMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are indexes 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MakeupFilterMainBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The three stub slots are wrapped in ViewStubProxy objects, which have no binding until
        // their stub is inflated.
        super(bindingComponent, root, 0, (LayersContainerLayout) bindings[9]
            , (ContrastComponent) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (PressImageView) bindings[17]
            , (PressImageView) bindings[14]
            , (LinearLayout) bindings[7]
            , (ProView) bindings[20]
            , (RatioRelativeLayout) bindings[13]
            , (RecyclerView) bindings[12]
            , (SaveBtnComponent) bindings[4]
            , (PressTextView) bindings[18]
            , (TextView) bindings[16]
            , (UndoRedoComponent) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[21])
            , (XSeekBar) bindings[15]
            , (XSeekTextView) bindings[5]
            );
        this.contrastComponent.setTag(null);
        this.topFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.toolbarLayout.setTag(null);
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[8];
        this.frameContainer.setTag(null);
        this.saveButton.setTag(null);
        this.undoRedoComponent.setTag(null);
        // Links each proxy to this binding, which the proxy uses when its stub inflates. The
        // binding that results is then refreshed from executeBindings.
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
        this.seekTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable FragmentActivity Activity) {
        // The field is stored outside the lock; only the dirty bit is guarded.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field is watched, so only setActivity or
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit. Nothing is lost, because the 0x3
                // mask in executeBindings also matches 0x2.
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
        // Any other id returns false. A value that is neither null nor a FragmentActivity makes
        // the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an activity set during this pass marks a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentActivity activity = this.activity;
        // This stays 0 when only the activity changed. It is read only inside the 0x2 blocks,
        // where it has already been filled.
        int activityackgroundColor = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // The colour is read once per full refresh and reused for three backgrounds, so a new
            // theme colour appears only after invalidateAll.
            activityackgroundColor = ThemeColorHelper.getThemeColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These calls run on either bit, so whatever activity is stored at the time, null
            // included, is passed on.
            AdViewSizer.bindActivity(this.contrastComponent, activity);
            AdViewSizer.bindActivity(this.saveButton, activity);
            AdViewSizer.bindActivity(this.undoRedoComponent, activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CanvasStyler.bindBackgroundColor(this.topFrame, activityackgroundColor);
            CanvasStyler.bindShapeBackground(this.topFrame, 0, -1, 0f, 0, 0f, 10f, 0f, 10f, 0f);
            CanvasStyler.bindBackgroundColor(this.bottomFrame, activityackgroundColor);
            // The white for toolbarLayout is looked up from resources on each full refresh.
            CanvasStyler.bindShapeBackground(this.toolbarLayout, 0, getColorFromResource(this.toolbarLayout, R.color.white), 0f, 0, 15f, 0f, 0f, 0f, 0f);
            CanvasStyler.bindBackgroundColor(this.frameContainer, activityackgroundColor);
            // Pairs the seek text view from slot 5 with the seek bar from slot 15.
            AdViewSizer.bindSeekBar(this.seekTextView, this.seekBar);
        }
        // Each stub is checked on its own: an uninflated stub has no binding and is skipped.
        // Inflated stubs are flushed on every pass, whichever dirty bits were set.
        if (firstStub.getBinding() != null) {
            executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            executeBindingsOn(secondStub.getBinding());
        }
        if (thirdStub.getBinding() != null) {
            executeBindingsOn(thirdStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
