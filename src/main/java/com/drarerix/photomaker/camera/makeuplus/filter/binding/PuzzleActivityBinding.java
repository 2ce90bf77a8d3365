/*
 * Binds the puzzle_activity layout to typed references for sixteen views. These include previous
 * and next buttons, a seek bar, two RecyclerViews, a PatchedWorldView, a ratio-sized layout, a tip
 * layout, a preview image and text labels. The static inflate methods build the view tree from
 * that layout, and the bind methods wrap an existing one. Both pass through ViewDataBinding, which
 * creates a concrete subclass that hands every view to the protected constructor. The references
 * are final, so a binding keeps pointing at the views of the one tree it was made for, and this
 * class holds no data variables.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.MaskView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.TipClipRalativeLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hjkhjkhjkhj.patchedworld.PatchedWorldView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class PuzzleActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PressImageView ivPrevious;

  @NonNull
  public final PressImageView ivNext;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RecyclerView rvPieces;

  @NonNull
  public final PatchedWorldView patchedWorldView;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TipClipRalativeLayout tipLayout;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AutoFitTextView tvPieceName;

  /**
   * Several parameters share a type, such as ivPrevious and ivNext, rvPieces and rvTemplates, and
   * tvTitle and tvHint. An order mismatch in a subclass would still compile but would tie views to
   * the wrong fields, so keep this list and the assignments below in the same order.
   */
  protected PuzzleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, PressImageView ivPrevious, PressImageView ivNext,
      LinearLayout llControls, MaskView maskView, SeekBar seekBar, RecyclerView rvPieces,
      PatchedWorldView patchedWorldView, RatioRelativeLayout ratioLayout, RelativeLayout rlBottom,
      RecyclerView rvTemplates, TipClipRalativeLayout tipLayout, ImageView ivPreview,
      TextView tvTitle, TextView tvHint, AutoFitTextView tvPieceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPrevious = ivPrevious;
    this.ivNext = ivNext;
    this.llControls = llControls;
    this.maskView = maskView;
    this.seekBar = seekBar;
    this.rvPieces = rvPieces;
    this.patchedWorldView = patchedWorldView;
    this.ratioLayout = ratioLayout;
    this.rlBottom = rlBottom;
    this.rvTemplates = rvTemplates;
    this.tipLayout = tipLayout;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvPieceName = tvPieceName;
  }

  @NonNull
  public static PuzzleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. Pass attachToRoot false when the caller adds
    // the returned root to root itself, since a view that already has a parent cannot be added
    // again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PuzzleActivityBinding>inflateInternal(inflater, R.layout.puzzle_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PuzzleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout params on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PuzzleActivityBinding>inflateInternal(inflater, R.layout.puzzle_activity, null, false, component);
  }

  public static PuzzleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from puzzle_activity.
    return (PuzzleActivityBinding)bind(component, view, R.layout.puzzle_activity);
  }
}
