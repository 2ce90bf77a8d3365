/*
 * Exposes the views of the item_montage_adjust_page layout: three CustomSeekbar controls, each
 * paired with a ConstraintLayout field, one ImageView, a plain separator View and six TextView
 * labels. The binding declares no data variables, so values shown by the seekbars and labels are
 * set by whoever holds it. Bindings come from the static inflate and bind methods, which resolve
 * the layout through ViewDataBinding and pass DataBindingUtil.getDefaultComponent() unless a
 * component is supplied.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.camera.montage.CustomSeekbar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemMontageAdjustPageBinding extends ViewDataBinding {

  @NonNull
  public final CustomSeekbar seekbarFirst;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final CustomSeekbar seekbarSecond;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final CustomSeekbar seekbarThird;

  @NonNull
  public final ConstraintLayout containerThird;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility apply to it without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  /**
   * Fourteen views arrive in field order: three seekbar and container pairs, then the image, the
   * separator and the six labels. Several parameters share a type (three CustomSeekbars, three
   * ConstraintLayouts, six TextViews), so the compiler cannot catch a misordered call among them.
   */
  protected ItemMontageAdjustPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSeekbar seekbarFirst, ConstraintLayout containerFirst,
      CustomSeekbar seekbarSecond, ConstraintLayout containerSecond, CustomSeekbar seekbarThird,
      ConstraintLayout containerThird, ImageView imageView, View separator, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth,
      TextView labelSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarFirst = seekbarFirst;
    this.containerFirst = containerFirst;
    this.seekbarSecond = seekbarSecond;
    this.containerSecond = containerSecond;
    this.seekbarThird = seekbarThird;
    this.containerThird = containerThird;
    this.imageView = imageView;
    this.separator = separator;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }

  @NonNull
  public static ItemMontageAdjustPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMontageAdjustPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_montage_adjust_page; with attachToRoot false, root only provides
    // layout params for the returned root view.
    return ViewDataBinding.<ItemMontageAdjustPageBinding>inflateInternal(inflater, R.layout.item_montage_adjust_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMontageAdjustPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMontageAdjustPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add binding.getRoot() to a container itself for the
    // page to appear.
    return ViewDataBinding.<ItemMontageAdjustPageBinding>inflateInternal(inflater, R.layout.item_montage_adjust_page, null, false, component);
  }

  public static ItemMontageAdjustPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMontageAdjustPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree for this layout; the cast turns the base ViewDataBinding into
    // this type.
    return (ItemMontageAdjustPageBinding)bind(component, view, R.layout.item_montage_adjust_page);
  }
}
