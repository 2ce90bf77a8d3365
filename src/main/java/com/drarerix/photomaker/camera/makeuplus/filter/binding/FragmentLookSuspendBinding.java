/*
 * Maps the fragment_look_suspend layout to eight typed fields: two images, a frame layout, a
 * relative layout, two texts, an XSeekBar and an XSegmentButtonGroup. Instances come from inflate,
 * which creates the view tree and binding together, or from bind, which binds a tree created
 * earlier. The overloads without a component supply the default one and call the deprecated
 * variants.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;
import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentLookSuspendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final XSegmentButtonGroup segmentGroup;

  /**
   * Views sharing a type, such as imageView and imageViewSecond or textView and textViewSecond,
   * are told apart only by parameter position, which the subclass must keep.
   */
  protected FragmentLookSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageViewSecond, FrameLayout frameLayout,
      RelativeLayout relativeLayout, TextView textView, TextView textViewSecond, XSeekBar seekBar,
      XSegmentButtonGroup segmentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.seekBar = seekBar;
    this.segmentGroup = segmentGroup;
  }

  @NonNull
  public static FragmentLookSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; callers reach the inflated root through getRoot(), even
    // when attachToRoot is true and the view has been added to root.
    return ViewDataBinding.<FragmentLookSuspendBinding>inflateInternal(inflater, R.layout.fragment_look_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLookSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the caller decides where the returned tree is
    // added.
    return ViewDataBinding.<FragmentLookSuspendBinding>inflateInternal(inflater, R.layout.fragment_look_suspend, null, false, component);
  }

  public static FragmentLookSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the base bind, which is correct only for a view inflated from
    // fragment_look_suspend.
    return (FragmentLookSuspendBinding)bind(component, view, R.layout.fragment_look_suspend);
  }
}
