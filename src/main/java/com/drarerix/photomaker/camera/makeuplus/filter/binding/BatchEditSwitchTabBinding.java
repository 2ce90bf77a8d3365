/*
 * Binds the layout_batch_edit_switch_tab layout to typed references for its icon, tab row and two
 * stroked text labels. The static inflate methods build a fresh view tree from that layout, and
 * the bind methods wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * creates a concrete subclass that passes the views into the protected constructor. Each reference
 * is final and set once there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.comic.widget.StrokeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class BatchEditSwitchTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final StrokeTextView tvFirst;

  @NonNull
  public final StrokeTextView tvSecond;

  /**
   * The five views follow the base arguments in a fixed order. tvFirst and tvSecond share a type,
   * so a subclass that swapped them would still compile but would tie each label to the wrong
   * field.
   */
  protected BatchEditSwitchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTabs, RelativeLayout rlTab, StrokeTextView tvFirst,
      StrokeTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTabs = llTabs;
    this.rlTab = rlTab;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static BatchEditSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout params, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchEditSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatchEditSwitchTabBinding>inflateInternal(inflater, R.layout.layout_batch_edit_switch_tab, root, attachToRoot, component);
  }

  @NonNull
  public static BatchEditSwitchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchEditSwitchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BatchEditSwitchTabBinding>inflateInternal(inflater, R.layout.layout_batch_edit_switch_tab, null, false, component);
  }

  public static BatchEditSwitchTabBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchEditSwitchTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (BatchEditSwitchTabBinding)bind(component, view, R.layout.layout_batch_edit_switch_tab);
  }
}
