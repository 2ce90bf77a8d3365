/*
 * Gives typed handles to the item_my_page_album layout's views: a selection checkbox, cover, lock,
 * delete and edit images, a loading indicator, a square view and a title. It holds no binding
 * variables, so the caller pushes all state into these views. The static inflate and bind methods
 * all funnel into ViewDataBinding with this layout id, and the forms without a component
 * substitute DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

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

import com.elrovio.widget.LoadingView;
import com.elrovio.widget.SquareView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class ItemMyPageAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final SquareView squareView;

  @NonNull
  public final TextView titleText;

  /**
   * Four arguments are ImageView (coverImage, lockIcon, deleteIcon, editIcon). Their relative
   * order must match the field assignments below, because a swap compiles without any error.
   */
  protected ItemMyPageAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectBox, ImageView coverImage, ImageView lockIcon, LoadingView loadingView,
      ImageView deleteIcon, ImageView editIcon, SquareView squareView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBox = selectBox;
    this.coverImage = coverImage;
    this.lockIcon = lockIcon;
    this.loadingView = loadingView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.squareView = squareView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root immediately; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPageAlbumBinding>inflateInternal(inflater, R.layout.item_my_page_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root view have nothing to resolve
    // against; the caller attaches the returned root and supplies parameters at that point.
    return ViewDataBinding.<ItemMyPageAlbumBinding>inflateInternal(inflater, R.layout.item_my_page_album, null, false, component);
  }

  public static ItemMyPageAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPageAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPageAlbumBinding)bind(component, view, R.layout.item_my_page_album);
  }
}
