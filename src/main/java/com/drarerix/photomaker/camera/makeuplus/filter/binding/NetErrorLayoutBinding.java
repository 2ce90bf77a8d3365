/*
 * Wraps R.layout.net_error_layout and exposes its retry control, which is typed as a TextView. The
 * plain inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.net_error_layout. */
public abstract class NetErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView retryButton;

  /**
   * The class is abstract, so the object is made by a subclass reached through the factories. The
   * constructor stores retryButton once in its final field.
   */
  protected NetErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the error view to root, and in both cases root supplies the view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetErrorLayoutBinding>inflateInternal(inflater, R.layout.net_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a root, the error view comes back parentless, and the layout_ attributes on its root
    // element are ignored until it is attached.
    return ViewDataBinding.<NetErrorLayoutBinding>inflateInternal(inflater, R.layout.net_error_layout, null, false, component);
  }

  public static NetErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated net_error_layout, since the layout id
    // decides the binding created.
    return (NetErrorLayoutBinding)bind(component, view, R.layout.net_error_layout);
  }
}
