package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Holds the ten views of R.layout.item_look. Each is captured once at construction and never
 * replaced.
 */
public abstract class ItemLookBinding extends ViewDataBinding {
  @NonNull
  public final CircleDownloadProgressView downloadProgress;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final IconFrontView iconFirst;

  @NonNull
  public final IconFrontView iconSecond;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final RoundFrameLayout roundFrameOne;

  @NonNull
  public final RoundFrameLayout roundFrameTwo;

  @NonNull
  public final RoundFrameLayout roundFrameThree;

  @NonNull
  public final AutoFitTextView autoFitText;

  protected ItemLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleDownloadProgressView downloadProgress, FrameLayout frameContainer,
      IconFrontView iconFirst, IconFrontView iconSecond, ImageView coverImage,
      CircleImageView circleAvatar, RoundFrameLayout roundFrameOne,
      RoundFrameLayout roundFrameTwo, RoundFrameLayout roundFrameThree,
      AutoFitTextView autoFitText) {
    // Base initialization comes first, and the view fields follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.frameContainer = frameContainer;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.coverImage = coverImage;
    this.circleAvatar = circleAvatar;
    this.roundFrameOne = roundFrameOne;
    this.roundFrameTwo = roundFrameTwo;
    this.roundFrameThree = roundFrameThree;
    this.autoFitText = autoFitText;
  }

  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root at once. In an adapter pass false, or
    // the list will later try to add a view that already has a parent.
    return ViewDataBinding.<ItemLookBinding>inflateInternal(inflater, R.layout.item_look, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the item's top-level layout params unapplied until it is
    // placed.
    return ViewDataBinding.<ItemLookBinding>inflateInternal(inflater, R.layout.item_look, null, false, component);
  }

  public static ItemLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding requires the root view of item_look. The cast depends on that layout id resolving to
    // this class.
    return (ItemLookBinding)bind(component, view, R.layout.item_look);
  }
}
