/*
 * Declares the views of the camera_switch_tab layout as final fields: an icon, a linear container,
 * a ratio-sized root and three stroke text views. A concrete subclass finds these views and passes
 * them up through the protected constructor. Callers get instances only through the static inflate
 * and bind factories, which all end in ViewDataBinding with R.layout.camera_switch_tab. The
 * overloads without a component argument fill in DataBindingUtil's default component and then call
 * the deprecated overloads that take one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.comic.widget.StrokeTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CameraSwitchTabBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RatioRelativeLayout ratioRoot;

  @NonNull
  public final StrokeTextView tvFirst;

  @NonNull
  public final StrokeTextView tvSecond;

  @NonNull
  public final StrokeTextView tvThird;

  /**
   * The three StrokeTextView parameters share a type, so passing them in the wrong order still
   * compiles but puts the wrong text view in tvFirst, tvSecond or tvThird.
   */
  protected CameraSwitchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContainer, RatioRelativeLayout ratioRoot,
      StrokeTextView tvFirst, StrokeTextView tvSecond, StrokeTextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.ratioRoot = ratioRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static CameraSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraSwitchTabBinding>inflateInternal(inflater, R.layout.camera_switch_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CameraSwitchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout
    // parameters and stays detached until the caller adds it to a view group.
    return ViewDataBinding.<CameraSwitchTabBinding>inflateInternal(inflater, R.layout.camera_switch_tab, null, false, component);
  }

  public static CameraSwitchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraSwitchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated camera_switch_tab layout, because the lookup is
    // keyed by that layout id and its result is cast to this type.
    return (CameraSwitchTabBinding)bind(component, view, R.layout.camera_switch_tab);
  }
}
