/*
 * Gives typed access to the single category text view of item_doodle_manager_title. The static
 * factories either inflate that layout or wrap a tree already inflated from it. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which are where ViewDataBinding receives the layout id.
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

public abstract class DoodleManagerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * categoryName must be the text view located in the inflated tree. The field is final, so the
   * binding keeps pointing at that same view for its whole life.
   */
  protected DoodleManagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  @NonNull
  public static DoodleManagerTitleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, a non-null root only
    // lends layout parameters and the tree is returned unattached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static DoodleManagerTitleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoodleManagerTitleBinding>inflateInternal(inflater, R.layout.item_doodle_manager_title, root, attachToRoot, component);
  }

  @NonNull
  public static DoodleManagerTitleBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout parameters until a
    // caller adds it.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DoodleManagerTitleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoodleManagerTitleBinding>inflateInternal(inflater, R.layout.item_doodle_manager_title, null, false, component);
  }

  public static DoodleManagerTitleBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from item_doodle_manager_title instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static DoodleManagerTitleBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DoodleManagerTitleBinding>bind(component, view, R.layout.item_doodle_manager_title);
  }
}
