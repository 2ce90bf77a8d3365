/*
 * Gives typed, final references to the views of the activity_album_preview layout through the
 * Android data binding library. A concrete subclass hands the located views to the protected
 * constructor. Callers get an instance only through the static factories, which either inflate the
 * layout or wrap a view that was inflated earlier. Each factory without a component argument
 * forwards to its overload with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.album.AlbumViewPager;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class AlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final PressImageView pressImageFirst;

  @NonNull
  public final PressImageView pressImageSecond;

  @NonNull
  public final PressImageView pressImageThird;

  @NonNull
  public final PressImageView pressImageFourth;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlbumViewPager viewPager;

  protected AlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFront, PressImageView pressImageFirst, PressImageView pressImageSecond,
      PressImageView pressImageThird, PressImageView pressImageFourth, RelativeLayout topLayout,
      RelativeLayout bottomLayout, TextView titleText, AlbumViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.pressImageFirst = pressImageFirst;
    this.pressImageSecond = pressImageSecond;
    this.pressImageThird = pressImageThird;
    this.pressImageFourth = pressImageFourth;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AlbumPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters, following LayoutInflater rules.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumPreviewBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns a detached view without parent layout parameters,
    // so the caller must add it to a container itself.
    return ViewDataBinding.<AlbumPreviewBinding>inflateInternal(inflater, R.layout.activity_album_preview, null, false, component);
  }

  public static AlbumPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumPreviewBinding bindView(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the view passed in is expected to be the root of an already
    // inflated activity_album_preview tree.
    return ViewDataBinding.<AlbumPreviewBinding>bind(component, view, R.layout.activity_album_preview);
  }
}
