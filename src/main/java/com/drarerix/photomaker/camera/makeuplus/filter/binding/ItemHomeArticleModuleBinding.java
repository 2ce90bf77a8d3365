/*
 * Gives typed access to a RecyclerView and a TextView of the item_home_article_module layout. It
 * makes the binding by inflating that layout or by binding a view already inflated from it. Each
 * short factory supplies DataBindingUtil's default component and calls the matching long one,
 * which passes the layout id to the base class.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemHomeArticleModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the two views in argument order. RecyclerView and TextView differ in type, so swapped
   * arguments do not compile.
   */
  protected ItemHomeArticleModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ItemHomeArticleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, whose attachToRoot flag decides whether the new root
    // joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeArticleModuleBinding>inflateInternal(inflater, R.layout.item_home_article_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeArticleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeArticleModuleBinding>inflateInternal(inflater, R.layout.item_home_article_module, null, false, component);
  }

  public static ItemHomeArticleModuleBinding bind(@NonNull View view) {
    // Uses the default component, so it binds the same way as the inflate factories that omit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArticleModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeArticleModuleBinding)bind(component, view, R.layout.item_home_article_module);
  }
}
