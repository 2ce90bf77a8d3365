/*
 * Exposes the thirteen views of the dialog_shortcut layout as public final fields: a button, the
 * constraint root, a rounded-corner layout, four icons, a relative panel and five auto-fitting
 * text views. The class declares no bindable variables and no setters, so content is set on these
 * views directly. Creation goes through the static inflate and bind overloads, which all end in
 * ViewDataBinding with the dialog_shortcut layout id.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.beldalor.sfdfsdfsd.widget.RoundCornerRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogShortcutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerRelativeLayout cornerLayout;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final AutoFitTextView textFirst;

  @NonNull
  public final AutoFitTextView textSecond;

  @NonNull
  public final AutoFitTextView textThird;

  @NonNull
  public final AutoFitTextView textFourth;

  @NonNull
  public final AutoFitTextView textFifth;

  /**
   * Argument order matters: the subclass passes views in the sequence listed here, and swapping
   * two of the same type, such as iconLeft and iconRight or textFirst and textFifth, would compile
   * but wire the wrong views.
   */
  protected DialogShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, RoundCornerRelativeLayout cornerLayout,
      ImageView iconTop, ImageView iconBottom, ImageView iconLeft, ImageView iconRight,
      RelativeLayout panel, AutoFitTextView textFirst, AutoFitTextView textSecond,
      AutoFitTextView textThird, AutoFitTextView textFourth, AutoFitTextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.cornerLayout = cornerLayout;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.panel = panel;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  @NonNull
  public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: fetches the default component, possibly null, and calls the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view tree; with no parent, the root's layout_ attributes from the XML are
    // not turned into layout parameters.
    return ViewDataBinding.<DialogShortcutBinding>inflateInternal(inflater, R.layout.dialog_shortcut, null, false, component);
  }

  public static DialogShortcutBinding bind(@NonNull View view) {
    // Usable when the hierarchy was inflated from dialog_shortcut by a plain LayoutInflater call
    // rather than through this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShortcutBinding)bind(component, view, R.layout.dialog_shortcut);
  }
}
