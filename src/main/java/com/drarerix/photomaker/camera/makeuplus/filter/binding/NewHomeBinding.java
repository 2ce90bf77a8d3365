/*
 * Binds the activity_new_home layout and exposes its 23 views as final fields. These include image
 * and press-image buttons, ratio-sized layouts, a swipe-refresh layout, a recycler view, auto-fit
 * title texts and three plain bottom views. A concrete subclass finds every view and passes them
 * through the protected constructor, which assigns each one to its field in the same order. Static
 * inflate and bind factories are the entry points. Every one of them uses
 * R.layout.activity_new_home, with either a caller-supplied component or DataBindingUtil's default
 * component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.uuu.OutterRecyclerView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NewHomeBinding extends ViewDataBinding {

  /**
   * Set once in the constructor, like every view field here. To reach the view, use this reference
   * directly; findViewById is not needed.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgCamera;

  /**
   * btnCamera, btnAlbum and btnSettings share the PressImageView type. The constructor's parameter
   * order is the only thing that tells them apart.
   */
  @NonNull
  public final PressImageView btnCamera;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final PressImageView btnAlbum;

  @NonNull
  public final PressImageView btnSettings;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final View divider;

  @NonNull
  public final View titleBar;

  /**
   * ratioTop and ratioBottom are both RatioRelativeLayout, so swapping their constructor arguments
   * compiles but exchanges the two views.
   */
  @NonNull
  public final RatioRelativeLayout ratioTop;

  @NonNull
  public final RatioRelativeLayout ratioBottom;

  /**
   * The binding sets no adapter or layout manager on this list; code that uses the binding must
   * attach them before items can appear.
   */
  @NonNull
  public final OutterRecyclerView rvList;

  /**
   * The binding sets no refresh listener; code that uses it must register one and clear the
   * refreshing state when loading ends.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * tvTitleFirst and tvTitleSecond share a type; their constructor positions decide which view
   * each field holds.
   */
  @NonNull
  public final PressAutoFitTextView tvTitleFirst;

  @NonNull
  public final PressAutoFitTextView tvTitleSecond;

  @NonNull
  public final TextView tvHint;

  /**
   * viewBottomA, viewBottomB and viewBottomC are plain Views passed as the last three constructor
   * arguments in that order. Reordering them compiles silently.
   */
  @NonNull
  public final View viewBottomA;

  @NonNull
  public final View viewBottomB;

  @NonNull
  public final View viewBottomC;

  /**
   * Takes 23 views. Several types repeat (View, ConstraintLayout, PressImageView, ImageView,
   * RatioRelativeLayout, PressAutoFitTextView), so a wrongly ordered call still compiles. Any
   * change to this signature must be mirrored in the subclass that calls it.
   */
  protected NewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ConstraintLayout rootLayout, View bgCamera, PressImageView btnCamera,
      LinearLayout llTabBar, PressImageView btnAlbum, PressImageView btnSettings,
      ConstraintLayout clBanner, ImageView ivLogo, IconFrontView iconFront, View divider,
      View titleBar, RatioRelativeLayout ratioTop, RatioRelativeLayout ratioBottom,
      OutterRecyclerView rvList, SwipeRefreshLayout refreshLayout, ConstraintLayout clContent,
      PressAutoFitTextView tvTitleFirst, PressAutoFitTextView tvTitleSecond, TextView tvHint,
      View viewBottomA, View viewBottomB, View viewBottomC) {
    // Must come first under Java rules; it records the binding component, the root view and the
    // local field count before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.bgCamera = bgCamera;
    this.btnCamera = btnCamera;
    this.llTabBar = llTabBar;
    this.btnAlbum = btnAlbum;
    this.btnSettings = btnSettings;
    this.clBanner = clBanner;
    this.ivLogo = ivLogo;
    this.iconFront = iconFront;
    this.divider = divider;
    this.titleBar = titleBar;
    this.ratioTop = ratioTop;
    this.ratioBottom = ratioBottom;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.clContent = clContent;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.tvHint = tvHint;
    this.viewBottomA = viewBottomA;
    this.viewBottomB = viewBottomB;
    this.viewBottomC = viewBottomC;
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Usually called with a parent from an activity or fragment. When attachToRoot is false, the
    // caller still has to add getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same activity_new_home view
    // tree.
    return ViewDataBinding.<NewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Suits Activity.setContentView(binding.getRoot()), because the returned root has no parent
    // yet.
    return ViewDataBinding.<NewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, null, false, component);
  }

  public static NewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_new_home layout, because the lookup result is cast
    // to this class.
    return (NewHomeBinding)bind(component, view, R.layout.activity_new_home);
  }
}
