/*
 * Exposes typed fields for the sticker guide layout's nine views and provides factories that
 * inflate R.layout.sticker_guider_layout or bind an existing instance. The nine views include a
 * video view, a card view and two press text views. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call the library with
 * the layout id and cast the result.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.VideoPlayView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StickerGuiderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final PressTextView cancelText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PressTextView confirmText;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final AutoFitTextView guideTitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final VideoPlayView videoView;

  /**
   * The two ImageViews come first (cover, then thumb), and the two PressTextViews come as confirm,
   * then cancel. Because each pair shares a type, a subclass that swaps either pair still compiles
   * but mislabels the views.
   */
  protected StickerGuiderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView thumbImage, VideoPlayView videoView, CardView cardView,
      RelativeLayout guideLayout, PressTextView confirmText, PressTextView cancelText,
      TextView tipText, AutoFitTextView guideTitleText) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, and every view field is assigned
    // once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.videoView = videoView;
    this.cardView = cardView;
    this.guideLayout = guideLayout;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.tipText = tipText;
    this.guideTitleText = guideTitleText;
  }

  @NonNull
  public static StickerGuiderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated guide is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerGuiderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (StickerGuiderLayoutBinding)ViewDataBinding.<StickerGuiderLayoutBinding>inflateInternal(inflater, R.layout.sticker_guider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickerGuiderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerGuiderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with attachToRoot false leaves the guide detached, and its root layout
      // attributes unapplied, until it is added to a container.
      return (StickerGuiderLayoutBinding)ViewDataBinding.<StickerGuiderLayoutBinding>inflateInternal(inflater, R.layout.sticker_guider_layout, null, false, component);
  }

  public static StickerGuiderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a sticker_guider_layout tree, since the library's result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerGuiderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StickerGuiderLayoutBinding)bind(component, view, R.layout.sticker_guider_layout);
  }
}
