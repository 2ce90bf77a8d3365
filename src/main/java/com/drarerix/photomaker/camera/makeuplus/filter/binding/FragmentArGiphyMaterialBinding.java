/*
 * Gathers the ten referenced views of the fragment_ar_giphy_material layout into final fields
 * fixed at construction; they include an EditText, a ProgressBar, a SmartRefreshLayout, a
 * RecyclerView and press-style buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * inherited static bind. The component-free overloads supply DataBindingUtil's default component
 * on the way.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Abstract, so instances are always of a subclass; the static methods obtain one from the data
 * binding library.
 */
public abstract class FragmentArGiphyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final PressImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final PressTextView applyButton;

  @NonNull
  public final AutoFitTextView titleText;

  /**
   * The base constructor runs first with the binding component, root view and local field count;
   * each view is then stored once and never reassigned, since every field is final.
   */
  protected FragmentArGiphyMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView emptyText, EditText searchInput,
      PressImageView closeButton, ProgressBar progressBar, SmartRefreshLayout refreshLayout,
      FrameLayout contentLayout, RecyclerView materialList, PressTextView applyButton,
      AutoFitTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.materialList = materialList;
    this.applyButton = applyButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds when called; pass attachToRoot false
    // with a non-null root to get correct layout parameters without adding the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArGiphyMaterialBinding>inflateInternal(inflater, R.layout.fragment_ar_giphy_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArGiphyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentArGiphyMaterialBinding>inflateInternal(inflater, R.layout.fragment_ar_giphy_material, null, false, component);
  }

  public static FragmentArGiphyMaterialBinding bind(@NonNull View view) {
    // Delegates with the default component; unlike inflate, the result carries no @NonNull
    // annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArGiphyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArGiphyMaterialBinding)bind(component, view, R.layout.fragment_ar_giphy_material);
  }
}
