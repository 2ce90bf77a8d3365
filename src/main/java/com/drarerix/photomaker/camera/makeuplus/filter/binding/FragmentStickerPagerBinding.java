/*
 * Binds the fragment_sticker_pager layout, whose fields are one FrameLayout and one RecyclerView.
 * inflateLayout performs a fresh inflation of R.layout.fragment_sticker_pager, and bindLayout
 * wraps an existing root; overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStickerPagerBinding extends ViewDataBinding {
	protected FragmentStickerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView) {
		// The two fields have different types, so swapping the arguments fails to compile instead
		// of binding the wrong view.
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public static FragmentStickerPagerBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot) {
		// Whether a caller uses a preferred or a deprecated overload, every inflate call reaches
		// ViewDataBinding.inflateInternal with the same layout id.
		return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentStickerPagerBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable ViewGroup root,	boolean attachToRoot,	@Nullable Object bindingComponent) {
		return (FragmentStickerPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker_pager, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentStickerPagerBinding inflateLayout(@NonNull LayoutInflater inflater) {
		return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflateLayout(LayoutInflater)} instead.
	 */
	@Deprecated
	@NonNull
	public static FragmentStickerPagerBinding inflateLayout(@NonNull LayoutInflater inflater,	@Nullable Object bindingComponent) {
		// Uses a null root and attachToRoot false, so the caller attaches the view and supplies
		// its layout parameters.
		return (FragmentStickerPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker_pager, null, false, bindingComponent);
	}

	public static FragmentStickerPagerBinding bindLayout(@NonNull View view) {
		return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bindLayout(View)} instead.
	 */
	@Deprecated
	public static FragmentStickerPagerBinding bindLayout(@NonNull View view,	@Nullable Object bindingComponent) {
		// Reuses an already inflated root; the cast throws ClassCastException if the layout id
		// maps to another binding class.
		return (FragmentStickerPagerBinding)bind(bindingComponent, view, R.layout.fragment_sticker_pager);
	}
}
