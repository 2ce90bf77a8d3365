/*
 * Wraps the cover_tips layout in a binding with seven view fields: a rounded frame, an image, a
 * relative layout, three StrokeTextViews and a ViewStubProxy. The static inflate and bind methods
 * come in pairs. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the @Deprecated ones, which give R.layout.cover_tips to
 * ViewDataBinding. Every field is final and filled once by the constructor.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class CoverTipsBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout frame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final StrokeTextView titleText;
    @NonNull
    public final StrokeTextView subtitleText;
    /**
     * This is a proxy, not an inflated view. The stub's layout exists only after the ViewStub is
     * inflated, so check isInflated() first, because getRoot() and getBinding() return null until
     * then.
     */
    @NonNull
    public final ViewStubProxy stub;
    @NonNull
    public final StrokeTextView tipText;

    /**
     * titleText, subtitleText and tipText share one type, so swapping any two of these arguments
     * still compiles but binds the wrong text views.
     */
    protected CoverTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundFrameLayout frame, ImageView image, RelativeLayout layout,
            StrokeTextView titleText, StrokeTextView subtitleText, ViewStubProxy stub,
            StrokeTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.stub = stub;
        this.tipText = tipText;
    }

    @NonNull
    public static CoverTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (CoverTipsBinding) ViewDataBinding.<CoverTipsBinding>inflateInternal(inflater, R.layout.cover_tips, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToParent false, so placing getRoot() into a view hierarchy
     * is left to the caller.
     */
    @NonNull
    public static CoverTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CoverTipsBinding) ViewDataBinding.<CoverTipsBinding>inflateInternal(inflater, R.layout.cover_tips, null, false, bindingComponent);
    }

    public static CoverTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding built for R.layout.cover_tips, so view must be the root of that
     * layout.
     */
    @Deprecated
    public static CoverTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CoverTipsBinding)bind(bindingComponent, view, R.layout.cover_tips);
    }
}
