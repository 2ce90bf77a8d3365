/*
 * Binds the views of the fragment_mosaic layout: contrast, magnifier, paint or eraser, and undo or
 * redo components, a container and a tool list. It also carries one bindable variable, a Fragment.
 * The view fields are final and are set once in the protected constructor, which the concrete
 * binding calls. The fragment variable is written only through the abstract setter that the
 * concrete binding implements, and getFragment reads it back. Instances come from inflate or bind,
 * which pass the fragment_mosaic layout id to the data binding library.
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

import com.beldalor.hfghfghfghfghfg.MagnifyComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.PaintEraserComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract, because the concrete binding both finds the views and implements
 * setFragment.
 */
public abstract class MosaicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContrastComponent contrastView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagnifyComponent magnifyView;

  @NonNull
  public final PaintEraserComponent paintEraserView;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final UndoRedoComponent undoRedoView;

  @Bindable
  protected Fragment fragment;

  /**
   * The constructor sets only the view fields. The fragment variable is not a constructor argument
   * and must be supplied later through setFragment.
   */
  protected MosaicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContrastComponent contrastView, FrameLayout container, MagnifyComponent magnifyView,
      PaintEraserComponent paintEraserView, RecyclerView toolRecycler,
      UndoRedoComponent undoRedoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastView = contrastView;
    this.container = container;
    this.magnifyView = magnifyView;
    this.paintEraserView = paintEraserView;
    this.toolRecycler = toolRecycler;
    this.undoRedoView = undoRedoView;
  }

  /**
   * The concrete binding implements this setter. Null is accepted, as the annotation states.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  /**
   * Returns the stored field as is, which is null if no fragment has been set.
   */
  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static MosaicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosaicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new root is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<MosaicFragmentBinding>inflateInternal(inflater, R.layout.fragment_mosaic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MosaicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosaicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the returned root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<MosaicFragmentBinding>inflateInternal(inflater, R.layout.fragment_mosaic, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from fragment_mosaic. The fragment variable still has to be set
   * afterwards.
   */
  public static MosaicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MosaicFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library resolving the fragment_mosaic layout id to this binding
    // class.
    return (MosaicFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mosaic);
  }
}
