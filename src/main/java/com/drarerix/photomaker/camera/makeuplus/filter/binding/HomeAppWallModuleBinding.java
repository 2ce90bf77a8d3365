/*
 * Binds the item_home_app_wall_moudle layout to typed references for a title, a FrameLayout
 * container, a divider view and an auto-fitting name label. The static inflate methods create the
 * tree from that layout, and the bind methods wrap one that is already inflated. Both go through
 * ViewDataBinding, which lets a concrete subclass hand the four views to the protected
 * constructor. This class exposes no data variables, so callers fill the views directly.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomeAppWallModuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AutoFitTextView tvName;

  /**
   * The views must arrive in the order title, container, divider, tvName, matching the parameter
   * list. Each is stored once and never reassigned.
   */
  protected HomeAppWallModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout container, View divider, AutoFitTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.divider = divider;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeAppWallModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the result to root at once, so the caller must not add the
    // returned root again, because a view that already has a parent cannot be added a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppWallModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAppWallModuleBinding>inflateInternal(inflater, R.layout.item_home_app_wall_moudle, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAppWallModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAppWallModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAppWallModuleBinding>inflateInternal(inflater, R.layout.item_home_app_wall_moudle, null, false, component);
  }

  public static HomeAppWallModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppWallModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAppWallModuleBinding)bind(component, view, R.layout.item_home_app_wall_moudle);
  }
}
