/*
 * Gives typed handles to the four views of the component_save_btn layout: a pressable image, a
 * linear layout, a gradient and a pressable text. An instance comes either from the static inflate
 * overloads, which build the layout, or from bind, which wraps a root view already inflated from
 * it. The short overloads add the default binding component and delegate to their deprecated
 * siblings.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.LinearGradient;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ComponentSaveBtnBinding extends ViewDataBinding {
  @NonNull
  public final PressImageView pressImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearGradient gradient;

  @NonNull
  public final PressTextView pressText;

  /**
   * Only a subclass calls this; each view argument must come from the inflated layout, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ComponentSaveBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PressImageView pressImage, LinearLayout linearLayout, LinearGradient gradient,
      PressTextView pressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pressImage = pressImage;
    this.linearLayout = linearLayout;
    this.gradient = gradient;
    this.pressText = pressText;
  }

  @NonNull
  public static ComponentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, though a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<ComponentSaveBtnBinding>inflateInternal(inflater, R.layout.component_save_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSaveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSaveBtnBinding>inflateInternal(inflater, R.layout.component_save_btn, null, false, component);
  }

  public static ComponentSaveBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSaveBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a component_save_btn layout.
    return (ComponentSaveBtnBinding)bind(component, view, R.layout.component_save_btn);
  }
}
