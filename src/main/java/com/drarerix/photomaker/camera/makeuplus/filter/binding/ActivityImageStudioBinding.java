/*
 * Gives typed access to the views of the activity_image_studio layout and holds one bindable
 * variable, a FragmentActivity. The views include a LayersContainerLayout, a ContrastComponent,
 * several FrameLayouts, a RecyclerView, save and undo/redo components, an XSeekBar with its
 * XSeekTextView, and three ViewStubProxy entries whose layouts are inflated only on demand. The
 * inflate overloads create the views, and bind wraps existing ones. Both give
 * R.layout.activity_image_studio to the data binding library, which returns a concrete subclass.
 * That subclass must supply setActivity, while getActivity reads the protected field here.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.beldalor.hfghfghfghfghfg.LayersContainerLayout;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.SaveBtnComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.ProView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekTextView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/** Holds the views of R.layout.activity_image_studio. */
public abstract class ActivityImageStudioBinding extends ViewDataBinding {
  @NonNull
  public final LayersContainerLayout layersContainerLayout;

  @NonNull
  public final ContrastComponent contrastComponent;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final PressImageView pressImageView;

  @NonNull
  public final PressImageView pressImageView2;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ProView proView;

  @NonNull
  public final RatioRelativeLayout ratioRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SaveBtnComponent saveButton;

  @NonNull
  public final PressTextView pressTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UndoRedoComponent undoRedoComponent;

  /**
   * A ViewStubProxy wraps a ViewStub that is inflated later. Its getRoot() stays null until the
   * stub is inflated, so check isInflated() before using the inflated view.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final ViewStubProxy secondStub;

  @NonNull
  public final ViewStubProxy thirdStub;

  @NonNull
  public final XSeekBar seekBar;

  @NonNull
  public final XSeekTextView seekTextView;

  @Bindable
  protected FragmentActivity activity;

  /**
   * The twenty-one parameters are positional. Same-typed ones, such as the four FrameLayouts, the
   * two PressImageViews or the three ViewStubProxy entries, compile in any order but bind the
   * wrong fields if swapped. Each is stored once in a final field.
   */
  protected ActivityImageStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayersContainerLayout layersContainerLayout,
      ContrastComponent contrastComponent,
      FrameLayout topFrame,
      FrameLayout bottomFrame,
      FrameLayout frameLayout,
      FrameLayout frameLayout2,
      PressImageView pressImageView,
      PressImageView pressImageView2,
      LinearLayout toolbarLayout,
      ProView proView,
      RatioRelativeLayout ratioRelativeLayout,
      RecyclerView recyclerView,
      SaveBtnComponent saveButton,
      PressTextView pressTextView,
      TextView textView,
      UndoRedoComponent undoRedoComponent,
      ViewStubProxy firstStub,
      ViewStubProxy secondStub,
      ViewStubProxy thirdStub,
      XSeekBar seekBar,
      XSeekTextView seekTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layersContainerLayout = layersContainerLayout;
    this.contrastComponent = contrastComponent;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.pressImageView = pressImageView;
    this.pressImageView2 = pressImageView2;
    this.toolbarLayout = toolbarLayout;
    this.proView = proView;
    this.ratioRelativeLayout = ratioRelativeLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.pressTextView = pressTextView;
    this.textView = textView;
    this.undoRedoComponent = undoRedoComponent;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.thirdStub = thirdStub;
    this.seekBar = seekBar;
    this.seekTextView = seekTextView;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and how bound expressions
   * are refreshed. Callers should set the variable through this method rather than writing the
   * field directly.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    // Returns the field as it stands, which is null if setActivity has not stored a value.
    return activity;
  }

  @NonNull
  public static ActivityImageStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through, and only the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageStudioBinding>inflateInternal(inflater, R.layout.activity_image_studio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is always null and attachToRoot always false here, so the returned root has no parent
    // until the caller attaches it.
    return ViewDataBinding.<ActivityImageStudioBinding>inflateInternal(inflater, R.layout.activity_image_studio, null, false, component);
  }

  public static ActivityImageStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is cast to this type, and the cast throws
    // ClassCastException if the binding is of another class.
    return (ActivityImageStudioBinding)bind(component, view, R.layout.activity_image_studio);
  }
}
