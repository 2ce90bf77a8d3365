package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.elrovio.widget.VideoPlayView;
import com.elrovio.widget.dialog.common.model.DialogData;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import ui.style.binding.adapter.CanvasStyler;

/**
 * Binding for the common dialog. Each text view is shown only when its DialogData string is
 * non-null, and the second image follows isImageVisible.
 */
public class CommonDialogBinding extends DialogCommonBBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_common_dialog_b_content, 6);
        VIEW_IDS.put(R.id.iv_common_dialog_b, 7);
        VIEW_IDS.put(R.id.iv_video, 8);
    }
    
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    private long mDirtyFlags = -1L;

    public CommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must stay above the highest slot used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private CommonDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (VideoPlayView) bindings[8]
            , (RatioConnerRelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (PressTextView) bindings[5]
            , (PressTextView) bindings[4]
            );
        this.secondImage.setTag(null);
        // Title and subtitle come from tagged slots 2 and 3 and are kept here because the parent
        // does not declare them.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.relativeLayout.setTag(null);
        this.pressText.setTag(null);
        this.pressTextSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable DialogData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 must match the id that setVariable routes to setItem.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 falls within the 0x3 mask, so a full pass also
                // rebinds the item views.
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
        if (3 == variableId) {
            setItem((DialogData) variable);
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so a setItem call during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        DialogData item = this.item;
        String itemContent = null;
        String itemTitle = null;
        String itemSecondPress = null;
        String itemPress = null;
        boolean isPressHighlighted = false;
        boolean isImageVisible = false;
        int viewVISIBLEViewGONE = 0;
        int itemTitleTextViewVISIBLEViewGONE = 0;
        int itemContentViewVISIBLEViewGONE = 0;
        int itemSecondPressTextViewVISIBLEViewGONE = 0;
        int itemPressViewVISIBLEViewGONE = 0;

        // Runs when the item changes (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves every string null and both booleans false. All text views and
                // the second image are then GONE, and the press text gets 0.5f.
                if (item != null) {
                    itemTitle = item.getTitle();
                    isPressHighlighted = item.isPressTextHighlighted();
                    isImageVisible = item.isImageVisible();
                    itemContent = item.getContent();
                    itemPress = item.getPressText();
                    itemSecondPress = item.getSecondPressText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits are only set on the local copy and never stored back into
                // mDirtyFlags.
                if(isPressHighlighted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isImageVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                boolean itemTitleIsNull = itemTitle == null;
                viewVISIBLEViewGONE = isImageVisible ? View.VISIBLE : View.GONE;
                boolean itemContentIsNull = itemContent == null;
                boolean itemPressIsNull = itemPress == null;
                boolean itemSecondPressIsNull = itemSecondPress == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPressIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSecondPressIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // Example: title "Tip" with null content shows titleText and hides subtitleText; text
            // is still set on the hidden view.
            itemTitleTextViewVISIBLEViewGONE = itemTitleIsNull ? View.GONE : View.VISIBLE;
            itemContentViewVISIBLEViewGONE = itemContentIsNull ? View.GONE : View.VISIBLE;
            // Despite the variable names, pressText follows getPressText and pressTextSecond
            // follows getSecondPressText.
            itemSecondPressTextViewVISIBLEViewGONE = itemPressIsNull ? View.GONE : View.VISIBLE;
            itemPressViewVISIBLEViewGONE = itemSecondPressIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondImage.setVisibility(viewVISIBLEViewGONE);
            this.titleText.setVisibility(itemTitleTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.subtitleText.setVisibility(itemContentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, itemContent);
            this.pressText.setVisibility(itemSecondPressTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.pressText, itemPress);
            // The value in the third argument switches between 0.0f when highlighted and 0.5f
            // otherwise; the other arguments are the same on every pass.
            CanvasStyler.bindShapeBackground(this.pressText, 0, getColorFromResource(this.pressText, R.color.white), (isPressHighlighted ? 0.0f : 0.5f), getColorFromResource(this.pressText, R.color.color_FB5986), 20f, 0f, 0f, 0f, 0f);
            this.pressTextSecond.setVisibility(itemPressViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.pressTextSecond, itemSecondPress);
        }
        // This background does not depend on the item, so it is applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            CanvasStyler.bindShapeBackground(this.pressTextSecond, 0, getColorFromResource(this.pressTextSecond, R.color.color_FB5986), 0f, 0, 20f, 0f, 0f, 0f, 0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
