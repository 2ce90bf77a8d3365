/*
 * Gives typed access to the nine views of the doodle_item_layout layout: four ImageViews, an
 * IconFrontView, three FrameLayouts and an AutoFitTextView. An instance is produced by an inflate
 * overload, which creates the views, or by bind, which wraps views that already exist. Both pass
 * R.layout.doodle_item_layout to the data binding library, which returns a concrete subclass.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

/** Holds the views of R.layout.doodle_item_layout. */
public abstract class AbstractDoodleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Every reference is set once into a final field. The four ImageView and three FrameLayout
   * parameters are positional, so reordering them compiles but swaps which view each field points
   * to.
   */
  protected AbstractDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      IconFrontView iconFrontView,
      FrameLayout frameLayout,
      AutoFitTextView autoFitTextView,
      ImageView imageView2,
      FrameLayout frameLayout2,
      FrameLayout frameLayout3,
      ImageView imageView3,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconFrontView = iconFrontView;
    this.frameLayout = frameLayout;
    this.autoFitTextView = autoFitTextView;
    this.imageView2 = imageView2;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  @NonNull
  public static AbstractDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component. A non-null root
    // lets the inflater apply the item's XML layout params, which matters when the item is placed
    // in a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractDoodleBinding>inflateInternal(inflater, R.layout.doodle_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the item's root view comes back without a parent,
    // and its XML layout params are not resolved.
    return ViewDataBinding.<AbstractDoodleBinding>inflateInternal(inflater, R.layout.doodle_item_layout, null, false, component);
  }

  public static AbstractDoodleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDoodleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is cast to this type, and the cast throws
    // ClassCastException if the binding is of another class.
    return (AbstractDoodleBinding)bind(component, view, R.layout.doodle_item_layout);
  }
}
