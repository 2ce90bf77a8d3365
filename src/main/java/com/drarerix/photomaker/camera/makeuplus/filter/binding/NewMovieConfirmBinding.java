/*
 * Gives typed access to the fragment_new_movie_confirm layout, whose binding class name does not
 * follow the layout name, so searching by one will not find the other. Thirty-two views are kept
 * as final fields, among them four IconFrontView, four PressStrokeTextView and five
 * RatioRelativeLayout fields, plus a RecyclerView, a SaveLoadingView, a WaterMarkImageView and an
 * XSeekBar. One data variable, a Boolean named confirmed, is set through the abstract setConfirmed
 * and read back through getConfirmed. The static inflate and bind methods resolve the layout
 * through ViewDataBinding and use DataBindingUtil.getDefaultComponent() unless a component is
 * passed in.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.beauty.WaterMarkImageView;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;
import com.elrovio.widget.ProView;
import com.elrovio.widget.SaveLoadingView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class NewMovieConfirmBinding extends ViewDataBinding {

  /**
   * The iconFront, pressStrokeText, ratioLayout and frame fields follow a First to Fifth numbering
   * per type; the numbers only order fields of the same type and say nothing about position across
   * types.
   */
  @NonNull
  public final IconFrontView iconFrontFirst;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final PressStrokeTextView pressStrokeTextFirst;

  @NonNull
  public final RatioRelativeLayout ratioLayoutFirst;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Plain View fields such as this one, dividerSecond and the two separators allow only generic
   * View calls such as setVisibility unless cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconFrontView iconFrontSecond;

  @NonNull
  public final RatioRelativeLayout ratioLayoutSecond;

  @NonNull
  public final PressStrokeTextView pressStrokeTextSecond;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final IconFrontView iconFrontThird;

  @NonNull
  public final RatioRelativeLayout ratioLayoutThird;

  @NonNull
  public final PressStrokeTextView pressStrokeTextThird;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Declared as ProView, so any badge-specific calls are reached through this field without a
   * cast.
   */
  @NonNull
  public final ProView proBadge;

  @NonNull
  public final RatioRelativeLayout ratioLayoutFourth;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final SaveLoadingView saveLoading;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final IconFrontView iconFrontFourth;

  @NonNull
  public final RatioRelativeLayout ratioLayoutFifth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final PressStrokeTextView pressStrokeTextFourth;

  @NonNull
  public final WaterMarkImageView waterMarkImage;

  @NonNull
  public final StrokeTextView strokeTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorFirst;

  @NonNull
  public final View separatorSecond;

  @NonNull
  public final XSeekBar seekBar;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it is null until assigned.
   */
  @Bindable
  protected Boolean confirmed;

  /**
   * Thirty-two views arrive in field order; many parameters share a type, so the compiler cannot
   * catch two of the same type passed in swapped order, and the mistake would only show at run
   * time in the wrong view.
   */
  protected NewMovieConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrontView iconFrontFirst, LinearLayout linearContainer,
      PressStrokeTextView pressStrokeTextFirst, RatioRelativeLayout ratioLayoutFirst,
      FrameLayout frameFirst, ConstraintLayout constraintContainer, View divider,
      IconFrontView iconFrontSecond, RatioRelativeLayout ratioLayoutSecond,
      PressStrokeTextView pressStrokeTextSecond, FrameLayout frameSecond,
      IconFrontView iconFrontThird, RatioRelativeLayout ratioLayoutThird,
      PressStrokeTextView pressStrokeTextThird, FrameLayout frameThird, ImageView imageFirst,
      ProView proBadge, RatioRelativeLayout ratioLayoutFourth, RelativeLayout relativeContainer,
      RecyclerView recyclerList, ImageView imageSecond, SaveLoadingView saveLoading,
      RelativeLayout relativeSecond, IconFrontView iconFrontFourth,
      RatioRelativeLayout ratioLayoutFifth, View dividerSecond,
      PressStrokeTextView pressStrokeTextFourth, WaterMarkImageView waterMarkImage,
      StrokeTextView strokeTitle, TextView titleText, View separatorFirst, View separatorSecond,
      XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFrontFirst = iconFrontFirst;
    this.linearContainer = linearContainer;
    this.pressStrokeTextFirst = pressStrokeTextFirst;
    this.ratioLayoutFirst = ratioLayoutFirst;
    this.frameFirst = frameFirst;
    this.constraintContainer = constraintContainer;
    this.divider = divider;
    this.iconFrontSecond = iconFrontSecond;
    this.ratioLayoutSecond = ratioLayoutSecond;
    this.pressStrokeTextSecond = pressStrokeTextSecond;
    this.frameSecond = frameSecond;
    this.iconFrontThird = iconFrontThird;
    this.ratioLayoutThird = ratioLayoutThird;
    this.pressStrokeTextThird = pressStrokeTextThird;
    this.frameThird = frameThird;
    this.imageFirst = imageFirst;
    this.proBadge = proBadge;
    this.ratioLayoutFourth = ratioLayoutFourth;
    this.relativeContainer = relativeContainer;
    this.recyclerList = recyclerList;
    this.imageSecond = imageSecond;
    this.saveLoading = saveLoading;
    this.relativeSecond = relativeSecond;
    this.iconFrontFourth = iconFrontFourth;
    this.ratioLayoutFifth = ratioLayoutFifth;
    this.dividerSecond = dividerSecond;
    this.pressStrokeTextFourth = pressStrokeTextFourth;
    this.waterMarkImage = waterMarkImage;
    this.strokeTitle = strokeTitle;
    this.titleText = titleText;
    this.separatorFirst = separatorFirst;
    this.separatorSecond = separatorSecond;
    this.seekBar = seekBar;
  }

  /**
   * Abstract, so how the value reaches the views is up to the subclass; null is allowed, giving
   * three possible states rather than two.
   */
  public abstract void setConfirmed(@Nullable Boolean confirmed);

  @Nullable
  public Boolean getConfirmed() {
    return confirmed;
  }

  @NonNull
  public static NewMovieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMovieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_new_movie_confirm, so this binding is tied to that layout and not
    // to one named after the class.
    return ViewDataBinding.<NewMovieConfirmBinding>inflateInternal(inflater, R.layout.fragment_new_movie_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static NewMovieConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMovieConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a container before it is
    // shown.
    return ViewDataBinding.<NewMovieConfirmBinding>inflateInternal(inflater, R.layout.fragment_new_movie_confirm, null, false, component);
  }

  public static NewMovieConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMovieConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_new_movie_confirm tree and narrows the base result to
    // this class.
    return (NewMovieConfirmBinding)bind(component, view, R.layout.fragment_new_movie_confirm);
  }
}
