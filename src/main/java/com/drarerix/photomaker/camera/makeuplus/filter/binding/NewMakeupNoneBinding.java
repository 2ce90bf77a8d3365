/*
 * Holds the three views of item_new_makeup_none: a RoundIconfontTextView, a RelativeLayout and a
 * TextView. The static factories inflate that layout or bind an already inflated copy. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding with the layout id.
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

import com.elrovio.widget.round.RoundIconfontTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NewMakeupNoneBinding extends ViewDataBinding {
  @NonNull
  public final RoundIconfontTextView noneIcon;

  @NonNull
  public final RelativeLayout noneContainer;

  @NonNull
  public final TextView noneText;

  /**
   * The fields are final and assigned once here, so a binding always refers to the views of the
   * tree it was built from. Arguments must arrive in the declared order.
   */
  protected NewMakeupNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconfontTextView noneIcon, RelativeLayout noneContainer, TextView noneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noneIcon = noneIcon;
    this.noneContainer = noneContainer;
    this.noneText = noneText;
  }

  @NonNull
  public static NewMakeupNoneBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // supplies layout parameters and the tree is left detached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static NewMakeupNoneBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMakeupNoneBinding>inflateInternal(inflater, R.layout.item_new_makeup_none, root, attachToRoot, component);
  }

  @NonNull
  public static NewMakeupNoneBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout parameters until it is
    // placed.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static NewMakeupNoneBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMakeupNoneBinding>inflateInternal(inflater, R.layout.item_new_makeup_none, null, false, component);
  }

  public static NewMakeupNoneBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from item_new_makeup_none; nothing is inflated again.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static NewMakeupNoneBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<NewMakeupNoneBinding>bind(component, view, R.layout.item_new_makeup_none);
  }
}
