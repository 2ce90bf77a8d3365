/*
 * Wraps the fragment_studio_makeup_child layout, whose only exposed view is a RecyclerView, in a
 * typed data binding without variables. The layout is inflated, or an existing view bound, through
 * ViewDataBinding with this layout id, which creates the concrete subclass and passes it the
 * RecyclerView. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class StudioMakeupChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected StudioMakeupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root without adding it unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on as given, and the annotation permits null here.
    return ViewDataBinding.<StudioMakeupChildBinding>inflateInternal(inflater, R.layout.fragment_studio_makeup_child, root, attachToRoot, component);
  }

  @NonNull
  public static StudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMakeupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudioMakeupChildBinding>inflateInternal(inflater, R.layout.fragment_studio_makeup_child, null, false, component);
  }

  public static StudioMakeupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioMakeupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for fragment_studio_makeup_child, so view must be the
    // root of a hierarchy inflated from that layout.
    return (StudioMakeupChildBinding)bind(component, view, R.layout.fragment_studio_makeup_child);
  }
}
