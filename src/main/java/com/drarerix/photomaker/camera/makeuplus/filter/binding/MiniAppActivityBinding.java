/*
 * Exposes the 21 views of the mini_app_activity layout as public final fields: bars, buttons,
 * three ratio layouts, a recycler, text views and overlay views. It also provides the static
 * methods that inflate that layout or bind an existing view to it. The two-argument and
 * one-argument inflate forms add the default data binding component and forward to the deprecated
 * forms, which call inflateInternal with R.layout.mini_app_activity. bind follows the same pattern
 * through the base bind. Nothing in the class holds state beyond these view references.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltetix.camerabeauty.sweetcamera.fgdfgddasf.XSegmentButtonGroup;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class MiniAppActivityBinding extends ViewDataBinding {
    /**
     * Set from the constructor's root argument, which is separate from the _root passed to the
     * base class. This field refers to the same view as getRoot() only if the subclass passes the
     * same object for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View shadow;

    @NonNull
    public final XSegmentButtonGroup segmentGroup;

    @NonNull
    public final PressImageView backButton;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final PressImageView shareButton;

    @NonNull
    public final PressImageView saveButton;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final PressImageView closeButton;

    @NonNull
    public final PressImageView menuButton;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final View overlay;

    @NonNull
    public final RatioRelativeLayout topLayout;

    @NonNull
    public final RatioRelativeLayout middleLayout;

    @NonNull
    public final RatioRelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PressAutoFitTextView titleText;

    @NonNull
    public final PressAutoFitTextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View emptyView;

    /**
     * Fields are set purely by position, and many neighbours share a type. There are five
     * PressImageView, three RatioRelativeLayout, two ConstraintLayout, two ImageView, two
     * PressAutoFitTextView and three plain View parameters. Reordering any of them still compiles
     * but binds the wrong views, so the order must match the subclass call.
     */
    protected MiniAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, View shadow, XSegmentButtonGroup segmentGroup,
            PressImageView backButton, LinearLayout tabContainer, PressImageView shareButton, PressImageView saveButton, ConstraintLayout bottomBar, ImageView logo,
            PressImageView closeButton, PressImageView menuButton, ImageView banner, View overlay, RatioRelativeLayout topLayout, RatioRelativeLayout middleLayout,
            RatioRelativeLayout bottomLayout, RecyclerView recyclerView, PressAutoFitTextView titleText, PressAutoFitTextView subtitleText, TextView statusText, View emptyView) {
        // The base class receives only the component, the root and the observed field count; every
        // other view is stored by this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shadow = shadow;
        this.segmentGroup = segmentGroup;
        this.backButton = backButton;
        this.tabContainer = tabContainer;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.bottomBar = bottomBar;
        this.logo = logo;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.banner = banner;
        this.overlay = overlay;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.emptyView = emptyView;
    }

    @NonNull
    public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards; the root parameter here is the parent
        // ViewGroup, not the root field.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflateInternal, so a null parent with
        // attachToRoot true attaches nothing.
        return ViewDataBinding.<MiniAppActivityBinding>inflateInternal(inflater, R.layout.mini_app_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, leading to a detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<MiniAppActivityBinding>inflateInternal(inflater, R.layout.mini_app_activity, null, false, component);
    }

    public static MiniAppActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from mini_app_activity.
        return (MiniAppActivityBinding)bind(component, view, R.layout.mini_app_activity);
    }
}
