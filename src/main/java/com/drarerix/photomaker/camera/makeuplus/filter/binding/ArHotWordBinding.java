/*
 * Gives typed access to the one text view of the item_ar_hot_word layout. The static factories
 * either inflate a new tree from that layout or wrap a tree that is already inflated. Each short
 * overload passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and only the twin
 * calls into ViewDataBinding with the layout id.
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

public abstract class ArHotWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotWordText;

  /**
   * hotWordText must already be the text view found in the inflated tree. The other three
   * arguments go straight to ViewDataBinding.
   */
  protected ArHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotWordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordText = hotWordText;
  }

  @NonNull
  public static ArHotWordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters and the tree stays detached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   *             {@link #inflateBinding(LayoutInflater, ViewGroup, boolean)}
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ArHotWordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArHotWordBinding>inflateInternal(inflater, R.layout.item_ar_hot_word, root, attachToRoot, component);
  }

  @NonNull
  public static ArHotWordBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root view has no parent layout parameters until a caller
    // adds it to a container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateBinding(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ArHotWordBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArHotWordBinding>inflateInternal(inflater, R.layout.item_ar_hot_word, null, false, component);
  }

  public static ArHotWordBinding bindView(@NonNull View view) {
    // Use this for a view that was already inflated from item_ar_hot_word; it is wrapped in place
    // and nothing new is inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static ArHotWordBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ArHotWordBinding>bind(component, view, R.layout.item_ar_hot_word);
  }
}
