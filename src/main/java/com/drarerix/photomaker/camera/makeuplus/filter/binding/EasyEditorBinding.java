/*
 * Gives typed access to the views of the activity_easy_editor layout. These include an
 * EasyEditorSurfaceView, an EasyEditorGuideView, a ConnectLineView, a FacePointTipsView, an
 * EditEffectsRecyclerView, a FaceEffectsRecyclerView, a plain RecyclerView, a CustomSeekbar, icon,
 * press and text views, and numbered FrameLayout and LinearLayout containers. Construction is
 * positional: the concrete binding for the layout collects the views and passes them to the
 * protected constructor, which stores each in a final field after the super call. Callers get an
 * instance only through the static methods, which either inflate R.layout.activity_easy_editor or
 * bind to a view that already holds it, all through ViewDataBinding. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.SingleLineTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.easyeditor.widget.ConnectLineView;
import com.beldalor.easyeditor.widget.EasyEditorGuideView;
import com.beldalor.easyeditor.widget.EasyEditorSurfaceView;
import com.beldalor.easyeditor.widget.EditEffectsRecyclerView;
import com.beldalor.easyeditor.widget.FaceEffectsRecyclerView;
import com.beldalor.easyeditor.widget.FacePointTipsView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class EasyEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConnectLineView connectLineView;

  @NonNull
  public final EasyEditorGuideView guideView;

  /**
   * frameLayout1 to frameLayout6 are numbered in the order their parameters appear in the
   * constructor. The suffix alone does not identify which view in the layout a field holds.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final EasyEditorSurfaceView surfaceView;

  @NonNull
  public final IconFrontView iconView1;

  @NonNull
  public final PressImageView pressImageView1;

  @NonNull
  public final IconFrontView iconView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final PressImageView pressImageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final IconFrontView iconView3;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final IconFrontView iconView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final EditEffectsRecyclerView editEffectsRecyclerView;

  /**
   * Typed as the plain androidx RecyclerView, so only base RecyclerView methods are available
   * without a cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FaceEffectsRecyclerView faceEffectsRecyclerView;

  @NonNull
  public final CustomSeekbar seekbar;

  /**
   * Typed only as View, as is view2, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final SingleLineTextView singleLineTextView;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final PressTextView pressTextView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final FacePointTipsView facePointTipsView;

  @NonNull
  public final View view2;

  /**
   * Every argument is stored unchanged. Because parameter types repeat (six FrameLayouts, several
   * TextViews), a misordered call compiles yet can leave textView1 holding the view meant for
   * textView2.
   */
  protected EasyEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectLineView connectLineView, EasyEditorGuideView guideView, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
      FrameLayout frameLayout5, FrameLayout frameLayout6, EasyEditorSurfaceView surfaceView,
      IconFrontView iconView1, PressImageView pressImageView1, IconFrontView iconView2,
      TextView textView1, PressImageView pressImageView2, TextView textView2,
      IconFrontView iconView3, ImageButton imageButton, IconFrontView iconView4,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, RatioRelativeLayout ratioLayout,
      EditEffectsRecyclerView editEffectsRecyclerView, RecyclerView recyclerView,
      FaceEffectsRecyclerView faceEffectsRecyclerView, CustomSeekbar seekbar, View view1,
      TextView textView3, TextView textView4, SingleLineTextView singleLineTextView,
      StrokeTextView strokeTextView, TextView textView5, PressTextView pressTextView,
      TextView textView6, FacePointTipsView facePointTipsView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectLineView = connectLineView;
    this.guideView = guideView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.surfaceView = surfaceView;
    this.iconView1 = iconView1;
    this.pressImageView1 = pressImageView1;
    this.iconView2 = iconView2;
    this.textView1 = textView1;
    this.pressImageView2 = pressImageView2;
    this.textView2 = textView2;
    this.iconView3 = iconView3;
    this.imageButton = imageButton;
    this.iconView4 = iconView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.ratioLayout = ratioLayout;
    this.editEffectsRecyclerView = editEffectsRecyclerView;
    this.recyclerView = recyclerView;
    this.faceEffectsRecyclerView = faceEffectsRecyclerView;
    this.seekbar = seekbar;
    this.view1 = view1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.singleLineTextView = singleLineTextView;
    this.strokeTextView = strokeTextView;
    this.textView5 = textView5;
    this.pressTextView = pressTextView;
    this.textView6 = textView6;
    this.facePointTipsView = facePointTipsView;
    this.view2 = view2;
  }

  @NonNull
  public static EasyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is non-null, the
    // editor layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EasyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_easy_editor through DataBindingUtil with the
    // given component and returns the binding it creates, typed by the type argument.
    return ViewDataBinding.<EasyEditorBinding>inflateInternal(inflater, R.layout.activity_easy_editor, root, attachToRoot, component);
  }

  @NonNull
  public static EasyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EasyEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated editor root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<EasyEditorBinding>inflateInternal(inflater, R.layout.activity_easy_editor, null, false, component);
  }

  public static EasyEditorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_easy_editor; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EasyEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view yields a binding of a different class.
    return (EasyEditorBinding)bind(component, view, R.layout.activity_easy_editor);
  }
}
