package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Abstract holder for the views of activity_crash_feed_back. A concrete subclass supplies them
 * through the constructor. Use the static inflate and bind methods to get an instance.
 */
public abstract class CrashFeedBackBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * A proxy for a ViewStub. Its view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubTips;

  @NonNull
  public final CustomSeekbar sbStrength;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order differs from the field order: tvCount comes first and tvTitle last.
   * Several parameters share a type (TextView, EditText), so passing them in the wrong order still
   * compiles but wires the wrong views.
   */
  protected CrashFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, ViewStubProxy stubTips, CustomSeekbar sbStrength, EditText etContact,
      TextView tvEmpty, EditText etFeedback, TextView tvFooter, IconFrontView iconFront,
      View viewLine, ConstraintLayout clRoot, FrameLayout flContainer, TextView tvHeader,
      TextView tvSubmit, RelativeLayout rlBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.stubTips = stubTips;
    this.sbStrength = sbStrength;
    this.etContact = etContact;
    this.tvEmpty = tvEmpty;
    this.etFeedback = etFeedback;
    this.tvFooter = tvFooter;
    this.iconFront = iconFront;
    this.viewLine = viewLine;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.tvHeader = tvHeader;
    this.tvSubmit = tvSubmit;
    this.rlBody = rlBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component. attachToRoot has the LayoutInflater meaning: when
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrashFeedBackBinding>inflateInternal(inflater, R.layout.activity_crash_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied. The caller sets them
    // when adding the view.
    return ViewDataBinding.<CrashFeedBackBinding>inflateInternal(inflater, R.layout.activity_crash_feed_back, null, false, component);
  }

  public static CrashFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrashFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_crash_feed_back. The result is cast to this type.
    return (CrashFeedBackBinding)bind(component, view, R.layout.activity_crash_feed_back);
  }
}
