/*
 * Gives typed access to the views of the activity_help_selfie layout. Besides plain and custom
 * widgets, these include two view stubs wrapped in proxies and a nested binding for an included
 * layout. A caller gets an instance from an inflate overload, which builds a new tree from the
 * layout, or from bind, which wraps a tree already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The data
 * binding library creates the concrete instance; its constructor sets every final field once and
 * links the included binding to this one.
 */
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
import com.beldalor.fbdfgdfgdgd.HelpSelfieHintView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ActivityHelpSelfieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout albumContainer;

  @NonNull
  public final CircleImageView albumButton;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View previewContainer;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final View guideFocusView;

  @NonNull
  public final View giveOthersButton;

  @NonNull
  public final View guideOverlay;

  @NonNull
  public final View startHintView;

  @NonNull
  public final ImageView guideButton;

  @NonNull
  public final HelpSelfieGridView gridView;

  @NonNull
  public final ImageView assistShootButton;

  @NonNull
  public final SimpleFocusView focusView;

  @NonNull
  public final IconFrontView closeButton;

  @NonNull
  public final MTCameraLayout cameraLayout;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView tipView;

  /**
   * Wraps a ViewStub rather than a real view. The stubbed content exists only after the stub is
   * inflated, so check isInflated() on the proxy, or read getRoot() or getBinding() from it. Don't
   * assume the view is already in the tree.
   */
  @NonNull
  public final ViewStubProxy anchorStub;

  @NonNull
  public final ViewStubProxy giveOthersStub;

  /**
   * Holds the binding of an included layout, not a single view. The views inside the include are
   * reached through this binding's own fields.
   */
  @NonNull
  public final HelpSelfieGuideBinding guideInclude;

  @NonNull
  public final FrameLayout resultMask;

  @NonNull
  public final ImageView shootButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final HelpSelfieHintView hintAnimView;

  /**
   * Every argument is positional, and several share a type: View, TextView and ImageView each
   * appear more than once. Two arguments of the same type passed in swapped order compile silently
   * and end up in the wrong fields.
   */
  protected ActivityHelpSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumContainer, CircleImageView albumButton, View bottomBar, View previewContainer,
      FrameLayout centerFrame, View guideFocusView, View giveOthersButton, View guideOverlay, View startHintView,
      ImageView guideButton, HelpSelfieGridView gridView, ImageView assistShootButton,
      SimpleFocusView focusView, IconFrontView closeButton, MTCameraLayout cameraLayout,
      TextView loadingView, TextView countView, TextView tipView, ViewStubProxy anchorStub,
      ViewStubProxy giveOthersStub, HelpSelfieGuideBinding guideInclude, FrameLayout resultMask,
      ImageView shootButton, TextView countText, TextView labelText, HelpSelfieHintView hintAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.albumButton = albumButton;
    this.bottomBar = bottomBar;
    this.previewContainer = previewContainer;
    this.centerFrame = centerFrame;
    this.guideFocusView = guideFocusView;
    this.giveOthersButton = giveOthersButton;
    this.guideOverlay = guideOverlay;
    this.startHintView = startHintView;
    this.guideButton = guideButton;
    this.gridView = gridView;
    this.assistShootButton = assistShootButton;
    this.focusView = focusView;
    this.closeButton = closeButton;
    this.cameraLayout = cameraLayout;
    this.loadingView = loadingView;
    this.countView = countView;
    this.tipView = tipView;
    this.anchorStub = anchorStub;
    this.giveOthersStub = giveOthersStub;
    this.guideInclude = guideInclude;
    // Marks guideInclude as contained by this binding. After this, a request to execute the
    // included binding's pending bindings is routed through this binding rather than run on its
    // own. The call comes after the field assignment because it passes this.guideInclude.
    setContainedBinding(this.guideInclude);
    this.resultMask = resultMask;
    this.shootButton = shootButton;
    this.countText = countText;
    this.labelText = labelText;
    this.hintAnimView = hintAnimView;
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
    // R.layout.activity_help_selfie fixes the layout. A non-null root supplies layout parameters
    // for the new root view, and attachToRoot true also adds the tree to root.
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
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // parameters. The caller must place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityHelpSelfieBinding>inflateInternal(inflater, R.layout.activity_help_selfie, null, false, component);
  }

  public static ActivityHelpSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding. The view is expected to be the root of a tree
    // inflated from activity_help_selfie.
    return (ActivityHelpSelfieBinding)bind(component, view, R.layout.activity_help_selfie);
  }
}
