/*
 * Exposes thirteen views of the activity_ai_editor layout. They are title, hint, name and status
 * text; back, share, save and confirm controls; an AiEditorEffectView; a preview FrameLayout; a
 * toolbar; a divider; and a bottom bar. It declares no binding variables, so callers drive these
 * views directly. Every factory method resolves the concrete subclass through ViewDataBinding with
 * the activity_ai_editor layout id, and the forms without a component pass DataBindingUtil's
 * default one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.beldalor.hgjghjgh.AiEditorEffectView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class Screen extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final PressImageView backButton;

  @NonNull
  public final AiEditorEffectView effectView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final AutoFitTextView nameText;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final PressTextView confirmButton;

  @NonNull
  public final View bottomBar;

  /**
   * Three TextView arguments (titleText, hintText, statusText), two ImageView (shareButton,
   * saveButton) and two View (divider, bottomBar) share types, so reordering any of them compiles
   * but binds the wrong view to a field.
   */
  protected Screen(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      PressImageView backButton, AiEditorEffectView effectView, FrameLayout previewContainer,
      TextView hintText, ImageView shareButton, AutoFitTextView nameText, ImageView saveButton,
      TextView statusText, LinearLayout toolbar, View divider, PressTextView confirmButton,
      View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.effectView = effectView;
    this.previewContainer = previewContainer;
    this.hintText = hintText;
    this.shareButton = shareButton;
    this.nameText = nameText;
    this.saveButton = saveButton;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static Screen inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root, and attachToRoot true also
    // adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Screen inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Screen>inflateInternal(inflater, R.layout.activity_ai_editor, root, attachToRoot, component);
  }

  @NonNull
  public static Screen inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Screen inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout root's layout_ attributes are not applied; whoever adds the
    // returned root supplies its parameters.
    return ViewDataBinding.<Screen>inflateInternal(inflater, R.layout.activity_ai_editor, null, false, component);
  }

  public static Screen bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Screen bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_ai_editor; the cast relies
    // on the binding looked up for that layout id being of this type.
    return (Screen)bind(component, view, R.layout.activity_ai_editor);
  }
}
