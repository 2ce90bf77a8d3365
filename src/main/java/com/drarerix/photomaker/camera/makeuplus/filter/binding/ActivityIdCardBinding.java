/*
 * Gives typed access to the one view of the activity_id_card layout, the field cc, typed as
 * CoverContainer. The inflate overloads create the layout's views, and bind wraps a root that
 * already exists. Both give R.layout.activity_id_card to the data binding library, which returns
 * the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldalor.camera.jjjjdfgdf.cover.CoverContainer;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.activity_id_card. */
public abstract class ActivityIdCardBinding extends ViewDataBinding {
  @NonNull
  public final CoverContainer cc;

  /**
   * The single reference is stored once in a final field and never reassigned.
   */
  protected ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverContainer cc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCardBinding>inflateInternal(inflater, R.layout.activity_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityIdCardBinding>inflateInternal(inflater, R.layout.activity_id_card, null, false, component);
  }

  public static ActivityIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this layout id makes the cast throw ClassCastException.
    return (ActivityIdCardBinding)bind(component, view, R.layout.activity_id_card);
  }
}
