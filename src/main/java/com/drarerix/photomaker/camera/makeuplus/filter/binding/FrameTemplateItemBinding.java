/*
 * Provides typed access to the three views of item_frame_template through the data binding
 * library: an ImageView, a CircleImageView and a plain View. The factories are the only public way
 * to get an instance. The inflate overloads create the view tree from
 * R.layout.item_frame_template, and the bindView overloads wrap an existing one. Overloads without
 * a component resolve DataBindingUtil.getDefaultComponent() at call time, so a default set later
 * through DataBindingUtil.setDefaultComponent affects later calls.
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

import com.elrovio.widget.CircleImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FrameTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  protected FrameTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, CircleImageView avatar, View divider) {
    // The fields are final, so the references captured here stay the same for the life of the
    // binding; replacing a view in the tree later does not update them.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.avatar = avatar;
    this.divider = divider;
  }

  @NonNull
  public static FrameTemplateItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameTemplateItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameTemplateItemBinding>inflateInternal(inflater, R.layout.item_frame_template, root, attachToRoot, component);
  }

  @NonNull
  public static FrameTemplateItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameTemplateItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root is left unattached for the caller to
    // place.
    return ViewDataBinding.<FrameTemplateItemBinding>inflateInternal(inflater, R.layout.item_frame_template, null, false, component);
  }

  public static FrameTemplateItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameTemplateItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FrameTemplateItemBinding>bind(component, view, R.layout.item_frame_template);
  }
}
