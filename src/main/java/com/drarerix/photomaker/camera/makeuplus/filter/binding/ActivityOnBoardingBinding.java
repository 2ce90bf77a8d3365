/*
 * Exposes the fourteen views of the activity_on_boarding layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view that already holds it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_on_boarding. The overloads without a component argument first fetch
 * DataBindingUtil's default component and forward it. The class is abstract and its constructor
 * protected, so only a subclass can build an instance, which the factories return typed as this
 * class.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.VideoPlayView;

/** Holds the views of R.layout.activity_on_boarding. */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayView videoPlay;

  @NonNull
  public final com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.ImageTransformationView boardingImage;

  @NonNull
  public final com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.BoardingContentView boardingContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnPrivacy;

  /**
   * Views are matched to fields by position, not by name. Seven of them are TextView parameters,
   * so swapping two still compiles but leaves a field pointing at the wrong view.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayView videoPlay,
      com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.ImageTransformationView boardingImage,
      com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.BoardingContentView boardingContent,
      ImageView ivClose,
      RelativeLayout rlv,
      LinearLayout llBottom,
      FrameLayout flNext,
      TextView tvNext,
      TextView tvSub,
      TextView tvSubPrice,
      FrameLayout flBottom,
      TextView btnTerms,
      TextView btnRestore,
      TextView btnPrivacy) {
    // The base constructor must run first and receives the component, the root view and the count
    // of observable local fields unchanged. The final view fields are set once after it returns
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlay = videoPlay;
    this.boardingImage = boardingImage;
    this.boardingContent = boardingContent;
    this.ivClose = ivClose;
    this.rlv = rlv;
    this.llBottom = llBottom;
    this.flNext = flNext;
    this.tvNext = tvNext;
    this.tvSub = tvSub;
    this.tvSubPrice = tvSubPrice;
    this.flBottom = flBottom;
    this.btnTerms = btnTerms;
    this.btnRestore = btnRestore;
    this.btnPrivacy = btnPrivacy;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last installed on DataBindingUtil, and null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_on_boarding layout; a binding of another
    // class there throws ClassCastException.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
