/*
 * Binds the filter shop page layout. A static table gives each view id a slot, mapBindings fills
 * an eight-slot array from the inflated root, and the constructor casts each slot to its view type
 * for the superclass. Two of the slots hold view stubs, which are wrapped in ViewStubProxy. One
 * dirty-flag word, guarded by the instance lock, records that a rebind is due: invalidateAll sets
 * it, and executeBindings clears it and then runs the bindings of any stubs already inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class FilterShopPageBinding extends com.drarerix.photomaker.camera.makeuplus.filter.binding.FilterShopActivityBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because mapBindings keeps slot 0 for the root. Seven ids plus the root
   * give the array size of 8 that the constructor passes.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabPageView, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.search_Icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.searchPromptLayout, 5);
    sViewsWithIds.put(R.id.netErrorLayout, 6);
    sViewsWithIds.put(R.id.detailContainer, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FilterShopPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FilterShopPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. Slot 2 (back) comes first
    // and slot 1 (tabPageView) comes sixth.
    super(bindingComponent, root, 0
        , (com.elrovio.widget.IconFrontView) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , new ViewStubProxy((ViewStub) bindings[6])
        , (com.elrovio.widget.IconFrontView) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[5])
        , (com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.filter.shop.component.FilterShopPageComponent) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root, so that setRootTag below can store this binding
    // there.
    this.rootLayout.setTag(null);
    // Links each stub proxy to this binding, so that a binding made when the stub inflates is
    // attached to this one.
    this.netErrorLayout.setContainingBinding(this);
    this.searchPromptLayout.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest write.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the stub bindings run, so an invalidation raised during them is
      // kept for the next pass.
      this.dirtyFlags = 0;
    }
        // A stub that is not yet inflated has no binding, so it is skipped.
        if (netErrorLayout.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(netErrorLayout.getBinding());
        }
    if (searchPromptLayout.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(searchPromptLayout.getBinding());
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
