/*
 * Provides the one ImageView of the item_ar_search_giphy_title layout through a data binding
 * object. The object is created by inflating that layout or by binding an existing root, with
 * DataBindingUtil.getDefaultComponent() filled in when the caller gives no component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemArSearchGiphyTitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced. The holder that owns the binding loads content
   * into it.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Records the root and the component in the superclass, then keeps the image view.
   */
  protected ItemArSearchGiphyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * In a RecyclerView adapter, pass the parent with attachToRoot false, because the RecyclerView
   * adds each item view itself and throws if the view already has a parent.
   */
  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArSearchGiphyTitleBinding>inflateInternal(inflater, R.layout.item_ar_search_giphy_title, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, so item layout parameters from the XML are not applied until
   * the view is added.
   */
  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArSearchGiphyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArSearchGiphyTitleBinding>inflateInternal(inflater, R.layout.item_ar_search_giphy_title, null, false, component);
  }

  /**
   * Reuses a view that is already inflated, for example an existing item root, and casts it to
   * this binding type through the deprecated overload.
   */
  public static ItemArSearchGiphyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArSearchGiphyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArSearchGiphyTitleBinding)bind(component, view, R.layout.item_ar_search_giphy_title);
  }
}
