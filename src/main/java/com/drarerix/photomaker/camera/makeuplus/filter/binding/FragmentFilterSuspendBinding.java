package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding implementation for {@code fragment_filter_suspend.xml} layout.
 * This class extends {@link ViewDataBinding} and provides access to the widgets
 * within the layout.
 *
 * <p>The layout includes:
 * <ul>
 *     <li>Three FrameLayouts</li>
 *     <li>An IconFrontView</li>
 *     <li>A RelativeLayout</li>
 *     <li>An XSeekBar</li>
 *     <li>Three TextViews</li>
 * </ul>
 *
 * @see ViewDataBinding
 */
public abstract class FragmentFilterSuspendBinding extends ViewDataBinding {

    /**
     * First FrameLayout of the layout.
     */
    @NonNull
    public final FrameLayout rootContainer;

    /**
     * Second FrameLayout of the layout.
     */
    @NonNull
    public final FrameLayout topContainer;

    /**
     * An IconFrontView of the layout.
     */
    @NonNull
    public final IconFrontView iconView;

    /**
     * Third FrameLayout of the layout.
     */
    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * RelativeLayout of the layout.
     */
    @NonNull
    public final RelativeLayout controlLayout;

    /**
     * Seek bar of the layout.
     */
    @NonNull
    public final XSeekBar intensitySeekBar;

    /**
     * Name text view.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Value text view.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Hint text view.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Three FrameLayout arguments share a type, as do three TextViews. A reordered call still
     * compiles but puts views in the wrong fields, so the order must match the layout
     * implementation.
     */
    protected FragmentFilterSuspendBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameLayout1,
            FrameLayout frameLayout2,
            IconFrontView iconFrontView,
            FrameLayout frameLayout3,
            RelativeLayout rlLevelSeek,
            XSeekBar xs,
            TextView tvName,
            TextView tvLevel,
            TextView tvHint
    ) {
        // Java requires this call first. It records the component, the root view and how many
        // observable local fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        // The FrameLayouts are told apart only by position: the first goes to rootContainer, the
        // second to topContainer, and the one after the IconFrontView to bottomContainer.
        this.rootContainer = frameLayout1;
        this.topContainer = frameLayout2;
        this.iconView = iconFrontView;
        this.bottomContainer = frameLayout3;
        this.controlLayout = rlLevelSeek;
        // The seek bar argument is stored as intensitySeekBar.
        this.intensitySeekBar = xs;
        // The text views keep their order: tvName becomes nameText, tvLevel becomes valueText, and
        // tvHint becomes hintText.
        this.nameText = tvName;
        this.valueText = tvLevel;
        // Every field is final, so each view reference is fixed once the constructor returns.
        this.hintText = tvHint;
    }

    /**
     * Inflates the layout with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @return The root {@link FragmentFilterSuspendBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentFilterSuspendBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The default component may be null. It is handed unchanged to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentFilterSuspendBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static FragmentFilterSuspendBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // When attachToParent is false, parent is consulted only for layout params. When it is
        // true, the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_suspend, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root {@link FragmentFilterSuspendBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentFilterSuspendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentFilterSuspendBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static FragmentFilterSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag are fixed, so this overload never attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_suspend, null, false, bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @return The root {@link FragmentFilterSuspendBinding} representing the bound view.
     */
    public static FragmentFilterSuspendBinding fromView(@NonNull View view) {
        // The view must already be the root of an inflated fragment_filter_suspend. This method
        // inflates nothing.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentFilterSuspendBinding} representing the bound view.
     * @deprecated Use {@link #fromView(View)}, which uses the default DataBinding component.
     */
    @Deprecated
    public static FragmentFilterSuspendBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id names the layout the existing view is bound against.
        return bind(bindingComponent, view, R.layout.fragment_filter_suspend);
    }
}
