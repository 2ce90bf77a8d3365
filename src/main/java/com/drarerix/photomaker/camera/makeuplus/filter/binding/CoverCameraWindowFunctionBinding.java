/*
 * Holds typed references to the twenty children of one camera-window layout: eighteen views and
 * two lazily inflated stubs. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated root with bind. Every overload that takes no component gets
 * DataBindingUtil's default component and forwards to the matching deprecated overload, and
 * ViewDataBinding does the inflating or binding. The stub proxies are the one part whose content
 * does not exist right after construction; the other fields point at live views as soon as a
 * binding is returned.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.ProView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverCameraWindowFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final PressImageView pressImageOne;

  @NonNull
  public final PressImageView pressImageTwo;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewOne;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ProView proView;

  /**
   * A TextureView draws frames from a SurfaceTexture. It cannot show anything until that texture
   * becomes available, which its SurfaceTextureListener reports.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final PressTextView pressTextView;

  /**
   * A ViewStubProxy wraps a ViewStub that is not inflated when the binding is built. Its inflated
   * view and binding exist only after the stub inflates, so callers must check isInflated before
   * using them.
   */
  @NonNull
  public final ViewStubProxy functionStub;

  @NonNull
  public final View viewTwo;

  /**
   * Follows the same rule as functionStub: the content of this stub exists only after it has been
   * inflated, either explicitly or through the wrapped ViewStub.
   */
  @NonNull
  public final ViewStubProxy bottomStub;

  /**
   * Arguments arrive in the same order as the fields. Several share a type: four FrameLayouts,
   * three ImageViews, two PressImageViews, two plain Views and two ViewStubProxies. Swapping two
   * of the same type still compiles, but it would silently give those views each other's names.
   */
  protected CoverCameraWindowFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
      RelativeLayout relativeLayout, PressImageView pressImageOne, PressImageView pressImageTwo,
      ImageView imageViewTwo, LinearLayout linearLayout, ProgressBar progressBar, View viewOne,
      ImageView imageViewThree, ProView proView, TextureView textureView,
      PressTextView pressTextView, ViewStubProxy functionStub, View viewTwo,
      ViewStubProxy bottomStub) {
    // The superclass must be set up before the fields are assigned, because Java requires super to
    // run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.relativeLayout = relativeLayout;
    this.pressImageOne = pressImageOne;
    this.pressImageTwo = pressImageTwo;
    this.imageViewTwo = imageViewTwo;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.viewOne = viewOne;
    this.imageViewThree = imageViewThree;
    this.proView = proView;
    this.textureView = textureView;
    this.pressTextView = pressTextView;
    this.functionStub = functionStub;
    this.viewTwo = viewTwo;
    this.bottomStub = bottomStub;
  }

  @NonNull
  public static CoverCameraWindowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CoverCameraWindowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root, if not null, only
    // supplies layout parameters for the root view.
    return ViewDataBinding.<CoverCameraWindowFunctionBinding>inflateInternal(inflater, R.layout.cover_camera_window_function, root, attachToRoot, component);
  }

  @NonNull
  public static CoverCameraWindowFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CoverCameraWindowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent, so the caller owns attaching the result to a
    // container.
    return ViewDataBinding.<CoverCameraWindowFunctionBinding>inflateInternal(inflater, R.layout.cover_camera_window_function, null, false, component);
  }

  public static CoverCameraWindowFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CoverCameraWindowFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of this layout. The returned ViewDataBinding is cast down to this
    // subtype.
    return (CoverCameraWindowFunctionBinding)bind(component, view, R.layout.cover_camera_window_function);
  }
}
