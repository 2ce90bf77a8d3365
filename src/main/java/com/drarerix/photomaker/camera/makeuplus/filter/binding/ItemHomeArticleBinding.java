/*
 * Holds typed references to the views of the item_home_article layout: a divider, a circular
 * image, a cover layout, a title and a summary text. The fields are final and are set once in the
 * protected constructor, which the concrete binding from the data binding library calls. Callers
 * use inflate to build the view tree or bind to wrap an existing one, and both pass the
 * item_home_article layout id to the library.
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

import com.elrovio.widget.CircleImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, so it is never constructed directly, only through the static factories
 * below.
 */
public abstract class ItemHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RatioRelativeLayout coverLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * The views are stored after the base class has recorded the binding component, the root view
   * and the local field count.
   */
  protected ItemHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, CircleImageView avatarImage, RatioRelativeLayout coverLayout,
      TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.coverLayout = coverLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  /**
   * Fills in the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the owner of root adds
    // the view later.
    return ViewDataBinding.<ItemHomeArticleBinding>inflateInternal(inflater, R.layout.item_home_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root returns without a parent's layout parameters and unattached.
    return ViewDataBinding.<ItemHomeArticleBinding>inflateInternal(inflater, R.layout.item_home_article, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree built from item_home_article, using the default component.
   */
  public static ItemHomeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library choosing the binding class from the item_home_article layout
    // id.
    return (ItemHomeArticleBinding)bind(bindingComponent, view, R.layout.item_home_article);
  }
}
