/*
 * Binds the item_home_pager_module layout, holding an IndicatorLineView and an InnerRecyclerView
 * as final fields. A concrete subclass supplies both views to the protected constructor. Callers
 * use inflateBinding to create the tree from R.layout.item_home_pager_module, or bindView to wrap
 * a tree that already exists. The overloads without a component call their component-taking
 * counterparts with DataBindingUtil.getDefaultComponent(), and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IndicatorLineView;
import com.beldalor.uuu.InnerRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomePagerModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorLineView indicator;

  @NonNull
  public final InnerRecyclerView recyclerView;

  protected HomePagerModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorLineView indicator, InnerRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomePagerModuleItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent as root with attachToRoot false lets LayoutInflater build layout parameters
    // from that parent without adding the view, which leaves placement to the caller.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagerModuleItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePagerModuleItemBinding>inflateInternal(inflater, R.layout.item_home_pager_module, root, attachToRoot, component);
  }

  @NonNull
  public static HomePagerModuleItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagerModuleItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePagerModuleItemBinding>inflateInternal(inflater, R.layout.item_home_pager_module, null, false, component);
  }

  public static HomePagerModuleItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePagerModuleItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The binding keeps the component passed here. With the one-argument form, that is whatever
    // default is registered at that moment, which may be null.
    return ViewDataBinding.<HomePagerModuleItemBinding>bind(component, view, R.layout.item_home_pager_module);
  }
}
