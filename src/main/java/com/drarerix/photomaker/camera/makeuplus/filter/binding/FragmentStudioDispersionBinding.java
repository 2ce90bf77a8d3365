/*
 * Binds a layout that holds a ContrastComponent, a frame, a ratio-sized layout, two plain Views
 * and a seek bar with its bubble view. It also exposes one bindable property that holds a
 * Fragment. A caller obtains an instance from an inflate or bind overload, then passes the owning
 * Fragment to setFragment so that the layout's binding expressions can refer to it. Overloads
 * without a component take DataBindingUtil's default component and forward to deprecated variants,
 * and every path ends in ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioDispersionBinding extends ViewDataBinding {
  @NonNull
  public final ContrastComponent contrastComponent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @NonNull
  public final XSeekBar seekBar;

  @Bindable
  protected Fragment fragment;

  /**
   * Parameter order must match the fields. viewOne and viewTwo are both plain Views, so swapping
   * them would compile but exchange their names.
   */
  protected FragmentStudioDispersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContrastComponent contrastComponent, FrameLayout frameLayout,
      RatioRelativeLayout ratioLayout, View viewOne, View viewTwo, XSeekBubbleView seekBubble,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.frameLayout = frameLayout;
    this.ratioLayout = ratioLayout;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  @Nullable
  public Fragment getFragment() {
    // Returns the stored field directly: null before setFragment is called, or whatever value was
    // stored last.
    return fragment;
  }

  /**
   * Abstract: the concrete subclass defines how a new Fragment is stored and carried to the
   * layout's expressions.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @NonNull
  public static FragmentStudioDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStudioDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStudioDispersionBinding>inflateInternal(inflater, R.layout.fragment_studio_dispersion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStudioDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must attach the returned root and
    // then call setFragment.
    return ViewDataBinding.<FragmentStudioDispersionBinding>inflateInternal(inflater, R.layout.fragment_studio_dispersion, null, false, component);
  }

  public static FragmentStudioDispersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStudioDispersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of this layout. The general result is cast down to this subtype.
    return (FragmentStudioDispersionBinding)bind(component, view, R.layout.fragment_studio_dispersion);
  }
}
