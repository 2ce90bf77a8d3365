package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CountDownView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.RatioConnerRelativeLayout;
import com.elrovio.widget.VideoPlayView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding implementation for {@code dialog_new_feature_test.xml} layout.
 * This class extends {@link ViewDataBinding} and provides access to the widgets
 * within the dialog layout.
 */
public abstract class DialogNewFeatureTestBinding extends ViewDataBinding {

    /**
     * Count-down view of the dialog.
     */
    @NonNull
    public final CountDownView countDownView;

    /**
     * Scroll view of the dialog.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * VideoPlayView for displaying a video.
     */
    @NonNull
    public final VideoPlayView videoPlayView;

    /**
     * Auto-fit title text.
     */
    @NonNull
    public final AutoFitTextView titleText;

    /**
     * {@link CircleImageView} of the dialog.
     */
    @NonNull
    public final CircleImageView avatarImage;

    /**
     * ImageView of the dialog.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Relative container of the dialog content.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Label text.
     */
    @NonNull
    public final TextView label;

    /**
     * Left pressable text.
     */
    @NonNull
    public final PressTextView leftButton;

    /**
     * Right pressable text.
     */
    @NonNull
    public final PressTextView rightButton;

    /**
     * Rounded ratio card container.
     */
    @NonNull
    public final RatioConnerRelativeLayout cardLayout;

    /**
     * Second label text.
     */
    @NonNull
    public final TextView subLabel;

    /**
     * Auto-fit description text.
     */
    @NonNull
    public final AutoFitTextView descriptionText;

    /**
     * Primary pressable text.
     */
    @NonNull
    public final PressTextView primaryButton;

    /**
     * Secondary pressable text.
     */
    @NonNull
    public final PressTextView secondaryButton;

    /**
     * Four pairs of arguments share a type: two AutoFitTextViews, two TextViews, and two pairs of
     * PressTextViews. A swap within any pair still compiles but wires the wrong widget, so the
     * order must match the layout implementation exactly.
     */
    protected DialogNewFeatureTestBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CountDownView countDownView,
            ScrollView scrollView,
            VideoPlayView videoPlayView,
            AutoFitTextView titleText,
            CircleImageView avatarImage,
            ImageView iconImage,
            RelativeLayout contentLayout,
            TextView label,
            PressTextView leftButton,
            PressTextView rightButton,
            RatioConnerRelativeLayout cardLayout,
            TextView subLabel,
            AutoFitTextView descriptionText,
            PressTextView primaryButton,
            PressTextView secondaryButton
    ) {
        // Java requires this call first. The base class keeps the root view, the component and the
        // number of observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once into a final field. The reference cannot be replaced
        // after construction.
        this.countDownView = countDownView;
        this.scrollView = scrollView;
        this.videoPlayView = videoPlayView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.label = label;
        // The left and right buttons share a type, so only their position in the parameter list
        // decides which field each one lands in.
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.cardLayout = cardLayout;
        this.subLabel = subLabel;
        this.descriptionText = descriptionText;
        // The same rule applies here: primary and secondary buttons differ only by their position
        // in the parameter list.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Inflates the layout with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @return The root {@link DialogNewFeatureTestBinding} representing the inflated view.
     */
    @NonNull
    public static DialogNewFeatureTestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The default component may be null. The deprecated overload passes it through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link DialogNewFeatureTestBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static DialogNewFeatureTestBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // If attachToParent is false, parent is used only for layout params. Passing a null parent
        // means the root gets no parent-derived params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_feature_test, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root {@link DialogNewFeatureTestBinding} representing the inflated view.
     */
    @NonNull
    public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved here, so the caller is responsible for adding the returned root to
        // a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link DialogNewFeatureTestBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static DialogNewFeatureTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag are fixed here, so this overload never attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_feature_test, null, false, bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @return The root {@link DialogNewFeatureTestBinding} representing the bound view.
     */
    public static DialogNewFeatureTestBinding fromView(@NonNull View view) {
        // The given view must be the root of a layout already inflated from
        // dialog_new_feature_test.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #fromView(View)}, which uses the default DataBinding component.
     * @return The root {@link DialogNewFeatureTestBinding} representing the bound view.
     */
    @Deprecated
    public static DialogNewFeatureTestBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which layout the existing view is bound against.
        return bind(bindingComponent, view, R.layout.dialog_new_feature_test);
    }
}
