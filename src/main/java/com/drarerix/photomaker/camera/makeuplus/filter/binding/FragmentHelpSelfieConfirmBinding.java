/*
 * Provides typed access to the seven views of the fragment_help_selfie_confirm layout, including a
 * HelpSelfieAnchorView and a plain View mask, through final fields. The static inflate and bind
 * methods are its only entry points, all keyed by that layout id. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.beldalor.fbdfgdfgdgd.HelpSelfieAnchorView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentHelpSelfieConfirmBinding extends ViewDataBinding {
  @NonNull
  public final HelpSelfieAnchorView anchorView;

  /**
   * Declared as a plain View, so callers that need more than View behaviour from maskView must
   * cast it.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final IconFrontView closeIcon;

  /**
   * Stores the seven views in parameter order after the base constructor has taken the root and
   * local field count. titleText, descriptionText and actionText are all TextView, so only their
   * positions keep them apart.
   */
  protected FragmentHelpSelfieConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HelpSelfieAnchorView anchorView, View maskView, TextView titleText,
      TextView descriptionText, ImageView illustrationImage, TextView actionText,
      IconFrontView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.maskView = maskView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.illustrationImage = illustrationImage;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, possibly null, and leaves root and attachToRoot exactly
    // as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpSelfieConfirmBinding>inflateInternal(inflater, R.layout.fragment_help_selfie_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout without a parent, so it gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpSelfieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachment are fixed for this overload.
    return ViewDataBinding.<FragmentHelpSelfieConfirmBinding>inflateInternal(inflater, R.layout.fragment_help_selfie_confirm, null, false, component);
  }

  public static FragmentHelpSelfieConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSelfieConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of fragment_help_selfie_confirm; the binding found for it is
    // cast to this type.
    return (FragmentHelpSelfieConfirmBinding)bind(component, view, R.layout.fragment_help_selfie_confirm);
  }
}
