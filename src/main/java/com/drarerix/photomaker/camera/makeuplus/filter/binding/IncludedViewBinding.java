/*
 * Inflates R.layout.included_view, or binds a view already inflated from it, and returns a
 * data-binding object that exposes no views as fields. Each plain overload supplies
 * DataBindingUtil's default component and calls the deprecated overload that names the layout.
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

/** Holds the views of R.layout.included_view. */
public abstract class IncludedViewBinding extends ViewDataBinding {
  /**
   * Abstract, so an instance comes only from a subclass obtained through inflate or bind. The
   * field count is forwarded unchanged.
   */
  protected IncludedViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. In either case root supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludedViewBinding>inflateInternal(inflater, R.layout.included_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the returned root view is detached and its layout_ attributes
    // take effect only once it is added to a container.
    return ViewDataBinding.<IncludedViewBinding>inflateInternal(inflater, R.layout.included_view, null, false, component);
  }

  public static IncludedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must already be the root of an inflated included_view layout.
    return (IncludedViewBinding)bind(component, view, R.layout.included_view);
  }
}
