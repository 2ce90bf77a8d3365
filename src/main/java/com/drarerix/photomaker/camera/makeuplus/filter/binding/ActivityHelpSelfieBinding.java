package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.camera.MTCameraLayout;
import com.beldalor.fbdfgdfgdgd.HelpSelfieGridView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Holds the views, stubs and included binding of R.layout.activity_help_selfie, all fixed at
 * construction.
 */
public abstract class ActivityHelpSelfieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final View gridTopView;

  @NonNull
  public final View gridBottomView;

  @NonNull
  public final View maskView;

  @NonNull
  public final View shutterView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final HelpSelfieGridView gridView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final SimpleFocusView focusView;

  @NonNull
  public final IconFrontView iconView;

  @NonNull
  public final MTCameraLayout cameraLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  /**
   * The ViewStubProxy itself is never null, but the view it wraps exists only after the stub is
   * inflated. Check isInflated before using its root.
   */
  @NonNull
  public final ViewStubProxy tipStub;

  @NonNull
  public final ViewStubProxy gridStub;

  /**
   * This is the binding of an included layout, not a view; the toolbar's children are reached
   * through its own fields.
   */
  @NonNull
  public final ContainedLayoutBinding toolbarBinding;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  protected ActivityHelpSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, CircleImageView avatarImage, View topDivider, View bottomDivider,
      FrameLayout centerFrame, View gridTopView, View gridBottomView, View maskView, View shutterView,
      ImageView guideImage, HelpSelfieGridView gridView, ImageView previewImage,
      SimpleFocusView focusView, IconFrontView iconView, MTCameraLayout cameraLayout,
      TextView titleText, TextView tipText, TextView hintText, ViewStubProxy tipStub,
      ViewStubProxy gridStub, ContainedLayoutBinding toolbarBinding, FrameLayout frameContainer,
      ImageView overlayImage, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.avatarImage = avatarImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.centerFrame = centerFrame;
    this.gridTopView = gridTopView;
    this.gridBottomView = gridBottomView;
    this.maskView = maskView;
    this.shutterView = shutterView;
    this.guideImage = guideImage;
    this.gridView = gridView;
    this.previewImage = previewImage;
    this.focusView = focusView;
    this.iconView = iconView;
    this.cameraLayout = cameraLayout;
    this.titleText = titleText;
    this.tipText = tipText;
    this.hintText = hintText;
    this.tipStub = tipStub;
    this.gridStub = gridStub;
    this.toolbarBinding = toolbarBinding;
    // Links the included binding to this one so it shares this binding's lifecycle owner and
    // pending-binding runs. It reads the field, so it must stay after the assignment above.
    setContainedBinding(this.toolbarBinding);
    this.frameContainer = frameContainer;
    this.overlayImage = overlayImage;
    this.countText = countText;
    this.labelText = labelText;
  }

  @NonNull
  public static ActivityHelpSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<ActivityHelpSelfieBinding>inflateInternal(inflater, R.layout.activity_help_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityHelpSelfieBinding>inflateInternal(inflater, R.layout.activity_help_selfie, null, false, component);
  }

  public static ActivityHelpSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_help_selfie; a view from another layout does not yield
    // this binding.
    return (ActivityHelpSelfieBinding)bind(component, view, R.layout.activity_help_selfie);
  }
}
