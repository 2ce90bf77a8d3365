/*
 * Binds the fragment_studio_frame layout, exposing two FrameLayouts, an ImageTranslateView, a
 * PatchedWorldView and two RecyclerViews, and carries one data variable of type Fragment. The
 * variable lives in a protected field that the abstract setFragment, implemented by a subclass, is
 * expected to fill, and getFragment reads it back. Bindings are created by the static inflate
 * methods or attached to an existing tree by bind, each passing R.layout.fragment_studio_frame to
 * ViewDataBinding with the default component unless one is given.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.ImageTranslateView;
import com.beldalor.hjkhjkhjkhj.patchedworld.PatchedWorldView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StudioFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageTranslateView translateView;

  @NonNull
  public final PatchedWorldView worldView;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @Bindable
  protected Fragment fragment;

  /**
   * Six views arrive in field order; the two FrameLayouts and the two RecyclerViews each share a
   * type, so swapping either pair would compile without error.
   */
  protected StudioFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FrameLayout frameSecond, ImageTranslateView translateView,
      PatchedWorldView worldView, RecyclerView recyclerFirst, RecyclerView recyclerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameSecond = frameSecond;
    this.translateView = translateView;
    this.worldView = worldView;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
  }

  /**
   * Abstract here; the subclass decides how the fragment reaches the layout, and null is accepted
   * per the annotation.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  @NonNull
  public static StudioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioFrameBinding>inflateInternal(inflater, R.layout.fragment_studio_frame, root, attachToRoot, component);
  }

  @NonNull
  public static StudioFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached for the
    // caller to place.
    return ViewDataBinding.<StudioFrameBinding>inflateInternal(inflater, R.layout.fragment_studio_frame, null, false, component);
  }

  public static StudioFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_studio_frame tree; the cast narrows the base result to this
    // class.
    return (StudioFrameBinding)bind(component, view, R.layout.fragment_studio_frame);
  }
}
