/*
 * Holds typed references to the views of the cover_top_bar layout: nine IconFrontViews, three
 * LinearLayouts, two RelativeLayouts, a RatioRelativeLayout, a FastCaptureProgressBar, a
 * SwitchButton, an ImageView, a TextView and two plain Views. The concrete binding for the layout
 * finds these views and passes them to the protected constructor, which copies each into a final
 * field. Static inflate methods create the hierarchy and bind methods attach to an existing one,
 * both through ViewDataBinding with R.layout.cover_top_bar. The deprecated overloads accept an
 * explicit component; the others use DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.camera.ui.FastCaptureProgressBar;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SwitchButton;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverTopBarBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconView1;

  @NonNull
  public final IconFrontView iconView2;

  @NonNull
  public final IconFrontView iconView3;

  @NonNull
  public final IconFrontView iconView4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View view1;

  @NonNull
  public final FastCaptureProgressBar progressBar;

  /**
   * iconView5 to iconView9 come after progressBar in the constructor's parameter list, not
   * straight after iconView4. The numeric suffixes follow declaration order only.
   */
  @NonNull
  public final IconFrontView iconView5;

  @NonNull
  public final IconFrontView iconView6;

  @NonNull
  public final IconFrontView iconView7;

  @NonNull
  public final IconFrontView iconView8;

  @NonNull
  public final IconFrontView iconView9;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many share a type. Passing iconView2 where iconView1 belongs
   * compiles but binds the wrong view, so this parameter order must match the concrete binding's
   * call.
   */
  protected CoverTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconView1, IconFrontView iconView2, IconFrontView iconView3,
      IconFrontView iconView4, ImageView imageView, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, View view1,
      FastCaptureProgressBar progressBar, IconFrontView iconView5, IconFrontView iconView6,
      IconFrontView iconView7, IconFrontView iconView8, IconFrontView iconView9,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RatioRelativeLayout ratioLayout, SwitchButton switchButton, TextView textView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.view1 = view1;
    this.progressBar = progressBar;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
    this.iconView7 = iconView7;
    this.iconView8 = iconView8;
    this.iconView9 = iconView9;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.ratioLayout = ratioLayout;
    this.switchButton = switchButton;
    this.textView = textView;
    this.view2 = view2;
  }

  @NonNull
  public static CoverTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverTopBarBinding>inflateInternal(inflater, R.layout.cover_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CoverTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view has no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<CoverTopBarBinding>inflateInternal(inflater, R.layout.cover_top_bar, null, false, component);
  }

  public static CoverTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cover_top_bar hierarchy. A binding of another class
    // makes the cast throw ClassCastException.
    return (CoverTopBarBinding)bind(component, view, R.layout.cover_top_bar);
  }
}
