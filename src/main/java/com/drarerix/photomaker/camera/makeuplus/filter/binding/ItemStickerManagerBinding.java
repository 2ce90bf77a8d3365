/*
 * Declares the view references of the sticker-manager item layout and the static entry points that
 * create or attach its binding. The inflate overloads without a component fall through to the one
 * that takes the default DataBindingUtil component, which inflates R.layout.item_sticker_manager.
 * The bind overloads follow the same path for a view that is already inflated. Subclasses supply
 * the views to the protected constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemStickerManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView deleteIconRight;

  @NonNull
  public final ImageView groupSort;

  protected ItemStickerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentContainer, IconFrontView iconFront, TextView groupName, ImageView image,
      TextView deleteIconRight, ImageView groupSort) {
    // _localFieldCount is how many observable fields the subclass tracks; the views themselves are
    // not counted.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.iconFront = iconFront;
    this.groupName = groupName;
    this.image = image;
    this.deleteIconRight = deleteIconRight;
    this.groupSort = groupSort;
  }

  @NonNull
  public static ItemStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerManagerBinding>inflateInternal(inflater, R.layout.item_sticker_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the XML root are not resolved against any contentContainer.
    return ViewDataBinding.<ItemStickerManagerBinding>inflateInternal(inflater, R.layout.item_sticker_manager, null, false, component);
  }

  public static ItemStickerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the result is then cast
    // to this type.
    return (ItemStickerManagerBinding)bind(component, view, R.layout.item_sticker_manager);
  }
}
