/*
 * Binds the views of the activity_auto_camera layout to typed final fields, so callers reach them
 * without lookups by id. There are two ways to get a binding: the inflateLayout overloads inflate
 * R.layout.activity_auto_camera through ViewDataBinding.inflateInternal, and the bindLayout
 * overloads wrap a root view that is already inflated. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * The class declares no bindable variables of its own.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.camera.ui.FastCaptureProgressBar;
import com.elrovio.widget.BreathVerticalSeekBar;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.VerticalSeekBarWrapper;
import com.elrovio.widget.round.RoundLinearLayout;
import com.elrovio.widget.round.RoundTextView;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.fghf.NewCaptureView;
import com.beldalor.fghf.PortraitView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Abstract, with a protected constructor, so instances come from the static factories below or
 * from a concrete subclass.
 */
public abstract class ActivityAutoCameraBinding extends ViewDataBinding {
	protected ActivityAutoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, CheckBox checkBox, ConstraintLayout cameraContainer, NewCaptureView captureView, FrameLayout topFrame, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, IconFrontView iconOne, IconFrontView iconTwo, IconFrontView iconThree, IconFrontView iconFour, IconFrontView iconFive, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, RoundLinearLayout roundLayout, BreathVerticalSeekBar breathSeekBar, SimpleFocusView focusView, FastCaptureProgressBar captureAnimView, MTCameraLayout cameraLayout, PortraitView portraitView, ViewStubProxy stubOne, ViewStubProxy stubTwo, View bottomDivider, ProgressBar progressBar, RatioRelativeLayout tipLayout, RatioRelativeLayout rightPanel, RoundLinearLayout bottomBar, VerticalSeekBarWrapper verticalSeekBar, TextView labelOne, RoundTextView buttonOne, TextView labelTwo, TextView labelThree, RoundTextView buttonTwo) {
		// The superclass receives the binding component, the root view and the count of local
		// observable fields it tracks; the assignments after it only copy references.
		super(_bindingComponent, _root, _localFieldCount);
		// Assignments follow the parameter order exactly. Several parameters share a type (five
		// FrameLayout, five IconFrontView, seven ImageView, three TextView), so swapping two
		// same-typed arguments at the call site still compiles but wires a field to the wrong
		// view.
		this.contentView = contentView;
		this.checkBox = checkBox;
		this.cameraContainer = cameraContainer;
		this.captureView = captureView;
		this.topFrame = topFrame;
		this.frameOne = frameOne;
		this.frameTwo = frameTwo;
		this.frameThree = frameThree;
		this.frameFour = frameFour;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.imageFive = imageFive;
		this.imageSix = imageSix;
		this.imageSeven = imageSeven;
		this.roundLayout = roundLayout;
		this.breathSeekBar = breathSeekBar;
		this.focusView = focusView;
		this.captureAnimView = captureAnimView;
		this.cameraLayout = cameraLayout;
		this.portraitView = portraitView;
		this.stubOne = stubOne;
		this.stubTwo = stubTwo;
		this.bottomDivider = bottomDivider;
		this.progressBar = progressBar;
		this.tipLayout = tipLayout;
		this.rightPanel = rightPanel;
		this.bottomBar = bottomBar;
		this.verticalSeekBar = verticalSeekBar;
		this.labelOne = labelOne;
		this.buttonOne = buttonOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.buttonTwo = buttonTwo;
	}

	@NonNull
	public final View contentView;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final ConstraintLayout cameraContainer;

	@NonNull
	public final NewCaptureView captureView;

	@NonNull
	public final FrameLayout topFrame;

	@NonNull
	public final FrameLayout frameOne;

	@NonNull
	public final FrameLayout frameTwo;

	@NonNull
	public final FrameLayout frameThree;

	@NonNull
	public final FrameLayout frameFour;

	@NonNull
	public final IconFrontView iconOne;

	@NonNull
	public final IconFrontView iconTwo;

	@NonNull
	public final IconFrontView iconThree;

	@NonNull
	public final IconFrontView iconFour;

	@NonNull
	public final IconFrontView iconFive;

	@NonNull
	public final ImageView imageOne;

	@NonNull
	public final ImageView imageTwo;

	@NonNull
	public final ImageView imageThree;

	@NonNull
	public final ImageView imageFour;

	@NonNull
	public final ImageView imageFive;

	@NonNull
	public final ImageView imageSix;

	@NonNull
	public final ImageView imageSeven;

	@NonNull
	public final RoundLinearLayout roundLayout;

	@NonNull
	public final BreathVerticalSeekBar breathSeekBar;

	@NonNull
	public final SimpleFocusView focusView;

	@NonNull
	public final FastCaptureProgressBar captureAnimView;

	@NonNull
	public final MTCameraLayout cameraLayout;

	@NonNull
	public final PortraitView portraitView;

	/**
	 * A ViewStubProxy wraps a ViewStub whose real view exists only after the stub is inflated, so
	 * callers check isInflated() or go through getViewStub() rather than treating the proxy as the
	 * view.
	 */
	@NonNull
	public final ViewStubProxy stubOne;

	@NonNull
	public final ViewStubProxy stubTwo;

	@NonNull
	public final View bottomDivider;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RatioRelativeLayout tipLayout;

	@NonNull
	public final RatioRelativeLayout rightPanel;

	@NonNull
	public final RoundLinearLayout bottomBar;

	@NonNull
	public final VerticalSeekBarWrapper verticalSeekBar;

	@NonNull
	public final TextView labelOne;

	@NonNull
	public final RoundTextView buttonOne;

	@NonNull
	public final TextView labelTwo;

	@NonNull
	public final TextView labelThree;

	@NonNull
	public final RoundTextView buttonTwo;

	/**
	 * Preferred inflate entry: forwards to the four-argument overload with DataBindingUtil's
	 * default component, which is whatever was last set through setDefaultComponent and may be
	 * null.
	 */
	@NonNull
	public static ActivityAutoCameraBinding inflateLayout(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,	boolean attachToRoot) {
		return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityAutoCameraBinding inflateLayout(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,	boolean attachToRoot,	@Nullable Object bindingComponent) {
		// With a non-null root and attachToRoot true, LayoutInflater adds the new view to root;
		// with false, root only supplies layout parameters. The cast succeeds only if this layout
		// id maps to this binding class, otherwise it throws ClassCastException.
		return (ActivityAutoCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_camera, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityAutoCameraBinding inflateLayout(@NonNull LayoutInflater inflater) {
		return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static ActivityAutoCameraBinding inflateLayout(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passing null and false leaves the inflated view detached and without parent layout
		// parameters, so the caller must add it to a container.
		return (ActivityAutoCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_camera, null, false, bindingComponent);
	}

	public static ActivityAutoCameraBinding bindLayout(@NonNull View view) {
		return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindLayout(View)} instead.
	 */
	@Deprecated
	public static ActivityAutoCameraBinding bindLayout(@NonNull View view,	@Nullable Object bindingComponent) {
		// bind pairs the given root with this layout id through the library; the cast has the same
		// requirement as on the inflate path.
		return (ActivityAutoCameraBinding)bind(bindingComponent, view, R.layout.activity_auto_camera);
	}
}
