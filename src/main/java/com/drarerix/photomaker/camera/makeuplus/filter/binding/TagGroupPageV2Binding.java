/*
 * Builds the binding for a page whose root is a ConstraintLayout, locating eleven child views by
 * id. mapBindings fills a 12-slot array in which slot 0 is the root and each sViewsWithIds entry
 * names the slot for its view. The private constructor passes those slots to TagGroupPageV2Base in
 * a fixed order and wraps slot 10, a ViewStub, in a ViewStubProxy. The mDirtyFlags field drives
 * rebinding: invalidateAll sets it and calls requestRebind, and executeBindings clears it and runs
 * the stub's own binding once the stub is inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class TagGroupPageV2Binding extends TagGroupPageV2Base {
  /**
   * Null because the layout has no included sub-layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The value is the array slot for each view; for example, R.id.detailContainer maps to 11, so
    // bindings[11] is cast to FrameLayout below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tagLayoutContainer, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.twoLineRv, 3);
    sViewsWithIds.put(R.id.groupRv, 4);
    sViewsWithIds.put(R.id.groupRv2, 5);
    sViewsWithIds.put(R.id.oneLineRv, 6);
    sViewsWithIds.put(R.id.back, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.networkLayoutContainer, 9);
    sViewsWithIds.put(R.id.netErrorLayout, 10);
    sViewsWithIds.put(R.id.detailContainer, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TagGroupPageV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 12 covers slot 0 for the root plus slots 1 to 11 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TagGroupPageV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must follow the superclass constructor's parameters; for example, bindings[3] is
    // the last argument and bindings[2] is the first view.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.elrovio.widget.IconFrontView) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's tag once mapping has read it; setRootTag then links the view to this
    // binding instead.
    this.rootLayout.setTag(null);
    // Lets the binding created when the stub inflates know which binding contains it.
    this.netErrorLayout.setContainingBinding(this);
    setRootTag(root);
    // Associates this binding with the root view so it can be found from that view later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only dirty bit used; setting it marks everything for rebinding.
        mDirtyFlags = 0x1L;
    }
    // Defers the work: executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports only this binding's flag; the nested stub binding is not consulted.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, no id is handled or stored, yet the result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag under the lock before binding, so a concurrent invalidateAll is not
        // lost.
        mDirtyFlags = 0;
    }
    // Before the ViewStub inflates, getBinding returns null and this step is skipped.
    if (netErrorLayout.getBinding() != null) {
      executeBindingsOn(netErrorLayout.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
