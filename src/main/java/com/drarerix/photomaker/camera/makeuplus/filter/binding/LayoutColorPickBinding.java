/*
 * Holds typed references to the color pick layout's four views: a color item view, a fading
 * recycler view, a container frame and an icon view. Factories inflate R.layout.layout_color_pick
 * or bind an existing tree built from it. Each factory passes the layout id to the library's
 * inflateInternal or bind and casts the result to this type. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.beldalor.hfghfghfghfghfg.doodle.ColorItemView;
import com.elrovio.util.FadingRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class LayoutColorPickBinding extends ViewDataBinding {
  @NonNull
  public final ColorItemView colorPickView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FadingRecyclerView colorRecyclerView;

  @NonNull
  public final IconFrontView iconView;

  /**
   * Each parameter has a distinct type, so a subclass that passes the views out of order fails to
   * compile instead of silently swapping fields. Each field is assigned once here.
   */
  protected LayoutColorPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorItemView colorPickView, FadingRecyclerView colorRecyclerView, FrameLayout containerLayout,
      IconFrontView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickView = colorPickView;
    this.colorRecyclerView = colorRecyclerView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
  }

  @NonNull
  public static LayoutColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated picker is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (LayoutColorPickBinding)ViewDataBinding.<LayoutColorPickBinding>inflateInternal(inflater, R.layout.layout_color_pick, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with attachToRoot false leaves the picker detached, and its root layout
      // attributes unapplied, until a caller adds it to a container.
      return (LayoutColorPickBinding)ViewDataBinding.<LayoutColorPickBinding>inflateInternal(inflater, R.layout.layout_color_pick, null, false, component);
  }

  public static LayoutColorPickBinding bind(@NonNull View view) {
    // The view must be the root of a layout_color_pick tree, because the library's result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutColorPickBinding)bind(component, view, R.layout.layout_color_pick);
  }
}
