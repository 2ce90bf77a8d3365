/*
 * Binds the three views of the item_ee_filter layout: a circular image, a name text and a check
 * image. The protected constructor fills the final fields once, and the data binding library calls
 * it from the concrete subclass. The static inflate methods create the tree, bind wraps an
 * existing one, and all of them pass the item_ee_filter layout id to the library.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, and the concrete binding the library maps to item_ee_filter supplies the
 * three views.
 */
public abstract class ItemEeFilterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkImage;

  /**
   * The base class takes the component, the root view and the local field count before the three
   * views are stored.
   */
  protected ItemEeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.checkImage = checkImage;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new root is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ItemEeFilterBinding>inflateInternal(inflater, R.layout.item_ee_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller gets a detached root view.
    return ViewDataBinding.<ItemEeFilterBinding>inflateInternal(inflater, R.layout.item_ee_filter, null, false, bindingComponent);
  }

  /**
   * For views that were already inflated from item_ee_filter elsewhere.
   */
  public static ItemEeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEeFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the library resolving item_ee_filter to this binding class.
    return (ItemEeFilterBinding)bind(bindingComponent, view, R.layout.item_ee_filter);
  }
}
