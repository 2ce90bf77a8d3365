/*
 * Exposes the views of the fragment_studio_skin_color layout, together with a bindable Fragment.
 * Those views are a ContrastComponent, a FrameLayout container, a RecyclerView, an XSeekBar and an
 * XSeekBubbleView. Bindings are produced by the inflate and bind factories for that layout, and
 * the Fragment is attached afterwards through the abstract setFragment.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioSkinColorBinding extends ViewDataBinding {
  /**
   * Starts null and getFragment returns it as is, so callers must handle null until a subclass
   * stores a Fragment.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @NonNull
  public final XSeekBar seekBar;

  /**
   * Five views are stored in parameter order after the base constructor receives the component,
   * the root and the local field count.
   */
  protected FragmentStudioSkinColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContrastComponent contrast, FrameLayout container, RecyclerView list,
      XSeekBubbleView seekBubble, XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrast = contrast;
    this.container = container;
    this.list = list;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
  }

  /**
   * Abstract, so the implementing subclass controls how the Fragment is stored.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStudioSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioSkinColorBinding>inflateInternal(inflater, R.layout.fragment_studio_skin_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioSkinColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioSkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is a standalone tree that the
    // caller must place.
    return ViewDataBinding.<FragmentStudioSkinColorBinding>inflateInternal(inflater, R.layout.fragment_studio_skin_color, null, false, component);
  }

  public static FragmentStudioSkinColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioSkinColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_studio_skin_color.
    return (FragmentStudioSkinColorBinding)bind(component, view, R.layout.fragment_studio_skin_color);
  }
}
