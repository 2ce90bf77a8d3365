/*
 * Holds typed references to the many views of the fragment_doodle layout, plus one bindable
 * Fragment that the layout can refer to. Those views include containers, a color picker, undo/redo
 * and paint/eraser components, a RecyclerView and a ViewPager. A binding is created by the inflate
 * or bind factories, which call the ViewDataBinding helpers with R.layout.fragment_doodle. The
 * Fragment is supplied afterwards through the abstract setFragment. The view fields are fixed at
 * construction, while the Fragment can change.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.ImageTranslateView;
import com.elrovio.widget.LineSelectView;
import com.beldalor.hfghfghfghfghfg.component.PaintEraserComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.beldalor.hfghfghfghfghfg.doodle.shop.ColorPickerComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentDoodleBinding extends ViewDataBinding {
  /**
   * Declared with the fully qualified androidx Fragment type. It stays null until a subclass
   * stores one, so getFragment may return null right after inflation.
   */
  @Bindable
  protected androidx.fragment.app.Fragment mFragment;

  @NonNull
  public final ColorPickerComponent colorPicker;

  @NonNull
  public final FrameLayout layerContainer;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final FrameLayout zoomContainer;

  @NonNull
  public final FrameLayout toolContainer;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final ImageTranslateView imageTranslateView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LineSelectView lineSelect;

  /**
   * The name is general, but the type is PaintEraserComponent, so code that reaches it through
   * layout gets that component, not a plain layout container.
   */
  @NonNull
  public final PaintEraserComponent layout;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UndoRedoComponent undoRedo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Sixteen views are passed and stored in parameter order. Six of them share the type
   * FrameLayout, so swapping two of those arguments would still compile and would quietly exchange
   * containers.
   */
  protected FragmentDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerComponent colorPicker, FrameLayout layerContainer, FrameLayout doodleContainer,
      FrameLayout panelContainer, FrameLayout zoomContainer, FrameLayout toolContainer,
      FrameLayout actionContainer, IconFrontView iconFront, ImageTranslateView imageTranslateView,
      ImageView imageView, LineSelectView lineSelect, PaintEraserComponent layout,
      View overlay, RecyclerView recyclerView, UndoRedoComponent undoRedo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
    this.layerContainer = layerContainer;
    this.doodleContainer = doodleContainer;
    this.panelContainer = panelContainer;
    this.zoomContainer = zoomContainer;
    this.toolContainer = toolContainer;
    this.actionContainer = actionContainer;
    this.iconFront = iconFront;
    this.imageTranslateView = imageTranslateView;
    this.imageView = imageView;
    this.lineSelect = lineSelect;
    this.layout = layout;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.undoRedo = undoRedo;
    this.viewPager = viewPager;
  }

  /**
   * The subclass supplies the body. The annotation allows null, and getFragment then returns
   * whatever the subclass stored.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the LayoutInflater rules. True with a non-null root adds the
    // inflated view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentDoodleBinding>inflateInternal(inflater, R.layout.fragment_doodle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoodleBinding>inflateInternal(inflater, R.layout.fragment_doodle, null, false, component);
  }

  public static FragmentDoodleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoodleBinding bind(@NonNull View view, @Nullable Object component) {
    // The supplied view must be the root of a fragment_doodle tree; the result is cast to this
    // type.
    return (FragmentDoodleBinding)bind(component, view, R.layout.fragment_doodle);
  }
}
