/*
 * Binds the six views of the dialog_shortcut_error layout to final fields. inflateLayout inflates
 * R.layout.dialog_shortcut_error, and bindLayout wraps a view that was already inflated from it;
 * overloads without a component argument pass DataBindingUtil's default component on.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class DialogShortcutErrorBinding extends ViewDataBinding {
	protected DialogShortcutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView titleText, TextView subtitleText, TextView messageText, AutoFitTextView autoFitText) {
		// The local field count tells ViewDataBinding how many observable local fields to track;
		// the assignments below only copy view references.
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout = constraintLayout;
		this.relativeLayout = relativeLayout;
		// titleText, subtitleText and messageText are all TextView, so only the argument order
		// decides which view each of them holds.
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.messageText = messageText;
		this.autoFitText = autoFitText;
	}

	@NonNull
	public final ConstraintLayout constraintLayout;

	@NonNull
	public final RelativeLayout relativeLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView messageText;

	@NonNull
	public final AutoFitTextView autoFitText;

	@NonNull
	public static DialogShortcutErrorBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot) {
		// Forwards with the default component, which may be null if none was ever set.
		return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	@NonNull
	public static DialogShortcutErrorBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot,	@Nullable Object bindingComponent) {
		// Every inflate overload ends here or in the root-less variant below; the cast succeeds
		// only if the layout id maps to this class.
		return (DialogShortcutErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shortcut_error, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static DialogShortcutErrorBinding inflateLayout(@NonNull LayoutInflater inflater) {
		return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static DialogShortcutErrorBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable Object bindingComponent) {
		// A null root with attachToRoot false leaves the view unattached, so the caller places it.
		return (DialogShortcutErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shortcut_error, null, false, bindingComponent);
	}

	public static DialogShortcutErrorBinding bindLayout(@NonNull View view) {
		return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindLayout(View)} instead.
	 */
	@Deprecated
	public static DialogShortcutErrorBinding bindLayout(@NonNull View view,	@Nullable Object bindingComponent) {
		// The view passed in must be the root of a dialog_shortcut_error inflation, because bind
		// pairs it with that layout id.
		return (DialogShortcutErrorBinding)bind(bindingComponent, view, R.layout.dialog_shortcut_error);
	}
}
