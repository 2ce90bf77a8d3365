/*
 * Gives typed access to the views of the fragment_filter_sub_tab layout: containers, a tab icon,
 * confirm/cancel and contrast components, two RecyclerViews, a ViewPager2, an intensity seek bar
 * with its label, and the nested binding of an included tips layout. It also exposes a bindable
 * Fragment variable that layout expressions can read. The inflate overloads build the tree, and
 * bindView wraps an existing one. Both routes end in ViewDataBinding, and component-less overloads
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setFragment, which is
 * the only way mFragment is written.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekTextView;
import com.beldalor.hfghfghfghfghfg.component.ConfirmCancelComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FilterSubTabBinding extends ViewDataBinding {
  /**
   * Backing field for the bindable fragment variable; it is null until a subclass stores a value,
   * and getFragment returns exactly this field.
   */
  @Bindable
  protected Fragment mFragment;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ConfirmCancelComponent confirmCancelBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ContrastComponent contrastBar;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageButton backButton;

  /**
   * Binding of the included tips layout; it is registered with this binding in the constructor
   * rather than inflated separately.
   */
  @NonNull
  public final BeautyFilterTipsBinding containedBinding;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final RecyclerView subTabList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final XSeekBar intensitySeekBar;

  @NonNull
  public final XSeekTextView intensityLabel;

  /**
   * Takes all views already found in the tree, including the nested binding, and assigns each
   * final field exactly once after the superclass constructor has run.
   */
  protected FilterSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout tabContainer, ImageView tabIcon,
      ConfirmCancelComponent confirmCancelBar, TextView titleText, ContrastComponent contrastBar,
      FrameLayout pageContainer, View dividerView, FrameLayout bottomContainer,
      ImageButton backButton, BeautyFilterTipsBinding containedBinding, RecyclerView tabList,
      RecyclerView subTabList, View shadowView, ViewPager2 pager, XSeekBar intensitySeekBar,
      XSeekTextView intensityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.confirmCancelBar = confirmCancelBar;
    this.titleText = titleText;
    this.contrastBar = contrastBar;
    this.pageContainer = pageContainer;
    this.dividerView = dividerView;
    this.bottomContainer = bottomContainer;
    this.backButton = backButton;
    this.containedBinding = containedBinding;
    // setContainedBinding links the nested binding to this one, so that binding passes through
    // this parent. It runs after the field assignment because it passes the just-stored reference.
    setContainedBinding(this.containedBinding);
    this.tabList = tabList;
    this.subTabList = subTabList;
    this.shadowView = shadowView;
    this.pager = pager;
    this.intensitySeekBar = intensitySeekBar;
    this.intensityLabel = intensityLabel;
  }

  /**
   * Abstract because the generated subclass decides how storing the fragment triggers
   * re-evaluation of expressions that read it; a null argument is allowed.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Reads mFragment without side effects and may return null.
   */
  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FilterSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; with false the sub-tab view is returned for
    // the caller to attach, and the included tips layout is inflated as part of the same tree.
    return ViewDataBinding.<FilterSubTabBinding>inflateInternal(inflater, R.layout.fragment_filter_sub_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view carries no parent-resolved
    // layout parameters.
    return ViewDataBinding.<FilterSubTabBinding>inflateInternal(inflater, R.layout.fragment_filter_sub_tab, null, false, component);
  }

  public static FilterSubTabBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSubTabBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_filter_sub_tab.
    return (FilterSubTabBinding)bind(component, view, R.layout.fragment_filter_sub_tab);
  }
}
