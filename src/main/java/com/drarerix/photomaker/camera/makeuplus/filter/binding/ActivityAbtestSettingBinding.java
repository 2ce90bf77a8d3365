/*
 * Gives typed, final access to the views of the activity_abtest_setting layout through androidx
 * data binding. A caller gets an instance from an inflate overload, which builds a new view tree
 * from that layout, or from bind, which wraps a tree already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, so every path ends in inflateInternal or the base bind with the same layout id. The class
 * is abstract: the data binding library creates the concrete instance, and its constructor sets
 * each view field once.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ActivityAbtestSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed layout variables
   * from it. The fields are final, so if a view is swapped in the tree later, the field still
   * holds the view that was passed in here.
   */
  protected ActivityAbtestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, EditText searchInput, ImageButton clearButton,
      LinearLayout contentLayout, RelativeLayout rootLayout, RecyclerView settingList,
      SwitchCompat enableSwitch, RelativeLayout bottomLayout, TextView hintText, TextView valueText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.settingList = settingList;
    this.enableSwitch = enableSwitch;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_abtest_setting fixes which layout is inflated. A non-null root supplies
    // layout parameters for the new root view, and attachToRoot true also adds the new tree to
    // root.
    return ViewDataBinding.<ActivityAbtestSettingBinding>inflateInternal(inflater, R.layout.activity_abtest_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbtestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached, and its root gets no
    // layout parameters from a parent. The caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAbtestSettingBinding>inflateInternal(inflater, R.layout.activity_abtest_setting, null, false, component);
  }

  public static ActivityAbtestSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbtestSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it. The view passed in is
    // expected to be the root of a tree inflated from activity_abtest_setting.
    return (ActivityAbtestSettingBinding)bind(component, view, R.layout.activity_abtest_setting);
  }
}
