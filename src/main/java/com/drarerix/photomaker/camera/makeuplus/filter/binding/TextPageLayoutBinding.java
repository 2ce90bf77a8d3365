/*
 * Gives typed access to the R.layout.text_page_layout layout, which holds two auto-fitting text
 * views, one for a title and one for a subtitle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bindView overload ends in bind.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class TextPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextView titleText;

  @NonNull
  public final AutoFitTextView subtitleText;

  /**
   * Stores the two text views once. The fields are final and non-null.
   */
  protected TextPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextView titleText, AutoFitTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TextPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only shapes the layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TextPageLayoutBinding>inflateInternal(inflater, R.layout.text_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<TextPageLayoutBinding>inflateInternal(inflater, R.layout.text_page_layout, null, false, component);
  }

  public static TextPageLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPageLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the text_page_layout id and casts the result to this type.
    return (TextPageLayoutBinding)bind(component, view, R.layout.text_page_layout);
  }
}
