/*
 * Gives typed access to the six views of the dialog_common_viewpager layout, plus one bindable
 * ViewPagerDialogModel that the layout can read. Callers get an instance through inflate or bind
 * and then supply a model with setModel, whose body a subclass provides. getModel only reads
 * mModel, so it shows whatever a subclass last stored there.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.dialog.common.pager.ViewPagerDialogModel;
import com.beldalor.sfdfsdfsd.widget.RoundCornerRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogCommonViewpagerBinding extends ViewDataBinding {
  @Bindable
  protected ViewPagerDialogModel mModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RoundCornerRelativeLayout roundCornerLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The six views arrive and are stored in parameter order. The model is not set here, so getModel
   * returns null right after construction unless a subclass assigns mModel.
   */
  protected DialogCommonViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout leftLayout,
      RoundCornerRelativeLayout roundCornerLayout, RelativeLayout rightLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.leftLayout = leftLayout;
    this.roundCornerLayout = roundCornerLayout;
    this.rightLayout = rightLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so the implementing subclass decides how a new model is stored and applied to
   * the views; the annotation allows null.
   */
  public abstract void setModel(@Nullable ViewPagerDialogModel model);

  @Nullable
  public ViewPagerDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCommonViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which may
    // itself be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonViewpagerBinding>inflateInternal(inflater, R.layout.dialog_common_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonViewpagerBinding>inflateInternal(inflater, R.layout.dialog_common_viewpager, null, false, component);
  }

  public static DialogCommonViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties this binding to an existing view instead of inflating a new one; the view must come
    // from dialog_common_viewpager for the lookup and the cast to match this type.
    return (DialogCommonViewpagerBinding)bind(component, view, R.layout.dialog_common_viewpager);
  }
}
