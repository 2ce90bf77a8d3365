/*
 * Binds the item_ar_group layout to five typed, final view fields using the data binding library.
 * New views are created through the static inflateBinding overloads, and an existing view is
 * wrapped through bindView. The one-argument and three-argument forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so R.layout.item_ar_group appears in only
 * three calls. Those calls are two inflateInternal calls and one bind call.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SelectImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ArGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final SelectImageView selectImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BoldTextView label;

  protected ArGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront, SelectImageView selectImage, ImageView image, FrameLayout frame,
      BoldTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.selectImage = selectImage;
    this.image = image;
    this.frame = frame;
    this.label = label;
  }

  @NonNull
  public static ArGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument form, the component is taken as given, so a caller can override
    // the default registered through DataBindingUtil.setDefaultComponent for this binding alone.
    return ViewDataBinding.<ArGroupItemBinding>inflateInternal(inflater, R.layout.item_ar_group, root, attachToRoot, component);
  }

  @NonNull
  public static ArGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArGroupItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArGroupItemBinding>inflateInternal(inflater, R.layout.item_ar_group, null, false, component);
  }

  public static ArGroupItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArGroupItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Only the layout id is passed along with the view, and nothing is inflated, so the view
    // should be the root inflated from item_ar_group.
    return ViewDataBinding.<ArGroupItemBinding>bind(component, view, R.layout.item_ar_group);
  }
}
