/*
 * Gathers the thirty views of the fragment_big_photo layout into final fields, among them an
 * EditCropView, a BigPhotoViewPager, a CompatShadowToolBar, a CustomRecyclerView and seven
 * LinearLayout tabs, and exposes the inflate and bind factories for that layout. Each factory
 * resolves to a ViewDataBinding call keyed by fragment_big_photo. The component-free overloads
 * route through DataBindingUtil.getDefaultComponent() into the deprecated overloads. The binding
 * only stores these views; configuring them is left to the code that holds the binding.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.CustomRecyclerView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.fgdfg.BigPhotoViewPager;
import com.beldalor.sfdfsdfsd.widget.EditCropView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentBigPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditCropView cropView;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final ImageView zoomInImage;

  @NonNull
  public final ImageView zoomOutImage;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PressImageView saveImage;

  /**
   * toolbarStart and the seven tab fields below all share the LinearLayout type, so the compiler
   * cannot catch a mix-up among them; only their constructor position ties each field to its view.
   */
  @NonNull
  public final LinearLayout toolbarStart;

  @NonNull
  public final LinearLayout filterTab;

  @NonNull
  public final LinearLayout beautyTab;

  @NonNull
  public final LinearLayout stickerTab;

  @NonNull
  public final LinearLayout textTab;

  @NonNull
  public final LinearLayout frameTab;

  @NonNull
  public final LinearLayout effectTab;

  @NonNull
  public final LinearLayout doodleTab;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RatioRelativeLayout previewLayout;

  @NonNull
  public final CompatShadowToolBar toolBar;

  @NonNull
  public final CustomRecyclerView thumbnailList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AutoFitTextView labelText;

  @NonNull
  public final AutoFitTextView hintText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final PressTextView confirmText;

  @NonNull
  public final BigPhotoViewPager photoPager;

  /**
   * Thirty view arguments are copied into the fields of the same names in declaration order. Runs
   * of same-typed parameters, such as the four ImageView arguments, the seven LinearLayout
   * arguments and the three AutoFitTextView-or-TextView labels, make the order the only guard
   * against wiring a field to the wrong view. The base constructor runs first with the root and
   * local field count.
   */
  protected FragmentBigPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, EditCropView cropView,
      ImageView rotateImage, ImageView flipImage, ImageView zoomInImage, ImageView zoomOutImage,
      FrameLayout photoContainer, ImageView closeImage, ImageButton backButton,
      PressImageView saveImage, LinearLayout toolbarStart, LinearLayout filterTab,
      LinearLayout beautyTab, LinearLayout stickerTab, LinearLayout textTab, LinearLayout frameTab,
      LinearLayout effectTab, LinearLayout doodleTab, RelativeLayout bottomBar,
      RatioRelativeLayout previewLayout, CompatShadowToolBar toolBar,
      CustomRecyclerView thumbnailList, Space spacer, AutoFitTextView labelText,
      AutoFitTextView hintText, TextView timeText, PressTextView confirmText,
      BigPhotoViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.cropView = cropView;
    this.rotateImage = rotateImage;
    this.flipImage = flipImage;
    this.zoomInImage = zoomInImage;
    this.zoomOutImage = zoomOutImage;
    this.photoContainer = photoContainer;
    this.closeImage = closeImage;
    this.backButton = backButton;
    this.saveImage = saveImage;
    this.toolbarStart = toolbarStart;
    this.filterTab = filterTab;
    this.beautyTab = beautyTab;
    this.stickerTab = stickerTab;
    this.textTab = textTab;
    this.frameTab = frameTab;
    this.effectTab = effectTab;
    this.doodleTab = doodleTab;
    this.bottomBar = bottomBar;
    this.previewLayout = previewLayout;
    this.toolBar = toolBar;
    this.thumbnailList = thumbnailList;
    this.spacer = spacer;
    this.labelText = labelText;
    this.hintText = hintText;
    this.timeText = timeText;
    this.confirmText = confirmText;
    this.photoPager = photoPager;
  }

  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_big_photo through DataBindingUtil and returns it typed as
    // this binding. A non-null root supplies the layout params for the new root view, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBigPhotoBinding>inflateInternal(inflater, R.layout.fragment_big_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the view to a
    // container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, unlike in the overload that takes root and
    // attachToRoot.
    return ViewDataBinding.<FragmentBigPhotoBinding>inflateInternal(inflater, R.layout.fragment_big_photo, null, false, component);
  }

  public static FragmentBigPhotoBinding bind(@NonNull View view) {
    // Wraps a view that already exists; it must be the root of fragment_big_photo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_big_photo id and casts it, so a view from any other
    // layout will not yield this type.
    return (FragmentBigPhotoBinding)bind(component, view, R.layout.fragment_big_photo);
  }
}
