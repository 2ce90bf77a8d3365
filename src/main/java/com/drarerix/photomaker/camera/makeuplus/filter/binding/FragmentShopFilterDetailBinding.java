package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.palte.bean.FilterGroup;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding class for the {@code fragment_shop_filter_detail.xml} layout.
 * This class extends {@link ViewDataBinding} and provides access to the UI elements
 * within the layout.
 *
 * @see ViewDataBinding
 */
public abstract class FragmentShopFilterDetailBinding extends ViewDataBinding {

    /** The icon view. */
    @NonNull
    public final IconFrontView iconView;

    /** The title text view. */
    @NonNull
    public final TextView titleText;

    /** Preview image view. */
    @NonNull
    public final ImageView previewImage;

    /** Badge image view. */
    @NonNull
    public final ImageView badgeImage;

    /** The divider view. */
    @NonNull
    public final View divider;

    /** The recycler view of the layout. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Frame container of the layout. */
    @NonNull
    public final FrameLayout emptyContainer;

    /** Overlay view. */
    @NonNull
    public final View overlayView;

    /** Circular thumbnail image. */
    @NonNull
    public final CircleImageView thumbnailImage;

    /** Price text view. */
    @NonNull
    public final TextView priceText;

    /** Name text view. */
    @NonNull
    public final TextView nameText;

    /** Detail text view. */
    @NonNull
    public final TextView detailText;

    /** Bottom bar view. */
    @NonNull
    public final View bottomBar;

    /**
     * This is the only bindable property in this binding. It stays null until setPalette stores a
     * FilterGroup.
     */
    @Bindable
    protected FilterGroup palette;

    /**
     * The parameter list holds three plain View arguments (divider, overlayView, bottomBar), two
     * ImageViews and four TextViews. Swapping any same-typed pair still compiles, so the order
     * must match the layout implementation.
     */
    protected FragmentShopFilterDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            IconFrontView iconFrontView,
            TextView titleText,
            ImageView previewImage,
            ImageView badgeImage,
            View divider,
            RecyclerView recyclerView,
            FrameLayout emptyContainer,
            View overlayView,
            CircleImageView thumbnailImage,
            TextView priceText,
            TextView nameText,
            TextView detailText,
            View bottomBar
    ) {
        // The base call must run first. It keeps the component, the root and the count of
        // observable local fields.
        super(bindingComponent, root, localFieldCount);
        // The IconFrontView argument is stored under the shorter name iconView.
        this.iconView = iconFrontView;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.badgeImage = badgeImage;
        // The divider, overlayView and bottomBar fields are all typed as plain View, so their
        // values are fixed only by argument position.
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.overlayView = overlayView;
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.bottomBar = bottomBar;
    }

    /**
     * This returns the last value passed to setPalette, or null if the setter has not run.
     */
    @Nullable
    public FilterGroup getPalette() {
        return palette;
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater       The LayoutInflater used to inflate the view.
     * @param parent         The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which uses the default
     *             DataBinding component.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the inflated view.
     */
    @Deprecated
    @NonNull
    public static FragmentShopFilterDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // If attachToParent is false, parent only contributes layout params and the root stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_filter_detail, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout with the default DataBinding component.
     *
     * @param inflater       The LayoutInflater used to inflate the view.
     * @param parent         The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentShopFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null, and the overload above accepts it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentShopFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #inflate(LayoutInflater)}, which uses the default DataBinding component.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the inflated view.
     */
    @Deprecated
    @NonNull
    public static FragmentShopFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload always uses a null parent and false, so it never attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_filter_detail, null, false, bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the bound view.
     */
    public static FragmentShopFilterDetailBinding fromView(@NonNull View view) {
        // The view must be the root of a layout already inflated from fragment_shop_filter_detail.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view              The previously inflated view.
     * @param bindingComponent  DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use {@link #fromView(View)}, which uses the default DataBinding component.
     * @return The root {@link FragmentShopFilterDetailBinding} representing the bound view.
     */
    @Deprecated
    public static FragmentShopFilterDetailBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding which layout the existing view is expected to come from.
        return bind(bindingComponent, view, R.layout.fragment_shop_filter_detail);
    }

    /**
     * Implementations store the group that getPalette returns. Null is allowed and clears the
     * value.
     */
    public abstract void setPalette(@Nullable FilterGroup palette);
}
