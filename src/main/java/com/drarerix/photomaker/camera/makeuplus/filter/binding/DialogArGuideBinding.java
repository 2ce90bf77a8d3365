package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.MTVideoView;
import com.elrovio.widget.PressAutoFitTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding implementation for {@code dialog_ar_guide.xml} layout.
 * This class extends {@link ViewDataBinding} and provides access to the widgets
 * within the dialog layout. It also exposes bindable properties of the layout.
 */
public abstract class DialogArGuideBinding extends ViewDataBinding {

    /**
     * Pressable auto-fit text view of the dialog.
     */
    @NonNull
    public final PressAutoFitTextView titleView;

    /**
     * Rounded ratio container of the dialog content.
     */
    @NonNull
    public final RatioConnerRelativeLayout containerLayout;

    /**
     * ImageView of the dialog.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Second pressable auto-fit text view of the dialog.
     */
    @NonNull
    public final PressAutoFitTextView actionText;

    /**
     * Video view of the dialog.
     */
    @NonNull
    public final MTVideoView videoView;

    /**
     * Bindable title property.
     */
    @Bindable
    protected String title;

    /**
     * Bindable subtitle property.
     */
    @Bindable
    protected String subtitle;

    /**
     * Bindable image URL property.
     */
    @Bindable
    protected String imageUrl;

    /**
     * Bindable flag property of the guide.
     */
    @Bindable
    protected Boolean showGuide;

    /**
     * The view arguments must arrive in the order the layout implementation passes them, because
     * each one is stored once in a final field. After that, each field refers to the same view for
     * the life of this binding.
     */
    protected DialogArGuideBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            PressAutoFitTextView titleView,
            RatioConnerRelativeLayout containerLayout,
            ImageView imageView,
            PressAutoFitTextView actionText,
            MTVideoView videoView
    ) {
        // Java requires the base call to come first. It records the binding component, the root
        // view and the count of observable local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.actionText = actionText;
        this.videoView = videoView;
    }

    /**
     * Getter for the subtitle of the dialog.
     *
     * @return The subtitle as a {@link String}, or null if not set.
     */
    @Nullable
    public String getSubtitle() {
        // This returns whatever the last setSubtitle call stored. It is null until that setter has
        // run at least once.
        return subtitle;
    }

    /**
     * Getter for the guide flag.
     *
     * @return The flag, or null if not set.
     */
    @Nullable
    public Boolean getShowGuide() {
        // This is a boxed Boolean, so null means the flag was never set and is not the same as
        // false. Callers that unbox it must check for null first.
        return showGuide;
    }

    /**
     * Getter for the title of the dialog.
     *
     * @return The title as a {@link String}, or null if not set.
     */
    @Nullable
    public String getTitle() {
        // This is null until setTitle has been called, so callers must handle a missing title.
        return title;
    }

    /**
     * Getter for the image URL.
     *
     * @return The image URL as a {@link String}, or null if not set.
     */
    @Nullable
    public String getImageUrl() {
        // The stored string is returned exactly as given. Nothing in this class checks it or loads
        // anything from it.
        return imageUrl;
    }

    /**
     * Set the title of the dialog.
     *
     * @param title The title to be set.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Set the subtitle of the dialog.
     *
     * @param subtitle The subtitle to be set.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Set the image URL of the dialog.
     *
     * @param imageUrl The image URL to be set.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Set the guide flag of the dialog.
     *
     * @param showGuide The flag to be set.
     */
    public abstract void setShowGuide(@Nullable Boolean showGuide);

    /**
     * Inflates the layout with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @return The root {@link DialogArGuideBinding} representing the inflated view.
     */
    @NonNull
    public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null when none was registered. The four-argument overload
        // accepts null for that reason.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     *             which uses the default DataBinding component.
     * @return The root {@link DialogArGuideBinding} representing the inflated view.
     */
    @Deprecated
    @NonNull
    public static DialogArGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // When attachToParent is false, parent only supplies layout params for the root and the
        // root stays detached. When it is true, the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ar_guide, parent, attachToParent,
                bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root {@link DialogArGuideBinding} representing the inflated view.
     */
    @NonNull
    public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container. The
        // caller must add the returned root view somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #inflate(LayoutInflater)},
     *             which uses the default DataBinding component.
     * @return The root {@link DialogArGuideBinding} representing the inflated view.
     */
    @Deprecated
    @NonNull
    public static DialogArGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ar_guide, null, false,
                bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @return The root {@link DialogArGuideBinding} representing the bound view.
     */
    public static DialogArGuideBinding fromView(@NonNull View view) {
        // The view must already be the root of an inflated dialog_ar_guide. This method inflates
        // nothing.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #fromView(View)},
     *             which uses the default DataBinding component.
     * @return The root {@link DialogArGuideBinding} representing the bound view.
     */
    @Deprecated
    public static DialogArGuideBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding which layout the existing view is expected to come from.
        return bind(bindingComponent, view, R.layout.dialog_ar_guide);
    }
}
