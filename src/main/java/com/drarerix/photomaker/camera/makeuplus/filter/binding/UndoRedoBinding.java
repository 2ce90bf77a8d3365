/*
 * Gives typed access to the two IconFrontView controls of the component_undo_redo layout,
 * undoButton and redoButton, and supplies static factories to inflate or bind that layout. All
 * paths reach ViewDataBinding with R.layout.component_undo_redo. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class UndoRedoBinding extends ViewDataBinding {
  @NonNull
  public final IconFrontView undoButton;

  @NonNull
  public final IconFrontView redoButton;

  /**
   * A concrete subclass passes in both views already found in the tree; they are final and never
   * replaced.
   */
  protected UndoRedoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView undoButton, IconFrontView redoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.undoButton = undoButton;
    this.redoButton = redoButton;
  }

  @NonNull
  public static UndoRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UndoRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_undo_redo, root, attachToRoot, component);
  }

  @NonNull
  public static UndoRedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UndoRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the layout params on its XML root
    // are not applied.
    return ViewDataBinding.<UndoRedoBinding>inflateInternal(inflater, R.layout.component_undo_redo, null, false, component);
  }

  public static UndoRedoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndoRedoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated component_undo_redo tree rather than creating views.
    return (UndoRedoBinding)bind(component, view, R.layout.component_undo_redo);
  }
}
