package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;

/** Holds the views of R.layout.component_auto_manual. */
public abstract class ComponentAutoManualBinding extends ViewDataBinding {
  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final XSegmentButtonGroup modeSwitch;

  protected ComponentAutoManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toggleButton, XSegmentButtonGroup modeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.modeSwitch = modeSwitch;
  }

  @NonNull
  public static ComponentAutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAutoManualBinding>inflateInternal(inflater, R.layout.component_auto_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAutoManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAutoManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentAutoManualBinding>inflateInternal(inflater, R.layout.component_auto_manual, null, false, component);
  }

  public static ComponentAutoManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAutoManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAutoManualBinding)bind(component, view, R.layout.component_auto_manual);
  }
}
