/*
 * Gives typed access to the three TextViews of the layout_title_desc layout: textView, heading and
 * textView2. The inflate overloads create the views, and bind wraps a root view that already
 * exists. Both pass R.layout.layout_title_desc to the data binding library, which returns the
 * concrete subclass of this abstract class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/** Holds the views of R.layout.layout_title_desc. */
public abstract class AbstractLayoutTitleDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView textView2;

  /**
   * All three parameters are TextViews, so their order alone decides which field gets which view:
   * swapping heading and textView compiles but binds them the wrong way round.
   */
  protected AbstractLayoutTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView,
      TextView heading,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.heading = heading;
    this.textView2 = textView2;
  }

  @NonNull
  public static AbstractLayoutTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLayoutTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractLayoutTitleDescBinding>inflateInternal(inflater, R.layout.layout_title_desc, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractLayoutTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLayoutTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the views come back detached.
    return ViewDataBinding.<AbstractLayoutTitleDescBinding>inflateInternal(inflater, R.layout.layout_title_desc, null, false, component);
  }

  public static AbstractLayoutTitleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLayoutTitleDescBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this layout id makes the cast throw ClassCastException.
    return (AbstractLayoutTitleDescBinding)bind(component, view, R.layout.layout_title_desc);
  }
}
