/*
 * Exposes the six views of the item_ar_top_bar layout: a rounded frame, a relative container, an
 * icon view, a linear container, a marquee text view and a divider. Each inflate overload ends in
 * inflateInternal with item_ar_top_bar, and bind attaches to a view inflated earlier from that
 * layout. The overloads without a component argument insert DataBindingUtil's default component
 * and call the fuller versions.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.NewMarqueeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Every field is final and non-null by annotation, set once by the constructor and never
 * reassigned.
 */
public abstract class ItemArTopBarBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout roundContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NewMarqueeTextView marqueeText;

  @NonNull
  public final View divider;

  /**
   * Parameters are matched to fields purely by position. The three layout containers have distinct
   * types, but divider is a plain View, so its position is what keeps it separate from any other
   * View argument.
   */
  protected ItemArTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout roundContainer, RelativeLayout relativeContainer, IconFrontView iconFront,
      LinearLayout linearContainer, NewMarqueeTextView marqueeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.relativeContainer = relativeContainer;
    this.iconFront = iconFront;
    this.linearContainer = linearContainer;
    this.marqueeText = marqueeText;
    this.divider = divider;
  }

  @NonNull
  public static ItemArTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // when nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    // Otherwise root, when present, only supplies layout parameters.
    return ViewDataBinding.<ItemArTopBarBinding>inflateInternal(inflater, R.layout.item_ar_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), which becomes
    // inflateInternal(inflater, item_ar_top_bar, null, false, defaultComponent). The result is a
    // detached view tree.
    return ViewDataBinding.<ItemArTopBarBinding>inflateInternal(inflater, R.layout.item_ar_top_bar, null, false, component);
  }

  public static ItemArTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind method to this subclass.
    return (ItemArTopBarBinding)bind(component, view, R.layout.item_ar_top_bar);
  }
}
