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

import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.PressImageView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding class for the layout file {@code item_ar_child.xml}.
 * This class extends {@link ViewDataBinding} and provides access to the UI elements
 * within the layout.
 *
 * <p>The associated layout contains:</p>
 * <ul>
 *     <li>{@link PressImageView} - an image view that responds to press events.</li>
 *     <li>{@link ImageView} - several image views.</li>
 *     <li>{@link CircleDownloadProgressView} - a circular download progress view.</li>
 *     <li>{@link RelativeLayout} - a layout container.</li>
 * </ul>
 */
public abstract class ItemArChildBinding extends ViewDataBinding {

    /**
     * PressImageView of the item.
     */
    @NonNull
    public final PressImageView pressImage;

    /**
     * Icon image view of the item.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Badge image view of the item.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Check image view of the item.
     */
    @NonNull
    public final ImageView checkImage;

    /**
     * Lock image view of the item.
     */
    @NonNull
    public final ImageView lockImage;

    /**
     * CircleDownloadProgressView of the item.
     */
    @NonNull
    public final CircleDownloadProgressView downloadProgress;

    /**
     * RelativeLayout container of the item.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    /**
     * State image view of the item.
     */
    @NonNull
    public final ImageView stateImage;

    /**
     * After the PressImageView come five ImageView arguments with one RelativeLayout among them. A
     * reordered call still compiles, so the argument order must match the layout implementation.
     */
    protected ItemArChildBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            PressImageView pressImage,
            ImageView imageView,
            ImageView ivDisplayTag,
            ImageView ivSelect,
            ImageView ivLock,
            CircleDownloadProgressView downloadProgressView,
            RelativeLayout rlContent,
            ImageView ivFavorite
    ) {
        // The base call must come first. It records the component, the root and the number of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.pressImage = pressImage;
        // The ImageView arguments map by position: imageView goes to iconImage, ivDisplayTag to
        // badgeImage, ivSelect to checkImage and ivLock to lockImage.
        this.iconImage = imageView;
        this.badgeImage = ivDisplayTag;
        this.checkImage = ivSelect;
        this.lockImage = ivLock;
        this.downloadProgress = downloadProgressView;
        this.itemLayout = rlContent;
        // The last ImageView, ivFavorite, is stored as stateImage.
        this.stateImage = ivFavorite;
    }

    /**
     * Inflates the layout for the AR child item.
     *
     * @param inflater  The LayoutInflater to inflate the layout.
     * @param parent    The ViewGroup parent to attach the inflated layout.
     * @param attachToParent If false, the root view will not be attached to the parent.
     * @return An instance of {@link ItemArChildBinding} containing the inflated views.
     */
    @NonNull
    public static ItemArChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null, and the four-argument overload accepts that.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the AR child item with the given binding component.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent The ViewGroup parent to attach the inflated layout.
     * @param attachToParent If false, the root view will not be attached to the parent.
     * @param bindingComponent The DataBindingComponent for the layout.
     * @return An instance of {@link ItemArChildBinding} containing the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemArChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only provides layout params. With true, the root is
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ar_child, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout for the AR item without a parent.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @return An instance of {@link ItemArChildBinding} containing the inflated views.
     */
    @NonNull
    public static ItemArChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root must be added to a hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the AR item without a parent.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param component The binding component for the layout.
     * @return An instance of {@link ItemArChildBinding} containing the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemArChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload always passes a null parent and false, so it never attaches the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ar_child, null, false, component);
    }

    /**
     * Creates a binding instance from an existing view.
     *
     * @param view The root view of the layout.
     * @return An instance of {@link ItemArChildBinding} containing the binding for the view.
     */
    public static ItemArChildBinding fromView(@NonNull View view) {
        // The view must already be the root of an inflated item_ar_child. This method inflates
        // nothing.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding instance from an existing view.
     *
     * @param view The root view of the layout.
     * @param component The binding component for the layout.
     * @return An instance of {@link ItemArChildBinding} containing the binding for the view.
     */
    @Deprecated
    public static ItemArChildBinding fromView(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding which layout the existing view is expected to match.
        return bind(component, view, R.layout.item_ar_child);
    }
}
