/*
 * Exposes the six views of the dialog_ar_share layout: two images, two RatioRelativeLayout
 * containers, a RecyclerView and an AutoFitTextView title. Creation goes through static inflate or
 * bind calls keyed by the dialog_ar_share id, and the component-free overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogArShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RatioRelativeLayout topLayout;

  @NonNull
  public final RatioRelativeLayout bottomLayout;

  /**
   * Only the RecyclerView view is held here; any adapter or layout manager has to be set on it by
   * the code using this binding.
   */
  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final AutoFitTextView titleText;

  /**
   * Each view argument is stored in its matching field after the base constructor has received the
   * root and local field count.
   */
  protected DialogArShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, RatioRelativeLayout topLayout,
      RatioRelativeLayout bottomLayout, RecyclerView shareList, AutoFitTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.shareList = shareList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogArShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot straight through with the default component, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArShareBinding>inflateInternal(inflater, R.layout.dialog_ar_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the dialog content comes back as a free-standing view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogArShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArShareBinding>inflateInternal(inflater, R.layout.dialog_ar_share, null, false, component);
  }

  public static DialogArShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from dialog_ar_share; the result is cast to this type.
    return (DialogArShareBinding)bind(component, view, R.layout.dialog_ar_share);
  }
}
