/*
 * Exposes the views of the fragment_movie_effect layout as final fields fixed once at
 * construction: two RelativeLayouts, a RecyclerView, a plain View and an XSeekBar. The static
 * inflate methods create the tree and the static bind methods wrap an existing one, all through
 * ViewDataBinding helpers keyed by R.layout.fragment_movie_effect.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMovieEffectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final View divider;

  @NonNull
  public final XSeekBar seekBar;

  /**
   * topLayout and bottomLayout share the RelativeLayout type, so their positions are all that
   * tells them apart.
   */
  protected FragmentMovieEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout bottomLayout, RecyclerView effectList, View divider,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.effectList = effectList;
    this.divider = divider;
    this.seekBar = seekBar;
  }

  @NonNull
  public static FragmentMovieEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Component-free entry point; DataBindingUtil.getDefaultComponent() is read on each call
    // rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieEffectBinding>inflateInternal(inflater, R.layout.fragment_movie_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentMovieEffectBinding>inflateInternal(inflater, R.layout.fragment_movie_effect, null, false, component);
  }

  public static FragmentMovieEffectBinding bind(@NonNull View view) {
    // Not annotated @NonNull, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited three-argument static bind with this layout id and casts its base-typed
    // result.
    return (FragmentMovieEffectBinding)bind(component, view, R.layout.fragment_movie_effect);
  }
}
