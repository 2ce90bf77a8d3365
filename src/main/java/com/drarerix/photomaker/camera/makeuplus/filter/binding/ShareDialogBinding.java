/*
 * Binds a dialog layout to DialogCommonSubscribeBinding. It fills the title, confirm and cancel
 * texts from a DialogData and styles the card and both buttons through CanvasStyler. Because
 * viewsWithIds is null, all five views are found by their binding tags, and each tag is cleared
 * afterward. invalidateAll sets bit 0x2, and setDialogData ors in bit 0x1 before asking for a
 * rebind. executeBindings snapshots the bits and uses them to decide which of the two kinds of
 * work to redo.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

import ui.shape.binding.adapter.CanvasStyler;

public class ShareDialogBinding extends DialogCommonSubscribeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // bit 0x1: dialog data changed, bit 0x2: static styling pending
    private long dirtyFlags = -1L;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0 and the four tagged children at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.elrovio.widget.PressTextView) bindings[4]
                , (com.elrovio.widget.PressTextView) bindings[3]);
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false without touching any field.
        if (3 == variableId) {
            setDialogData((com.elrovio.widget.dialog.common.model.DialogData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogData(@Nullable com.elrovio.widget.dialog.common.model.DialogData dialogData) {
        this.dialogData = dialogData;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass that the
            // request starts already sees it.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock; a setDialogData call during the pass sets bit
            // 0x1 again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elrovio.widget.dialog.common.model.DialogData dialogData = this.dialogData;
        String confirmText = null;
        String cancelText = null;
        String titleText = null;
        // Texts are read when either bit is set. For example, after the constructor the bits are
        // 0x2 and dialogData is null, so all three texts come out null; after setDialogData the
        // bits are 0x1 and the getters supply the texts.
        if ((dirtyFlags & 3) != 0) {

            // A null dialogData yields null texts rather than an exception.
            if (dialogData != null) {
                confirmText = dialogData.getConfirmText();
                titleText = dialogData.getTitle();
                cancelText = dialogData.getCancelText();
            } else {
                confirmText = null;
                titleText = null;
                cancelText = null;
            }
        }
        // Styling runs only on bit 0x2, so a later setDialogData, which sets bit 0x1 alone, does
        // not repaint the backgrounds.
        if ((dirtyFlags & 0x2L) != 0) {
            CanvasStyler.setShapeBackground(this.cardLayout, 0, getColorFromResource(this.cardLayout, R.color.white), 0.0f, 0, 10.0f, 0f, 0f, 0f, 0f);
            CanvasStyler.setShapeBackground(this.confirmButton, 0, getColorFromResource(this.confirmButton, R.color.white), 0.5f, getColorFromResource(this.confirmButton, R.color.color_FB5986), 20.0f, 0f, 0f, 0f, 0f);
            CanvasStyler.setShapeBackground(this.cancelButton, 0, getColorFromResource(this.cancelButton, R.color.color_FB5986), 0.0f, 0, 20.0f, 0f, 0f, 0f, 0f);
        }
        // Same test as the read above, so the texts are written only in the passes that just
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        }
    }
}
