/*
 * Gives typed access to the forty-two entries of the edit_activity layout through final fields,
 * most named after their type with a numeric suffix. Its static factories inflate that layout or
 * attach to a view already built from it. The factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.edit_activity. The class
 * is abstract with a protected constructor, so a subclass creates each instance, and callers
 * receive it through the factories typed as this class.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.camera.beauty.WaterMarkImageView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.PressStrokeTextView;
import com.elrovio.widget.SaveLoadingView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/** Holds the views of R.layout.edit_activity. */
public abstract class EditActivityBindingBase extends ViewDataBinding {
  /**
   * Field names follow type and position, not role, so constraintLayout and constraintLayout2 are
   * told apart only by which view was passed in each slot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only the SeekBar view is held here; this class attaches no change listener to it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final IconFrontView iconFrontView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PressStrokeTextView pressStrokeTextView;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View view;

  @NonNull
  public final IconFrontView iconFrontView2;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout2;

  @NonNull
  public final PressStrokeTextView pressStrokeTextView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AutoFitTextView autoFitTextView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A field like any other. Nothing here ties it to getRoot(), whose value comes from the root
   * passed to the base constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final SaveLoadingView saveLoadingView;

  @NonNull
  public final IconFrontView iconFrontView3;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout3;

  @NonNull
  public final View view2;

  @NonNull
  public final PressStrokeTextView pressStrokeTextView3;

  @NonNull
  public final WaterMarkImageView waterMarkImageView;

  @NonNull
  public final Space space;

  @NonNull
  public final PressRelativeLayout pressRelativeLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AutoFitTextView autoFitTextView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * A proxy for a ViewStub. Its getRoot() stays null until the stub is inflated, which
   * isInflated() reports.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy;

  /**
   * Forty-two views arrive by position in field order. Ten TextView, four View and four
   * LinearLayout parameters share types, as do three each of IconFrontView, RatioRelativeLayout
   * and PressStrokeTextView, so a swapped pair compiles and silently crosses fields.
   */
  protected EditActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      SeekBar seekBar,
      TextView textView,
      TextView textView2,
      IconFrontView iconFrontView,
      LinearLayout linearLayout,
      PressStrokeTextView pressStrokeTextView,
      RatioRelativeLayout ratioRelativeLayout,
      ConstraintLayout constraintLayout2,
      View view,
      IconFrontView iconFrontView2,
      RatioRelativeLayout ratioRelativeLayout2,
      PressStrokeTextView pressStrokeTextView2,
      FrameLayout frameLayout,
      FrameLayout frameLayout2,
      AutoFitTextView autoFitTextView,
      TextView textView3,
      ImageView imageView,
      LinearLayout linearLayout2,
      LinearLayout linearLayout3,
      RelativeLayout rootLayout,
      ImageView imageView2,
      SaveLoadingView saveLoadingView,
      IconFrontView iconFrontView3,
      RatioRelativeLayout ratioRelativeLayout3,
      View view2,
      PressStrokeTextView pressStrokeTextView3,
      WaterMarkImageView waterMarkImageView,
      Space space,
      PressRelativeLayout pressRelativeLayout,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7,
      LinearLayout linearLayout4,
      TextView textView8,
      TextView textView9,
      AutoFitTextView autoFitTextView2,
      TextView textView10,
      View view3,
      View view4,
      ViewStubProxy viewStubProxy) {
    // The base constructor runs first with the component, root and local field count unchanged;
    // the assignments below may only follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.iconFrontView = iconFrontView;
    this.linearLayout = linearLayout;
    this.pressStrokeTextView = pressStrokeTextView;
    this.ratioRelativeLayout = ratioRelativeLayout;
    this.constraintLayout2 = constraintLayout2;
    // this. is required because each parameter shadows the field of the same name. Without it the
    // parameter would be assigned to itself and the final field left unset, which fails
    // compilation.
    this.view = view;
    this.iconFrontView2 = iconFrontView2;
    this.ratioRelativeLayout2 = ratioRelativeLayout2;
    this.pressStrokeTextView2 = pressStrokeTextView2;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.autoFitTextView = autoFitTextView;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rootLayout = rootLayout;
    this.imageView2 = imageView2;
    this.saveLoadingView = saveLoadingView;
    this.iconFrontView3 = iconFrontView3;
    this.ratioRelativeLayout3 = ratioRelativeLayout3;
    this.view2 = view2;
    this.pressStrokeTextView3 = pressStrokeTextView3;
    this.waterMarkImageView = waterMarkImageView;
    this.space = space;
    this.pressRelativeLayout = pressRelativeLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.linearLayout4 = linearLayout4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.autoFitTextView2 = autoFitTextView2;
    this.textView10 = textView10;
    this.view3 = view3;
    this.view4 = view4;
    this.viewStubProxy = viewStubProxy;
  }

  @NonNull
  public static EditActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False keeps it detached while root still
    // supplies layout parameters.
    return ViewDataBinding.<EditActivityBindingBase>inflateInternal(inflater, R.layout.edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root's XML layout parameters are not applied, so they come from
    // whatever container the caller adds getRoot() to.
    return ViewDataBinding.<EditActivityBindingBase>inflateInternal(inflater, R.layout.edit_activity, null, false, component);
  }

  public static EditActivityBindingBase bind(@NonNull View view) {
    // For a view already inflated from edit_activity; the default component is forwarded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding for view is of another class, such as
    // one for a different layout.
    return (EditActivityBindingBase)bind(component, view, R.layout.edit_activity);
  }
}
