/*
 * Binds the item_home_ar2_module layout: an avatar, an indicator line, an arrow image, a container
 * layout, a nested inner list and title and subtitle texts. Each view is captured in a final field
 * when the binding is built. Static methods inflate the layout or bind an existing root, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IndicatorLineView;
import com.beldalor.uuu.InnerRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemHomeAr2ModuleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final IndicatorLineView indicatorLine;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A list nested inside this item. It gets its own adapter from whichever code fills the item,
   * since none is set here.
   */
  @NonNull
  public final InnerRecyclerView innerRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Assigns the seven child views after the superclass has stored the root, the component and the
   * observed-field count.
   */
  protected ItemHomeAr2ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, IndicatorLineView indicatorLine, ImageView arrowImage,
      LinearLayout containerLayout, InnerRecyclerView innerRecycler, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.indicatorLine = indicatorLine;
    this.arrowImage = arrowImage;
    this.containerLayout = containerLayout;
    this.innerRecycler = innerRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * When this item sits in an outer RecyclerView, pass that list as root with attachToRoot false,
   * because the outer list attaches the view itself.
   */
  @NonNull
  public static ItemHomeAr2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the explicit component and the item_home_ar2_module id to inflateInternal, which
   * returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static ItemHomeAr2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAr2ModuleBinding>inflateInternal(inflater, R.layout.item_home_ar2_module, root, attachToRoot, component);
  }

  /**
   * Inflates a standalone tree with no parent layout parameters, using the default component.
   */
  @NonNull
  public static ItemHomeAr2ModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAr2ModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAr2ModuleBinding>inflateInternal(inflater, R.layout.item_home_ar2_module, null, false, component);
  }

  /**
   * Binds an item_home_ar2_module root that is already inflated, for example when a holder reuses
   * its view.
   */
  public static ItemHomeAr2ModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAr2ModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAr2ModuleBinding)bind(component, view, R.layout.item_home_ar2_module);
  }
}
