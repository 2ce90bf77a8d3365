/*
 * Wraps R.layout.ratio_icon: an IconFrontView, a TextView, and a selection marker typed only as
 * View. The factories inflate the layout or attach to a view inflated from it. The plain overloads
 * add DataBindingUtil's default component and hand off to the deprecated ones, which name the
 * layout.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.IconFrontView;

/** Holds the views of R.layout.ratio_icon. */
public abstract class RatioIconBindingBase extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View selectedIcon;

  /**
   * Each view is stored once in a final field, and the arguments must follow the order
   * iconFrontView, textView, selectedIcon.
   */
  protected RatioIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFrontView,
      TextView textView,
      View selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFrontView = iconFrontView;
    this.textView = textView;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static RatioIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot true also makes the icon a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatioIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatioIconBindingBase>inflateInternal(inflater, R.layout.ratio_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RatioIconBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatioIconBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the icon's root layout_ attributes are not applied until it is
    // added to a container.
    return ViewDataBinding.<RatioIconBindingBase>inflateInternal(inflater, R.layout.ratio_icon, null, false, component);
  }

  public static RatioIconBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatioIconBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that is the root of an inflated ratio_icon, because the layout id here picks
    // the binding.
    return (RatioIconBindingBase)bind(component, view, R.layout.ratio_icon);
  }
}
