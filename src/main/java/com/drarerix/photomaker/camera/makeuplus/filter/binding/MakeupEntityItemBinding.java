/*
 * Gives typed access to the six views of the R.layout.item_makeup_entity layout: an image, a
 * circular avatar, a loading indicator, a FrameLayout container, a title and a divider. Both
 * inflation overloads end in ViewDataBinding.inflateInternal with that layout id. bindView instead
 * wraps a view that was inflated elsewhere. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so all paths share one implementation per route.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.LoadingView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class MakeupEntityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  /**
   * Held as a plain View, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Receives the resolved views in constructor order and keeps them final, so a binding never
   * switches to other view instances.
   */
  protected MakeupEntityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CircleImageView avatar, LoadingView loading, FrameLayout container,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
    this.loading = loading;
    this.container = container;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public static MakeupEntityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeupEntityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<MakeupEntityItemBinding>inflateInternal(inflater, R.layout.item_makeup_entity, root, attachToRoot, component);
  }

  @NonNull
  public static MakeupEntityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeupEntityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view has no parent-derived layout parameters.
    return ViewDataBinding.<MakeupEntityItemBinding>inflateInternal(inflater, R.layout.item_makeup_entity, null, false, component);
  }

  public static MakeupEntityItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeupEntityItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view using the item_makeup_entity layout id and casts it
    // to this type.
    return (MakeupEntityItemBinding)bind(component, view, R.layout.item_makeup_entity);
  }
}
