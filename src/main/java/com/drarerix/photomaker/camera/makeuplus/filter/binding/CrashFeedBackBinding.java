/*
 * Binds the activity_crash_feed_back layout. It exposes two EditText inputs, a custom seekbar with
 * a progress text view, several labels, a tips ViewStub, containers and a divider line as final
 * fields. A concrete subclass locates these views and passes them through the protected
 * constructor in its own parameter order, which the existing constructor note covers. Callers
 * obtain instances through static inflate and bind factories, and each of them resolves to
 * R.layout.activity_crash_feed_back. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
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

public abstract class CrashFeedBackBinding extends ViewDataBinding {

  /**
   * This field and feedEmailContentContent are both EditText. The binding declares no variables
   * mirroring their text, so their contents must be read from the views directly.
   */
  @NonNull
  public final EditText feedEmailAddressContent;

  @NonNull
  public final EditText feedEmailContentContent;

  @NonNull
  public final FrameLayout mCrashFeedRoot;

  @NonNull
  public final IconFrontView iconFront;

  @NonNull
  public final ConstraintLayout mCrashFeedContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding does not update this text; whatever code writes it must keep it in step with the
   * input it describes.
   */
  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvSeekbarProgress;

  /**
   * The tips views are absent until the stub is inflated. Use isInflated() on this proxy before
   * reaching into getRoot().
   */
  @NonNull
  public final ViewStubProxy stubTips;

  /**
   * The binding attaches no listener to this seekbar, so any code that shows its progress in
   * tvSeekbarProgress has to set that text itself.
   */
  @NonNull
  public final CustomSeekbar feedBackBar;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order differs from the field order: tvTitle comes first and tvSeekbarProgress last.
   * Several parameters share a type (TextView, EditText), so passing them in the wrong order still
   * compiles but wires the wrong views.
   */
  protected CrashFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ViewStubProxy stubTips, CustomSeekbar feedBackBar, EditText feedEmailAddressContent,
      TextView tvEmpty, EditText feedEmailContentContent, TextView tvFooter, IconFrontView iconFront,
      View viewLine, ConstraintLayout mCrashFeedContent, FrameLayout mCrashFeedRoot, TextView tvHeader,
      TextView textCount, RelativeLayout rlBody, TextView tvSeekbarProgress) {
    // Java requires the super call first. The view fields are final, so each must be assigned
    // exactly once before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.stubTips = stubTips;
    this.feedBackBar = feedBackBar;
    this.feedEmailAddressContent = feedEmailAddressContent;
    this.tvEmpty = tvEmpty;
    this.feedEmailContentContent = feedEmailContentContent;
    this.tvFooter = tvFooter;
    this.iconFront = iconFront;
    this.viewLine = viewLine;
    this.mCrashFeedContent = mCrashFeedContent;
    this.mCrashFeedRoot = mCrashFeedRoot;
    this.tvHeader = tvHeader;
    this.textCount = textCount;
    this.rlBody = rlBody;
    this.tvSeekbarProgress = tvSeekbarProgress;
  }

  @NonNull
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrashFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here differs from the class name, so a search for "crash_feed_back" finds
    // the layout, but a search for the class name alone does not.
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
    // Inflates without a parent. The returned root is detached, and the caller must attach it, for
    // example via setContentView(binding.getRoot()).
    return ViewDataBinding.<CrashFeedBackBinding>inflateInternal(inflater, R.layout.activity_crash_feed_back, null, false, component);
  }

  public static CrashFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrashFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result, so the view must come from activity_crash_feed_back.
    return (CrashFeedBackBinding)bind(component, view, R.layout.activity_crash_feed_back);
  }
}
