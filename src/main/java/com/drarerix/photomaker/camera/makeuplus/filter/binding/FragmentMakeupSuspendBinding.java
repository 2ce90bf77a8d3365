/*
 * Wraps the fragment_makeup_suspend layout: a frame container, a contrast image view, a hint text
 * and a seek bar, each kept in a final field. Instances come from static methods that either
 * inflate the layout or attach to an already inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding with this layout's
 * id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.camera.widget.CameraContractImageView;
import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMakeupSuspendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final CameraContractImageView contractImage;

  @NonNull
  public final TextView hintText;

  /**
   * No listener is registered here, so the code that owns the binding has to wire the seek bar's
   * changes to whatever it adjusts.
   */
  @NonNull
  public final XSeekBar seekBar;

  /**
   * Only assigns the four views after the superclass has recorded the root and the component. The
   * order of fields in the parameter list has no meaning, because each view is matched by its
   * name.
   */
  protected FragmentMakeupSuspendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, CameraContractImageView contractImage,
      TextView hintText, XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contractImage = contractImage;
    this.hintText = hintText;
    this.seekBar = seekBar;
  }

  /**
   * Pass attachToRoot true to add the new tree to root at once. Pass false to let the caller add
   * it later, with root used only for layout parameters.
   */
  @NonNull
  public static FragmentMakeupSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakeupSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupSuspendBinding>inflateInternal(inflater, R.layout.fragment_makeup_suspend, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent layout parameters, using the default component.
   */
  @NonNull
  public static FragmentMakeupSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakeupSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupSuspendBinding>inflateInternal(inflater, R.layout.fragment_makeup_suspend, null, false, component);
  }

  /**
   * Binds to an existing fragment_makeup_suspend root using the default component, and returns the
   * typed binding through the deprecated overload.
   */
  public static FragmentMakeupSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeupSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakeupSuspendBinding)bind(component, view, R.layout.fragment_makeup_suspend);
  }
}
