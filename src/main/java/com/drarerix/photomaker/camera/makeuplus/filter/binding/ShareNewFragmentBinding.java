/*
 * Defines the share-screen binding: public references to its header, action row, panels, share
 * list, native ad view and footer texts, two included sub-bindings, and static methods that
 * inflate share_new_fragment or bind an existing view. Subclasses pass every view to the protected
 * constructor, which stores them and registers the included bindings as children of this one.
 * Overloads without a component use DataBindingUtil's default component, and all creation goes
 * through ViewDataBinding's inflateInternal or bind.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ShareNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final PressImageView firstAction;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final PressImageView sideAction;

  @NonNull
  public final PressTextView labelOne;

  @NonNull
  public final PressTextView labelTwo;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RecyclerView shareList;

  /**
   * Binding of an included layout rather than a plain view; its views are reached through this
   * object.
   */
  @NonNull
  public final IncludedViewBinding itemOne;

  @NonNull
  public final IncludedViewBinding itemTwo;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView caption;

  protected ShareNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, NativeAdView adView, FrameLayout contentFrame, FrameLayout bottomFrame,
      ImageView closeIcon, PressImageView firstAction, ImageView secondIcon,
      RelativeLayout headerLayout, LinearLayout actionRow, PressImageView sideAction,
      PressTextView labelOne, PressTextView labelTwo, RelativeLayout panelOne,
      RelativeLayout panelTwo, RelativeLayout panelThree, RecyclerView shareList,
      IncludedViewBinding itemOne, IncludedViewBinding itemTwo, RelativeLayout footer, TextView hint,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.adView = adView;
    this.contentFrame = contentFrame;
    this.bottomFrame = bottomFrame;
    this.closeIcon = closeIcon;
    this.firstAction = firstAction;
    this.secondIcon = secondIcon;
    this.headerLayout = headerLayout;
    this.actionRow = actionRow;
    this.sideAction = sideAction;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.shareList = shareList;
    this.itemOne = itemOne;
    // Marks this binding as the container of the included one, so the included binding is tied to
    // this binding's rebinding; it must come after the field is assigned, since the field is what
    // gets passed.
    setContainedBinding(this.itemOne);
    this.itemTwo = itemTwo;
    setContainedBinding(this.itemTwo);
    this.footer = footer;
    this.hint = hint;
    this.caption = caption;
  }

  @NonNull
  public static ShareNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root, if
    // any, only supplies layout params.
    return ViewDataBinding.<ShareNewFragmentBinding>inflateInternal(inflater, R.layout.share_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShareNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<ShareNewFragmentBinding>inflateInternal(inflater, R.layout.share_new_fragment, null, false, component);
  }

  public static ShareNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the result is then cast
    // to this type.
    return (ShareNewFragmentBinding)bind(component, view, R.layout.share_new_fragment);
  }
}
