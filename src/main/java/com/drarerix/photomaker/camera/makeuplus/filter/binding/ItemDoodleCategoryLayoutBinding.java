package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding implementation for the layout of an item representing a doodle category.
 *
 * This class provides access to the UI elements defined in the layout
 * file {@code item_doodle_category_layout.xml}. It extends {@link ViewDataBinding}.
 *
 * <p>The layout contains a {@link TextView} for the category text.</p>
 */
public abstract class ItemDoodleCategoryLayoutBinding extends ViewDataBinding {

    /**
     * TextView of the doodle category item.
     */
    @NonNull
    public final TextView categoryText;

    /**
     * The only view argument is the TextView, stored in a final field, so it stays fixed for the
     * life of the binding.
     */
    protected ItemDoodleCategoryLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView categoryText) {
        // Java requires this call before the field assignment. It stores the component, root and
        // observable local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
    }

    /**
     * Inflates the layout with the default DataBinding component.
     */
    @NonNull
    public static ItemDoodleCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null and is passed through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param parent           The parent view that this view will be attached to.
     * @param attachToParent   Whether the inflated view should be attached to the parent.
     * @param bindingComponent The DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use the method that uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static ItemDoodleCategoryLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // When attachToParent is false, the parent only supplies layout params and the root stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_doodle_category_layout,
                parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     */
    @NonNull
    public static ItemDoodleCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the caller must add the returned root to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent from the layout. May be null if none is defined.
     * @deprecated Use the method that uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static ItemDoodleCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload fixes a null parent and false, so it never attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_doodle_category_layout, null, false,
                bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     */
    public static ItemDoodleCategoryLayoutBinding fromView(@NonNull View view) {
        // The view must be the root of a layout already inflated from item_doodle_category_layout.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view             The root view of the inflated layout.
     * @param bindingComponent A previously defined binding component. May be null if none is defined.
     * @deprecated Use the method that uses the default DataBinding component.
     */
    @Deprecated
    public static ItemDoodleCategoryLayoutBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id names the layout the existing view is bound against.
        return bind(bindingComponent, view, R.layout.item_doodle_category_layout);
    }
}
