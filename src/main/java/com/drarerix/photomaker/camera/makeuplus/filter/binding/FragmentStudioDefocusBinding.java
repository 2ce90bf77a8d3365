/*
 * Holds the fifteen referenced views of the fragment_studio_defocus layout, plus one bindable
 * Fragment variable. The views run from several component views, through two RatioRelativeLayouts
 * and two RecyclerViews, to a seek bar and its bubble view. The constructor fixes the views in
 * final fields, while the fragment variable is read through getFragment and written through the
 * abstract setFragment that a concrete subclass supplies. New trees come from the inflate methods
 * and existing ones from bind, with component-free overloads forwarding DataBindingUtil's default
 * component.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.MagnifyComponent;
import com.beldalor.hfghfghfghfghfg.component.AutoManualComponent;
import com.beldalor.hfghfghfghfghfg.component.AutoManualPanelComponent;
import com.beldalor.hfghfghfghfghfg.component.ConfirmCancelComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.PaintSelectComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioDefocusBinding extends ViewDataBinding {
  @NonNull
  public final AutoManualComponent autoManual;

  @NonNull
  public final AutoManualPanelComponent autoManualPanel;

  @NonNull
  public final ConfirmCancelComponent confirmCancel;

  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MagnifyComponent magnify;

  @NonNull
  public final RatioRelativeLayout topRatioLayout;

  @NonNull
  public final RatioRelativeLayout bottomRatioLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final UndoRedoComponent undoRedo;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final PaintSelectComponent paintSelect;

  @Bindable
  protected Fragment fragment;

  /**
   * Fifteen views follow the three base arguments. The top and bottom RatioRelativeLayout pair and
   * the top and bottom RecyclerView pair share types, so only their order keeps them in the right
   * fields.
   */
  protected FragmentStudioDefocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoManualComponent autoManual,
      AutoManualPanelComponent autoManualPanel, ConfirmCancelComponent confirmCancel,
      ContrastComponent contrast, FrameLayout frameLayout, ImageView imageView,
      MagnifyComponent magnify, RatioRelativeLayout topRatioLayout,
      RatioRelativeLayout bottomRatioLayout, RecyclerView topRecyclerView,
      RecyclerView bottomRecyclerView, UndoRedoComponent undoRedo, XSeekBubbleView seekBubble,
      XSeekBar seekBar, PaintSelectComponent paintSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManual = autoManual;
    this.autoManualPanel = autoManualPanel;
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.magnify = magnify;
    this.topRatioLayout = topRatioLayout;
    this.bottomRatioLayout = bottomRatioLayout;
    this.topRecyclerView = topRecyclerView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.undoRedo = undoRedo;
    this.seekBubble = seekBubble;
    this.seekBar = seekBar;
    this.paintSelect = paintSelect;
  }

  /**
   * Returns the stored field as is, which is null until a subclass assigns it.
   */
  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Abstract, so storing the value and reacting to it are left to the concrete subclass; null is
   * allowed by the annotation.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @NonNull
  public static FragmentStudioDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root when it is non-null; attachToRoot true also adds the tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioDefocusBinding>inflateInternal(inflater, R.layout.fragment_studio_defocus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioDefocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentStudioDefocusBinding>inflateInternal(inflater, R.layout.fragment_studio_defocus, null, false, component);
  }

  public static FragmentStudioDefocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioDefocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding's inherited static bind, then casts its base-typed result to this
    // class.
    return (FragmentStudioDefocusBinding)bind(component, view, R.layout.fragment_studio_defocus);
  }
}
