/*
 * Provides the fields of the fragment_sticker_manager layout: an icon view, three plain views, a
 * RecyclerView, a text and an included layout exposed as its own LayoutManagerPromptBinding.
 * Inflating or binding this layout yields both bindings at once, and the constructor links the
 * included one to this parent. The static overloads without a component add the default one and
 * forward to the deprecated ones.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStickerManagerBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Binding of an included layout rather than a view; its own fields give access to the included
   * views.
   */
  @NonNull
  public final LayoutManagerPromptBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View footerView;

  protected FragmentStickerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFrontView iconFront, View firstView, View secondView,
      LayoutManagerPromptBinding contentBinding, RecyclerView recyclerView, TextView textView,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFront = iconFront;
    this.firstView = firstView;
    this.secondView = secondView;
    this.contentBinding = contentBinding;
    // Registers contentBinding as contained by this binding, so rebind requests from the included
    // layout are routed to this parent; it must follow the assignment above because it reads the
    // field.
    setContainedBinding(this.contentBinding);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.footerView = footerView;
  }

  @NonNull
  public static FragmentStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerManagerBinding>inflateInternal(inflater, R.layout.fragment_sticker_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached tree; contentBinding is created in the same call, so it is ready as
    // soon as this returns.
    return ViewDataBinding.<FragmentStickerManagerBinding>inflateInternal(inflater, R.layout.fragment_sticker_manager, null, false, component);
  }

  public static FragmentStickerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickerManagerBinding)bind(component, view, R.layout.fragment_sticker_manager);
  }
}
