/*
 * Binds the views of the fragment_confirm layout to final fields and adds one bindable variable,
 * confirm, which the layout's expressions can read. The value lives in the protected confirm
 * field. getConfirm returns it as is, while setConfirm is abstract, so a concrete subclass decides
 * how a new value is stored and reaches the views. Instances come from inflateLayout, which
 * inflates R.layout.fragment_confirm, or from bindLayout, which wraps an already inflated root;
 * overloads without a component argument forward DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.camera.beauty.WaterMarkImageView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.PressStrokeTextView;
import com.elrovio.widget.ProView;
import com.elrovio.widget.SaveLoadingView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentConfirmBinding extends ViewDataBinding {
	protected FragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, SeekBar seekBar, TextView titleText, TextView subtitleText, IconFrontView leftIcon, LinearLayout buttonBar, PressStrokeTextView confirmButton, RatioRelativeLayout topPanel, ConstraintLayout bottomPanel, View divider, IconFrontView rightIcon, RatioRelativeLayout middlePanel, PressStrokeTextView cancelButton, FrameLayout leftFrame, FrameLayout rightFrame, AutoFitTextView descriptionText, TextView captionText, ImageView previewImage, LinearLayout toolBar, LinearLayout actionBar, ProView proBadge, ImageView closeImage, SaveLoadingView loadingView, RelativeLayout contentLayout, IconFrontView backIcon, RatioRelativeLayout overlayLayout, View shadowView, PressStrokeTextView skipButton, WaterMarkImageView watermarkImage, Space spacer, PressRelativeLayout pressLayout, TextView hintText, TextView tipText, TextView labelText, TextView valueText, LinearLayout infoLayout, TextView nameText, TextView detailText, AutoFitTextView summaryText, TextView extraText, View separator, ViewStubProxy stubProxy) {
		// The local field count passed up tells ViewDataBinding how many observable local fields
		// to track; the assignments below only copy the view references.
		super(_bindingComponent, _root, _localFieldCount);
		// Many parameters share a type, for instance ten TextView, four LinearLayout and three
		// each of PressStrokeTextView, IconFrontView and RatioRelativeLayout. The argument order
		// alone decides which view each field holds, and a swap still compiles.
		this.rootLayout = rootLayout;
		this.seekBar = seekBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.leftIcon = leftIcon;
		this.buttonBar = buttonBar;
		this.confirmButton = confirmButton;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.divider = divider;
		this.rightIcon = rightIcon;
		this.middlePanel = middlePanel;
		this.cancelButton = cancelButton;
		this.leftFrame = leftFrame;
		this.rightFrame = rightFrame;
		this.descriptionText = descriptionText;
		this.captionText = captionText;
		this.previewImage = previewImage;
		this.toolBar = toolBar;
		this.actionBar = actionBar;
		this.proBadge = proBadge;
		this.closeImage = closeImage;
		this.loadingView = loadingView;
		this.contentLayout = contentLayout;
		this.backIcon = backIcon;
		this.overlayLayout = overlayLayout;
		this.shadowView = shadowView;
		this.skipButton = skipButton;
		this.watermarkImage = watermarkImage;
		this.spacer = spacer;
		this.pressLayout = pressLayout;
		this.hintText = hintText;
		this.tipText = tipText;
		this.labelText = labelText;
		this.valueText = valueText;
		this.infoLayout = infoLayout;
		this.nameText = nameText;
		this.detailText = detailText;
		this.summaryText = summaryText;
		this.extraText = extraText;
		this.separator = separator;
		this.stubProxy = stubProxy;
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final SeekBar seekBar;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final IconFrontView leftIcon;

	@NonNull
	public final LinearLayout buttonBar;

	@NonNull
	public final PressStrokeTextView confirmButton;

	@NonNull
	public final RatioRelativeLayout topPanel;

	@NonNull
	public final ConstraintLayout bottomPanel;

	@NonNull
	public final View divider;

	@NonNull
	public final IconFrontView rightIcon;

	@NonNull
	public final RatioRelativeLayout middlePanel;

	@NonNull
	public final PressStrokeTextView cancelButton;

	@NonNull
	public final FrameLayout leftFrame;

	@NonNull
	public final FrameLayout rightFrame;

	@NonNull
	public final AutoFitTextView descriptionText;

	@NonNull
	public final TextView captionText;

	@NonNull
	public final ImageView previewImage;

	@NonNull
	public final LinearLayout toolBar;

	@NonNull
	public final LinearLayout actionBar;

	@NonNull
	public final ProView proBadge;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final SaveLoadingView loadingView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final IconFrontView backIcon;

	@NonNull
	public final RatioRelativeLayout overlayLayout;

	@NonNull
	public final View shadowView;

	@NonNull
	public final PressStrokeTextView skipButton;

	@NonNull
	public final WaterMarkImageView watermarkImage;

	@NonNull
	public final Space spacer;

	@NonNull
	public final PressRelativeLayout pressLayout;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView tipText;

	@NonNull
	public final TextView labelText;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final LinearLayout infoLayout;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final AutoFitTextView summaryText;

	@NonNull
	public final TextView extraText;

	@NonNull
	public final View separator;

	/**
	 * Unlike the other fields, this holds a ViewStubProxy; the view behind it exists only after
	 * the stub is inflated, so callers check isInflated() before touching it.
	 */
	@NonNull
	public final ViewStubProxy stubProxy;

	@Bindable
	protected Boolean confirm;

	/**
	 * Abstract: how the value reaches the confirm field and the views is left to the concrete
	 * subclass. Null is accepted.
	 */
	public abstract void setConfirm(@Nullable Boolean confirm);

	/**
	 * Returns the stored field without unboxing, so it can be null; a caller that writes if
	 * (getConfirm()) gets a NullPointerException when no value is set.
	 */
	@Nullable
	public Boolean getConfirm() {
		return confirm;
	}

	@NonNull
	public static FragmentConfirmBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot) {
		return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentConfirmBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot,	@Nullable Object bindingComponent) {
		// With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
		// parameters; with true it also adds the view to root. The cast succeeds only if the
		// layout id maps to this class.
		return (FragmentConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentConfirmBinding inflateLayout(@NonNull LayoutInflater inflater) {
		return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentConfirmBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable Object bindingComponent) {
		// Inflates with no parent, so the view has no layout parameters until a caller adds it to
		// a container.
		return (FragmentConfirmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm, null, false, bindingComponent);
	}

	public static FragmentConfirmBinding bindLayout(@NonNull View view) {
		return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindLayout(View)} instead.
	 */
	@Deprecated
	public static FragmentConfirmBinding bindLayout(@NonNull View view,	@Nullable Object bindingComponent) {
		// Wraps an existing fragment_confirm root instead of inflating; the cast has the same
		// requirement as on the inflate path.
		return (FragmentConfirmBinding)bind(bindingComponent, view, R.layout.fragment_confirm);
	}
}
