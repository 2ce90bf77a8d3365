package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.RotateTextView;
import com.elrovio.widget.infiniteview.InfinitePageRecyclerView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Typed holder for the views of R.layout.activity_subscribe. Each field is assigned exactly once,
 * by the constructor.
 */
public abstract class SubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout ratioLayout1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RatioRelativeLayout ratioLayout2;

  @NonNull
  public final RatioRelativeLayout ratioLayout3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RatioRelativeLayout ratioLayout4;

  @NonNull
  public final RatioRelativeLayout ratioLayout5;

  @NonNull
  public final RatioRelativeLayout ratioLayout6;

  @NonNull
  public final RatioRelativeLayout ratioLayout7;

  @NonNull
  public final RotateTextView rotateTextView1;

  @NonNull
  public final RotateTextView rotateTextView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AutoFitTextView autoFitTextView1;

  @NonNull
  public final AutoFitTextView autoFitTextView2;

  @NonNull
  public final AutoFitTextView autoFitTextView3;

  @NonNull
  public final AutoFitTextView autoFitTextView4;

  @NonNull
  public final AutoFitTextView autoFitTextView5;

  @NonNull
  public final AutoFitTextView autoFitTextView6;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AutoFitTextView autoFitTextView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AutoFitTextView autoFitTextView8;

  @NonNull
  public final AutoFitTextView autoFitTextView9;

  @NonNull
  public final AutoFitTextView autoFitTextView10;

  @NonNull
  public final AutoFitTextView autoFitTextView11;

  @NonNull
  public final AutoFitTextView autoFitTextView12;

  @NonNull
  public final AutoFitTextView autoFitTextView13;

  @NonNull
  public final AutoFitTextView autoFitTextView14;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AutoFitTextView autoFitTextView15;

  @NonNull
  public final AutoFitTextView autoFitTextView16;

  @NonNull
  public final AutoFitTextView autoFitTextView17;

  @NonNull
  public final AutoFitTextView autoFitTextView18;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final InfinitePageRecyclerView infinitePageRecyclerView;

  protected SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioRelativeLayout ratioLayout1, FrameLayout frameLayout1, FrameLayout frameLayout2,
      ImageButton imageButton, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, RatioRelativeLayout ratioLayout2,
      RatioRelativeLayout ratioLayout3, LinearLayout linearLayout, RatioRelativeLayout ratioLayout4,
      RatioRelativeLayout ratioLayout5, RatioRelativeLayout ratioLayout6,
      RatioRelativeLayout ratioLayout7, RotateTextView rotateTextView1,
      RotateTextView rotateTextView2, TextView textView1, AutoFitTextView autoFitTextView1,
      AutoFitTextView autoFitTextView2, AutoFitTextView autoFitTextView3,
      AutoFitTextView autoFitTextView4, AutoFitTextView autoFitTextView5,
      AutoFitTextView autoFitTextView6, TextView textView2, TextView textView3, TextView textView4,
      AutoFitTextView autoFitTextView7, TextView textView5, AutoFitTextView autoFitTextView8,
      AutoFitTextView autoFitTextView9, AutoFitTextView autoFitTextView10,
      AutoFitTextView autoFitTextView11, AutoFitTextView autoFitTextView12,
      AutoFitTextView autoFitTextView13, AutoFitTextView autoFitTextView14, View view,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      RelativeLayout relativeLayout, AutoFitTextView autoFitTextView15,
      AutoFitTextView autoFitTextView16, AutoFitTextView autoFitTextView17,
      AutoFitTextView autoFitTextView18, ViewPager2 viewPager,
      InfinitePageRecyclerView infinitePageRecyclerView) {
    // Must be the first statement. ViewDataBinding keeps the root view and sizes its tracking of
    // local observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioLayout1 = ratioLayout1;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageButton = imageButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ratioLayout2 = ratioLayout2;
    this.ratioLayout3 = ratioLayout3;
    this.linearLayout = linearLayout;
    this.ratioLayout4 = ratioLayout4;
    this.ratioLayout5 = ratioLayout5;
    this.ratioLayout6 = ratioLayout6;
    this.ratioLayout7 = ratioLayout7;
    this.rotateTextView1 = rotateTextView1;
    this.rotateTextView2 = rotateTextView2;
    this.textView1 = textView1;
    this.autoFitTextView1 = autoFitTextView1;
    this.autoFitTextView2 = autoFitTextView2;
    this.autoFitTextView3 = autoFitTextView3;
    this.autoFitTextView4 = autoFitTextView4;
    this.autoFitTextView5 = autoFitTextView5;
    this.autoFitTextView6 = autoFitTextView6;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.autoFitTextView7 = autoFitTextView7;
    this.textView5 = textView5;
    this.autoFitTextView8 = autoFitTextView8;
    this.autoFitTextView9 = autoFitTextView9;
    this.autoFitTextView10 = autoFitTextView10;
    this.autoFitTextView11 = autoFitTextView11;
    this.autoFitTextView12 = autoFitTextView12;
    this.autoFitTextView13 = autoFitTextView13;
    this.autoFitTextView14 = autoFitTextView14;
    this.view = view;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.relativeLayout = relativeLayout;
    this.autoFitTextView15 = autoFitTextView15;
    this.autoFitTextView16 = autoFitTextView16;
    this.autoFitTextView17 = autoFitTextView17;
    this.autoFitTextView18 = autoFitTextView18;
    this.viewPager = viewPager;
    this.infinitePageRecyclerView = infinitePageRecyclerView;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id must stay the same as the one in bind, or
    // inflate and bind would describe different layouts.
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top element's layout_* attributes are not resolved and the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with root null and attachToRoot false, but with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated activity_subscribe layout.
   */
  public static SubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is not a
    // SubscribeBinding.
    return (SubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
