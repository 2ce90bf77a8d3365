/*
 * Binds the thirteen views of the fragment_makeup layout, among them a RecyclerView and an
 * XSeekBar, to final fields; the class declares no bindable variables. Instances come from
 * inflateLayout, which inflates R.layout.fragment_makeup, or from bindLayout, which wraps an
 * existing root. Overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated ones that take it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.widget.CameraContractImageView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMakeupBinding extends ViewDataBinding {
	protected FragmentMakeupBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, FrameLayout frameLayout, CameraContractImageView cameraContractImage, PressImageView pressImage, XSeekBar seekBar, RatioRelativeLayout topPanel, LinearLayout toolBar, RatioRelativeLayout bottomPanel, RecyclerView recyclerView, PressAutoFitTextView titleText, TextView leftText, TextView rightText, View dividerView) {
		// The local field count goes to ViewDataBinding, which tracks that many observable locals;
		// the assignments after it only copy references.
		super(_bindingComponent, _root, _localFieldCount);
		// Order matters where types repeat: topPanel and bottomPanel are both RatioRelativeLayout,
		// leftText and rightText are both TextView, and rootView and dividerView are both plain
		// View. Swapping either member of a pair still compiles.
		this.rootView = rootView;
		this.frameLayout = frameLayout;
		this.cameraContractImage = cameraContractImage;
		this.pressImage = pressImage;
		this.seekBar = seekBar;
		this.topPanel = topPanel;
		this.toolBar = toolBar;
		this.bottomPanel = bottomPanel;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.leftText = leftText;
		this.rightText = rightText;
		this.dividerView = dividerView;
	}

	/**
	 * rootView is a field of this class, separate from the binding root that getRoot() returns;
	 * nothing here makes them the same view.
	 */
	@NonNull
	public final View rootView;

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final CameraContractImageView cameraContractImage;

	@NonNull
	public final PressImageView pressImage;

	@NonNull
	public final XSeekBar seekBar;

	@NonNull
	public final RatioRelativeLayout topPanel;

	@NonNull
	public final LinearLayout toolBar;

	@NonNull
	public final RatioRelativeLayout bottomPanel;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final PressAutoFitTextView titleText;

	@NonNull
	public final TextView leftText;

	@NonNull
	public final TextView rightText;

	@NonNull
	public final View dividerView;

	@NonNull
	public static FragmentMakeupBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot) {
		// Forwards with the default component, which may be null if none was set.
		return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentMakeupBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot,	@Nullable Object bindingComponent) {
		return (FragmentMakeupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_makeup, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentMakeupBinding inflateLayout(@NonNull LayoutInflater inflater) {
		return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentMakeupBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable Object bindingComponent) {
		// A null root with attachToRoot false means the view is inflated detached and without
		// parent layout parameters.
		return (FragmentMakeupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_makeup, null, false, bindingComponent);
	}

	public static FragmentMakeupBinding bindLayout(@NonNull View view) {
		return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindLayout(View)} instead.
	 */
	@Deprecated
	public static FragmentMakeupBinding bindLayout(@NonNull View view,	@Nullable Object bindingComponent) {
		// The cast requires that the layout id maps to this class; otherwise it throws
		// ClassCastException.
		return (FragmentMakeupBinding)bind(bindingComponent, view, R.layout.fragment_makeup);
	}
}
