/*
 * Binds the item_reset_look layout and keeps four of its views as final fields. The inflate
 * overloads pass R.layout.item_reset_look to inflateInternal, and the short forms fill in
 * DataBindingUtil's default component. bind attaches the binding to a view that is already
 * inflated.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemResetLookBinding extends ViewDataBinding {
  @NonNull
  public final RoundIconfontTextView ifvIcon;

  @NonNull
  public final RoundFrameLayout rflName;

  @NonNull
  public final RoundFrameLayout secondRoundFrameLayout;

  @NonNull
  public final AutoFitTextView tvName;

  /**
   * rflName and secondRoundFrameLayout have the same type. Passing them in swapped order
   * compiles but binds each field to the other view.
   */
  protected ItemResetLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconfontTextView ifvIcon, RoundFrameLayout rflName,
      RoundFrameLayout secondRoundFrameLayout, AutoFitTextView tvName) {
    // The base class gets the component, the root view and the tracked-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvIcon = ifvIcon;
    this.rflName = rflName;
    this.secondRoundFrameLayout = secondRoundFrameLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemResetLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetLookBinding>inflateInternal(inflater, R.layout.item_reset_look, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResetLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides later where the returned root goes.
    return ViewDataBinding.<ItemResetLookBinding>inflateInternal(inflater, R.layout.item_reset_look, null, false, component);
  }

  public static ItemResetLookBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResetLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the item_reset_look layout id, and the cast narrows
    // it to this type.
    return (ItemResetLookBinding)bind(component, view, R.layout.item_reset_look);
  }
}
