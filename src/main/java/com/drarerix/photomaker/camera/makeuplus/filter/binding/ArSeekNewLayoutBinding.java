/*
 * Exposes the nine views of layout_ar_seek_new as final fields of a data binding class: a check
 * box, two images, three plain View separators, two text views and an XSeekBar. Instances come
 * only from the static factories. inflateBinding creates a new view tree from
 * R.layout.layout_ar_seek_new, while bindView attaches the binding to a tree inflated elsewhere.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent() and call the
 * component-taking overload, so both routes share one path into ViewDataBinding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ArSeekNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final XSeekBar seekBar;

  /**
   * Java requires super to run first. The view arguments arrive in field declaration order, and
   * the three separators share the type View, so a swapped argument would still compile.
   */
  protected ArSeekNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageStart, ImageView imageEnd, View separatorOne,
      View separatorTwo, View separatorThree, TextView titleText, TextView valueText,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.titleText = titleText;
    this.valueText = valueText;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ArSeekNewLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArSeekNewLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArSeekNewLayoutBinding>inflateInternal(inflater, R.layout.layout_ar_seek_new, root, attachToRoot, component);
  }

  @NonNull
  public static ArSeekNewLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArSeekNewLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater builds no layout parameters for the root, so layout_
    // attributes on the layout's root element are not applied until the caller adds the view to a
    // container.
    return ViewDataBinding.<ArSeekNewLayoutBinding>inflateInternal(inflater, R.layout.layout_ar_seek_new, null, false, component);
  }

  public static ArSeekNewLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArSeekNewLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ArSeekNewLayoutBinding>bind(component, view, R.layout.layout_ar_seek_new);
  }
}
