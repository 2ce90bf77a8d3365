/*
 * Gives typed access to the views of the beauty_crop layout: a RelativeLayout, an EditCropView,
 * two ImageButtons and a plain View. Callers get an instance in one of two ways. They can inflate
 * the layout through an inflate overload, or wrap an already inflated root with bind. Both paths
 * end in the data binding library, which resolves R.layout.beauty_crop and returns a concrete
 * subclass, because this class is abstract. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads name the layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beldalor.sfdfsdfsd.widget.EditCropView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/** Holds the views of R.layout.beauty_crop. */
public abstract class AbstractBeautyCropBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditCropView editCropView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final View view;

  /**
   * Each view reference arrives once, here, and is kept in a final field, so a binding never
   * switches to another view later. The arguments are positional: swapping imageButton and
   * imageButton2 would still compile but bind the wrong buttons. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected AbstractBeautyCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout,
      EditCropView editCropView,
      ImageButton imageButton,
      ImageButton imageButton2,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.editCropView = editCropView;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.view = view;
  }

  @NonNull
  public static AbstractBeautyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component. With a non-null
    // root, LayoutInflater can apply the layout params of the XML root element even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractBeautyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractBeautyCropBinding>inflateInternal(inflater, R.layout.beauty_crop, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractBeautyCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractBeautyCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false. The returned root view therefore has no
    // parent, and the caller must add it to one.
    return ViewDataBinding.<AbstractBeautyCropBinding>inflateInternal(inflater, R.layout.beauty_crop, null, false, component);
  }

  public static AbstractBeautyCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractBeautyCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this layout id is cast to this type. If it is of another
    // class, the cast throws ClassCastException.
    return (AbstractBeautyCropBinding)bind(component, view, R.layout.beauty_crop);
  }
}
