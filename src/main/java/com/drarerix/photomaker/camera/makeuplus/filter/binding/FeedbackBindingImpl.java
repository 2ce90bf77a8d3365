/*
 * Binds the crash-feedback screen: fourteen views found by id plus the root frame. One of the
 * fourteen is a ViewStub, wrapped in a ViewStubProxy so its layout can be inflated later. The
 * constructor passes the views to the parent binding in the parent's parameter order, which
 * differs from the slot order, links the stub proxy back to this binding and requests a first
 * rebind. executeBindings clears the dirty flag and, once the stub has been inflated, rebinds the
 * stub's own binding; before that, the stub's binding is null and is skipped.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FeedbackBindingImpl extends CrashFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCrashFeedContent, 1);
        sViewsWithIds.put(R.id.feed_email_address_content, 2);
        sViewsWithIds.put(R.id.feed_email_content_content, 3);
        sViewsWithIds.put(R.id.bar_prompt, 4);
        sViewsWithIds.put(R.id.feed_email_address_title, 5);
        sViewsWithIds.put(R.id.feed_email_content_tilte, 6);
        sViewsWithIds.put(R.id.textCount, 7);
        sViewsWithIds.put(R.id.tvSeekbarProgress, 8);
        sViewsWithIds.put(R.id.commttied_prompt, 9);
        sViewsWithIds.put(R.id.feed_back_bar, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.send_btn, 12);
        sViewsWithIds.put(R.id.line_space, 13);
        sViewsWithIds.put(R.id.icon_back, 14);
    }

    private long mDirtyFlags = -1L;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.elrovio.camera.montage.CustomSeekbar) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.elrovio.widget.IconFrontView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Lets the proxy attach the stub's future binding to this one, so it is executed along
        // with this binding.
        this.stubTips.setContainingBinding(this);
        this.mCrashFeedRoot.setTag(null);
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
        // Reset under the lock, so a concurrent invalidateAll either lands before this reset or
        // sets the flag again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so there is nothing to run before
        // then.
        if (this.stubTips.getBinding() != null) {
            executeBindingsOn(this.stubTips.getBinding());
        }
    }
}
