/*
 * Builds the binding for a page whose root is a ConstraintLayout. Eleven views are located by id,
 * plus the root. mapBindings fills a 12-slot array: slot 0 is the root, and each id in
 * sViewsWithIds goes to its slot. The private constructor hands those slots to the superclass in a
 * fixed order and wraps the slot-10 ViewStub in a ViewStubProxy. A single dirty-flag field tracks
 * pending work: invalidateAll sets it, requestRebind schedules executeBindings, and that clears it
 * and rebinds the stub's binding if the stub has been inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class TagGroupPageBinding extends TagGroupPageBase {
  /**
   * No included layouts, so mapBindings only resolves the views listed by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; for example, R.id.title maps to 8, so
    // bindings[8] is cast to TextView below. Slot 0 is reserved for the root view.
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

  public TagGroupPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TagGroupPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor; for example, bindings[10] becomes
    // the ViewStubProxy that later becomes netErrorLayout, and bindings[1] becomes the
    // CoordinatorLayout.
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
    // Clears the tag on the root view after mapping, before setRootTag runs.
    this.rootLayout.setTag(null);
    // Links the stub back to this binding, so the binding created when the stub inflates is
    // associated with this one.
    this.netErrorLayout.setContainingBinding(this);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a first bind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Dirty bit 1 is the only flag used; it marks the whole page for rebinding.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that calls executeBindings, rather than binding immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks only this binding's flag, not the binding of the inflated stub.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored, and the method reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a change never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag under the lock first, so an invalidateAll that arrives during the pass
        // marks the page dirty again.
        mDirtyFlags = 0;
    }
    // getBinding stays null until the ViewStub is inflated, so the nested binding runs only after
    // that.
    if (netErrorLayout.getBinding() != null) {
      executeBindingsOn(netErrorLayout.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
