/*
 * Wraps the fragment_camera_new_filter layout in a binding with twelve view fields, among them a
 * clipping layout, a horizontally scrolling nested layout, a fading-edge RecyclerView, two icon
 * views, a title text and a ViewPager2. The static inflate overloads build the layout and bind it
 * in one call, and bind attaches to an existing root. Overloads without a component fetch the
 * default one and defer to the deprecated versions. No bindable variable is declared, so data
 * reaches these views only through calls on the fields.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.camera.widget.ClipRelativeLayout;
import com.elrovio.camera.widget.NestedScrollHLinearLayout;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.editor.cover.bottomFunction.effect.filter.category.FadingEdgeRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentCameraNewFilterBinding extends ViewDataBinding {
  @NonNull
  public final ClipRelativeLayout clipLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollHLinearLayout scrollLayout;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final IconFrontView iconFrontSecond;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The parameters arrive in the same order as the fields; iconFront and iconFrontSecond, and the
   * three LinearLayouts, share types, so only position tells them apart.
   */
  protected FragmentCameraNewFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClipRelativeLayout clipLayout, FrameLayout frameLayout,
      IconFrontView iconFront, LinearLayout linearLayout, NestedScrollHLinearLayout scrollLayout,
      RoundFrameLayout roundFrame, FadingEdgeRecyclerView recyclerView,
      IconFrontView iconFrontSecond, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView titleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipLayout = clipLayout;
    this.frameLayout = frameLayout;
    this.iconFront = iconFront;
    this.linearLayout = linearLayout;
    this.scrollLayout = scrollLayout;
    this.roundFrame = roundFrame;
    this.recyclerView = recyclerView;
    this.iconFrontSecond = iconFrontSecond;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.pager = pager;
  }

  @NonNull
  public static FragmentCameraNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The R.layout.fragment_camera_new_filter id tells ViewDataBinding which layout to inflate and
    // which binding to create; attachToRoot true with a non-null root adds the view to root at
    // once.
    return ViewDataBinding.<FragmentCameraNewFilterBinding>inflateInternal(inflater, R.layout.fragment_camera_new_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraNewFilterBinding>inflateInternal(inflater, R.layout.fragment_camera_new_filter, null, false, component);
  }

  public static FragmentCameraNewFilterBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_camera_new_filter layout, as the cast in the
    // deprecated overload requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraNewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraNewFilterBinding)bind(component, view, R.layout.fragment_camera_new_filter);
  }
}
