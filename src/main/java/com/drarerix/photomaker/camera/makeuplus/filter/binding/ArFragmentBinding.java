/*
 * Holds typed references to the views of the fragment_ar layout, so callers reach them without
 * looking views up by id. Callers get an instance from a static inflate method, which builds a new
 * view tree from the layout, or from bind, which wraps a tree that already exists. Both paths end
 * in the data binding library, which supplies the concrete subclass and calls the protected
 * constructor. Each view field is final and is set once there, so the references never change for
 * the life of the binding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.IconFrontView;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar.ArSeekComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * The class is abstract because the data binding library maps fragment_ar to a concrete binding,
 * and that binding finds each view and passes it to the constructor.
 */
public abstract class ArFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arPanel;

  @NonNull
  public final IconFrontView arBackButton;

  @NonNull
  public final ArSeekComponent arSeekBar;

  @NonNull
  public final RecyclerView arRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The field holds a proxy, not a view: the stubbed view does not exist until the stub is
   * inflated, and before that it can be reached only through this proxy.
   */
  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final IconFrontView confirmButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView effectRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes every view already located by the concrete binding. _localFieldCount goes to the base
   * class, which sizes its tracking of observable local fields from it.
   */
  protected ArFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arPanel, IconFrontView arBackButton, ArSeekComponent arSeekBar,
      RecyclerView arRecycler, ConstraintLayout rootLayout, ViewStubProxy loadingStub,
      IconFrontView confirmButton, ImageView previewImage, View dividerView,
      LinearLayout bottomPanel, RelativeLayout leftPanel, RelativeLayout rightPanel,
      RecyclerView effectRecycler, TextView titleText, ImageView iconImage, View overlayView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arPanel = arPanel;
    this.arBackButton = arBackButton;
    this.arSeekBar = arSeekBar;
    this.arRecycler = arRecycler;
    this.rootLayout = rootLayout;
    this.loadingStub = loadingStub;
    this.confirmButton = confirmButton;
    this.previewImage = previewImage;
    this.dividerView = dividerView;
    this.bottomPanel = bottomPanel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.effectRecycler = effectRecycler;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.overlayView = overlayView;
    this.viewPager = viewPager;
  }

  /**
   * Uses the component DataBindingUtil holds as its default, which is null unless the app has set
   * one.
   */
  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the returned root view.
    return ViewDataBinding.<ArFragmentBinding>inflateInternal(inflater, R.layout.fragment_ar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and the flag is false, so the root view comes back unattached and without
    // layout parameters from any parent.
    return ViewDataBinding.<ArFragmentBinding>inflateInternal(inflater, R.layout.fragment_ar, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from fragment_ar, for example one created by an inflater
   * this class never saw.
   */
  public static ArFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding class mapped to the fragment_ar layout
    // id.
    return (ArFragmentBinding)bind(bindingComponent, view, R.layout.fragment_ar);
  }
}
