/*
 * Inflates R.layout.filter_home_module_item, or attaches to a view already inflated from it, and
 * wraps the result in a data-binding object that has no view fields of its own. The plain inflate
 * and bind overloads add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.filter_home_module_item. */
public abstract class FilterItemBinding extends ViewDataBinding {
  /**
   * The class is abstract, so instances come only from a subclass reached through the static
   * factories. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and attachToRoot true also adds
    // the view to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_home_module_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent, and the layout_ attributes
    // on its root element are not applied until a caller adds it somewhere.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_home_module_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated filter_home_module_item, because the layout
    // id passed here picks the binding that is built.
    return (FilterItemBinding)bind(component, view, R.layout.filter_home_module_item);
  }
}
