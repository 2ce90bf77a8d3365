/*
 * Exposes the seven referenced views of the dialog_look_guide layout as final fields; among them
 * are a CardView, an IndicatorView, a RecyclerView and three TextViews. Static inflate methods
 * create the tree from R.layout.dialog_look_guide, and static bind methods attach to one that
 * exists. The component-free overloads forward to the deprecated component overloads using
 * DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.IndicatorView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogLookGuideBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText, descriptionText and actionText share the TextView type, so only their position in
   * this list decides which field receives which view.
   */
  protected DialogLookGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, IndicatorView indicator, ImageView imageView, RecyclerView recyclerView,
      TextView titleText, TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.indicator = indicator;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent handling follows LayoutInflater: a null root ignores attachToRoot, and a non-null
    // root with false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLookGuideBinding>inflateInternal(inflater, R.layout.dialog_look_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLookGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-less overload above but with an explicit component, passing null and false
    // for parent and attachment.
    return ViewDataBinding.<DialogLookGuideBinding>inflateInternal(inflater, R.layout.dialog_look_guide, null, false, component);
  }

  public static DialogLookGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLookGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_look_guide tree; the cast then narrows the inherited
    // helper's result.
    return (DialogLookGuideBinding)bind(component, view, R.layout.dialog_look_guide);
  }
}
