/*
 * Holds typed references to the views of the fragment_studio_acne layout, plus a bindable
 * Fragment. Those views are the auto/manual, confirm/cancel, contrast, magnify, paint/eraser and
 * undo/redo components, two RatioRelativeLayout views, a container and an XSegmentButtonGroup. The
 * static factories inflate or bind that layout through the ViewDataBinding helpers and return the
 * subclass instance those helpers build. The Fragment is set afterwards through the abstract
 * setFragment and read back through getFragment.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.MagnifyComponent;
import com.beldalor.hfghfghfghfghfg.component.AutoManualComponent;
import com.beldalor.hfghfghfghfghfg.component.ConfirmCancelComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.PaintEraserComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioAcneBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses write it; it is null until one does.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  @NonNull
  public final AutoManualComponent autoManual;

  @NonNull
  public final ConfirmCancelComponent confirmCancel;

  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagnifyComponent magnify;

  @NonNull
  public final PaintEraserComponent paintEraser;

  /**
   * ratioTop and ratioBottom share one type, so the constructor's argument order alone decides
   * which view each field refers to.
   */
  @NonNull
  public final RatioRelativeLayout ratioTop;

  @NonNull
  public final RatioRelativeLayout ratioBottom;

  @NonNull
  public final UndoRedoComponent undoRedo;

  @NonNull
  public final XSegmentButtonGroup segmentGroup;

  /**
   * Ten views arrive and are stored unchanged in parameter order. The base constructor runs first,
   * as Java requires, before any field is assigned.
   */
  protected FragmentStudioAcneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoManualComponent autoManual, ConfirmCancelComponent confirmCancel,
      ContrastComponent contrast, FrameLayout container, MagnifyComponent magnify,
      PaintEraserComponent paintEraser, RatioRelativeLayout ratioTop,
      RatioRelativeLayout ratioBottom, UndoRedoComponent undoRedo, XSegmentButtonGroup segmentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManual = autoManual;
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.container = container;
    this.magnify = magnify;
    this.paintEraser = paintEraser;
    this.ratioTop = ratioTop;
    this.ratioBottom = ratioBottom;
    this.undoRedo = undoRedo;
    this.segmentGroup = segmentGroup;
  }

  /**
   * The subclass decides how the Fragment is stored. getFragment below only reads mFragment and
   * does no lookup of its own.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStudioAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the result to a non-null root; false
    // leaves it detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioAcneBinding>inflateInternal(inflater, R.layout.fragment_studio_acne, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioAcneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the result has no parent and takes no layout parameters from a parent.
    return ViewDataBinding.<FragmentStudioAcneBinding>inflateInternal(inflater, R.layout.fragment_studio_acne, null, false, component);
  }

  public static FragmentStudioAcneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioAcneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_studio_acne tree rather than inflating a new one, then casts the
    // result to this type.
    return (FragmentStudioAcneBinding)bind(component, view, R.layout.fragment_studio_acne);
  }
}
