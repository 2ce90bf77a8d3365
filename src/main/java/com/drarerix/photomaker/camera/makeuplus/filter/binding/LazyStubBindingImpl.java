/*
 * Binds a layout whose FrameLayout root holds a single ViewStub, reached through a ViewStubProxy
 * so the overlay can be inflated later. It accepts one variable, a Boolean confirmed flag, through
 * setVariable or setConfirmed, which stores it in the parent's field. executeBindings clears the
 * dirty flags and, once the stub has been inflated, runs the stub's own binding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class LazyStubBindingImpl extends com.drarerix.photomaker.camera.makeuplus.filter.binding.CoverSelfieConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs, 1);
    }

    private long mDirtyFlags = -1L;

    public LazyStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LazyStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // mRootView is the root passed to the parent; its tag is cleared after mapping.
        this.mRootView.setTag(null);
        this.stubOverlay.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings resets it.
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
        // Id 4 is routed to setConfirmed; any other id returns false, which tells the caller the
        // variable is not part of this layout. A value that is not a Boolean fails the cast with
        // ClassCastException; null passes through.
        switch (variableId) {
            case 4 :
                setConfirmed((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setConfirmed(@Nullable Boolean Confirmed) {
        this.mConfirmed = Confirmed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Until the stub is inflated its binding is null and there is nothing to run.
        if (this.stubOverlay.getBinding() != null) {
            executeBindingsOn(this.stubOverlay.getBinding());
        }
    }
}
