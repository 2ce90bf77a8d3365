/*
 * Gives typed access to the CameraContractImageView and the XSegmentButtonGroup of the
 * fragment_suspend_beauty_acne layout. Callers create the binding either by inflating that layout
 * or by binding a view that was already inflated from it. The convenience overloads substitute
 * DataBindingUtil's default component and delegate, so only the component-taking methods touch the
 * layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;
import com.elrovio.camera.widget.CameraContractImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract because the data binding library's mapper supplies the concrete subclass
 * when the static factories run.
 */
public abstract class FragmentSuspendBeautyAcneBinding extends ViewDataBinding {
  @NonNull
  public final CameraContractImageView ivContract;

  @NonNull
  public final XSegmentButtonGroup xsbg;

  /**
   * The image view comes first and the button group second. Both fields are final and set only
   * here.
   */
  protected FragmentSuspendBeautyAcneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraContractImageView ivContract,
      XSegmentButtonGroup xsbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContract = ivContract;
    this.xsbg = xsbg;
  }

  @NonNull
  public static FragmentSuspendBeautyAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspendBeautyAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate path that accepts a parent. When attachToRoot is true and root is
    // not null, the new view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentSuspendBeautyAcneBinding>inflateInternal(inflater, R.layout.fragment_suspend_beauty_acne, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuspendBeautyAcneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspendBeautyAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root as null and attachToRoot as false leaves the inflated tree detached, without
    // layout parameters from any parent.
    return ViewDataBinding.<FragmentSuspendBeautyAcneBinding>inflateInternal(inflater, R.layout.fragment_suspend_beauty_acne, null, false, component);
  }

  public static FragmentSuspendBeautyAcneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuspendBeautyAcneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one. The cast narrows the
    // ViewDataBinding returned by the base bind method to this type.
    return (FragmentSuspendBeautyAcneBinding)bind(component, view, R.layout.fragment_suspend_beauty_acne);
  }
}
