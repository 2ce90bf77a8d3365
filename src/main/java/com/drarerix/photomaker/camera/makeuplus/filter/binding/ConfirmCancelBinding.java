/*
 * Gives typed access to four views of the component_confirm_cancel layout (an ImageView, two
 * PressImageViews and a BoldTextView), either by inflating that layout or by wrapping an already
 * inflated copy. The class is abstract, so each factory hands the layout id to ViewDataBinding,
 * and the concrete binding for that layout calls the constructor. Non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component as an argument.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ConfirmCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PressImageView pressImageView1;

  @NonNull
  public final PressImageView pressImageView2;

  @NonNull
  public final BoldTextView boldTextView;

  /**
   * Views arrive in parameter order and are stored as given. Swapping the two PressImageView
   * arguments therefore compiles without error but puts each view in the other's field.
   */
  protected ConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PressImageView pressImageView1, PressImageView pressImageView2,
      BoldTextView boldTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pressImageView1 = pressImageView1;
    this.pressImageView2 = pressImageView2;
    this.boldTextView = boldTextView;
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCancelBinding>inflateInternal(inflater, R.layout.component_confirm_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ConfirmCancelBinding>inflateInternal(inflater, R.layout.component_confirm_cancel, null, false, component);
  }

  public static ConfirmCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding made for the view is not a ConfirmCancelBinding.
    return (ConfirmCancelBinding)bind(component, view, R.layout.component_confirm_cancel);
  }
}
