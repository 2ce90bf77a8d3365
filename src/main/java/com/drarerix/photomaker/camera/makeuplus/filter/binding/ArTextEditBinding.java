/*
 * Gives typed access to the views of the fragment_ar_text_edit layout: an ArEditTextView, confirm
 * and cancel press icons, a toolbar container and a placeholder text. The inflate overloads build
 * the tree, and bindView wraps a tree that exists already. Both routes end in ViewDataBinding
 * keyed by this layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.ArEditTextView;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ArTextEditBinding extends ViewDataBinding {
  @NonNull
  public final ArEditTextView editText;

  @NonNull
  public final PressImageView confirmIcon;

  @NonNull
  public final PressImageView cancelIcon;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView placeholderText;

  /**
   * Superclass set-up comes first; the five view fields are then fixed for the binding's lifetime,
   * so callers may cache them.
   */
  protected ArTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArEditTextView editText, PressImageView confirmIcon, PressImageView cancelIcon,
      RelativeLayout toolbarContainer, TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.confirmIcon = confirmIcon;
    this.cancelIcon = cancelIcon;
    this.toolbarContainer = toolbarContainer;
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static ArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ar_text_edit; when attachToRoot is false, root only contributes layout
    // parameters and the returned root view still has to be added by the caller.
    return ViewDataBinding.<ArTextEditBinding>inflateInternal(inflater, R.layout.fragment_ar_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ArTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and carries no
    // parent-resolved layout parameters.
    return ViewDataBinding.<ArTextEditBinding>inflateInternal(inflater, R.layout.fragment_ar_text_edit, null, false, component);
  }

  public static ArTextEditBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArTextEditBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by layout id; the cast assumes that
    // view was inflated from fragment_ar_text_edit.
    return (ArTextEditBinding)bind(component, view, R.layout.fragment_ar_text_edit);
  }
}
