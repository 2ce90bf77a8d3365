/*
 * Gives typed access to the single text view of the component_free_use_times layout. The inflate
 * overloads build the view from that layout, and bindView wraps one that already exists. Both
 * routes go through ViewDataBinding with this layout id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form.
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

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FreeUseTimesBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeUseText;

  /**
   * The superclass constructor runs before the one final text field is set.
   */
  protected FreeUseTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeUseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeUseText = freeUseText;
  }

  @NonNull
  public static FreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the text view is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<FreeUseTimesBinding>inflateInternal(inflater, R.layout.component_free_use_times, root, attachToRoot, component);
  }

  @NonNull
  public static FreeUseTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeUseTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view without parent layout parameters.
    return ViewDataBinding.<FreeUseTimesBinding>inflateInternal(inflater, R.layout.component_free_use_times, null, false, component);
  }

  public static FreeUseTimesBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeUseTimesBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from component_free_use_times.
    return (FreeUseTimesBinding)bind(component, view, R.layout.component_free_use_times);
  }
}
