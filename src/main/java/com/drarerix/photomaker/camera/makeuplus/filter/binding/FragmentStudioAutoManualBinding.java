/*
 * Binds the fragment_studio_auto_manual layout, exposing its component views, a container, two
 * ratio layouts and a seek bar with its bubble view. It also carries one layout variable, a
 * Fragment. That variable is written only through the abstract setFragment, which the concrete
 * binding class implements, and read back through getFragment. Every inflate and bind overload
 * ends at the same layout id, and the overloads without a component argument use DataBindingUtil's
 * default component.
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

import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.MagnifyComponent;
import com.beldalor.hfghfghfghfghfg.component.AutoManualComponent;
import com.beldalor.hfghfghfghfghfg.component.ConfirmCancelComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.PaintEraserComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Apart from mFragment, every view field is final and set once by the constructor, so references
 * taken from this binding stay valid for its whole lifetime.
 */
public abstract class FragmentStudioAutoManualBinding extends ViewDataBinding {
  @NonNull
  public final AutoManualComponent autoManual;

  @NonNull
  public final ConfirmCancelComponent confirmCancel;

  @NonNull
  public final ContrastComponent contrast;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagnifyComponent magnify;

  @NonNull
  public final PaintEraserComponent paintEraser;

  @NonNull
  public final RatioRelativeLayout ratioLayoutOne;

  @NonNull
  public final RatioRelativeLayout ratioLayoutTwo;

  @NonNull
  public final UndoRedoComponent undoRedo;

  @NonNull
  public final XSeekBubbleView seekBubble;

  @Bindable
  protected Fragment mFragment;

  /**
   * The eleven views arrive positionally. Because the two RatioRelativeLayout parameters share a
   * type, swapping them in a caller would compile and silently exchange ratioLayoutOne and
   * ratioLayoutTwo.
   */
  protected FragmentStudioAutoManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoManualComponent autoManual, ConfirmCancelComponent confirmCancel,
      ContrastComponent contrast, FrameLayout container, MagnifyComponent magnify,
      PaintEraserComponent paintEraser, RatioRelativeLayout ratioLayoutOne,
      RatioRelativeLayout ratioLayoutTwo, UndoRedoComponent undoRedo, XSeekBubbleView seekBubble,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoManual = autoManual;
    this.confirmCancel = confirmCancel;
    this.contrast = contrast;
    this.container = container;
    this.magnify = magnify;
    this.paintEraser = paintEraser;
    this.ratioLayoutOne = ratioLayoutOne;
    this.ratioLayoutTwo = ratioLayoutTwo;
    this.undoRedo = undoRedo;
    this.seekBubble = seekBubble;
    // seekBar is assigned last even though its field is declared after this constructor. Java only
    // requires a final field to be definitely assigned by the end of each constructor.
    this.seekBar = seekBar;
  }

  /**
   * Placing this field below the constructor changes nothing at runtime: field order in source has
   * no effect on how the constructor assigns it.
   */
  @NonNull
  public final XSeekBar seekBar;

  /**
   * The concrete subclass implements this setter. In data binding, such a setter normally stores
   * the value in mFragment and requests a rebind, so the layout's expressions see the new
   * fragment.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStudioAutoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioAutoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioAutoManualBinding>inflateInternal(inflater, R.layout.fragment_studio_auto_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioAutoManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudioAutoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the caller must attach binding.getRoot() to a parent
    // before it is shown.
    return ViewDataBinding.<FragmentStudioAutoManualBinding>inflateInternal(inflater, R.layout.fragment_studio_auto_manual, null, false, component);
  }

  public static FragmentStudioAutoManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioAutoManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudioAutoManualBinding)bind(component, view, R.layout.fragment_studio_auto_manual);
  }
}
