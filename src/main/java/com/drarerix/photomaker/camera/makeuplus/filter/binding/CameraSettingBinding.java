/*
 * Exposes the fifteen views of camera_setting as typed final fields, and offers static factories
 * that inflate that layout or attach to an existing instance of it. The fields form four rows,
 * ultra, higher, normal and lower, each with a RelativeLayout, a TextView and an ImageView, plus a
 * back button and two divider views. Overloads without a component use DataBindingUtil's default
 * component and forward to those with one.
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
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.camera_setting. */
public abstract class CameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout ultraRow;

  @NonNull
  public final TextView ultraText;

  @NonNull
  public final ImageView ultraCheck;

  /**
   * Only two divider fields exist, ultraDivider and lowerDivider; there is none for the higher or
   * normal rows.
   */
  @NonNull
  public final View ultraDivider;

  @NonNull
  public final RelativeLayout higherRow;

  @NonNull
  public final TextView higherText;

  @NonNull
  public final ImageView higherCheck;

  @NonNull
  public final RelativeLayout normalRow;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final ImageView normalCheck;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final RelativeLayout lowerRow;

  @NonNull
  public final TextView lowerText;

  @NonNull
  public final ImageView lowerCheck;

  /**
   * The four rows pass their views in the same row, text, check order. A misplaced argument of
   * matching type compiles and points a field at another row's view.
   */
  protected CameraSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RelativeLayout ultraRow,
      TextView ultraText,
      ImageView ultraCheck,
      View ultraDivider,
      RelativeLayout higherRow,
      TextView higherText,
      ImageView higherCheck,
      RelativeLayout normalRow,
      TextView normalText,
      ImageView normalCheck,
      View lowerDivider,
      RelativeLayout lowerRow,
      TextView lowerText,
      ImageView lowerCheck) {
    // The base class receives the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ultraRow = ultraRow;
    this.ultraText = ultraText;
    this.ultraCheck = ultraCheck;
    this.ultraDivider = ultraDivider;
    this.higherRow = higherRow;
    this.higherText = higherText;
    this.higherCheck = higherCheck;
    this.normalRow = normalRow;
    this.normalText = normalText;
    this.normalCheck = normalCheck;
    this.lowerDivider = lowerDivider;
    this.lowerRow = lowerRow;
    this.lowerText = lowerText;
    this.lowerCheck = lowerCheck;
  }

  @NonNull
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False leaves it detached, though root
    // still supplies its layout parameters.
    return ViewDataBinding.<CameraSettingBinding>inflateInternal(inflater, R.layout.camera_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until it is
    // added somewhere.
    return ViewDataBinding.<CameraSettingBinding>inflateInternal(inflater, R.layout.camera_setting, null, false, component);
  }

  public static CameraSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for view makes this cast throw ClassCastException.
    return (CameraSettingBinding)bind(component, view, R.layout.camera_setting);
  }
}
