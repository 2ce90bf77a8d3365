package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.camera.widget.CameraContractImageView;
import com.elrovio.widget.XSeekBar;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

/**
 * Databinding implementation for {@code fragment_beauty_suspend.xml} layout.
 * This class extends {@link ViewDataBinding} and provides access to the widgets
 * within the layout.
 */
public abstract class FragmentBeautySuspendBinding extends ViewDataBinding {

    /**
     * Frame container of the layout.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Camera contract image view.
     */
    @NonNull
    public final CameraContractImageView contractImage;

    /**
     * Hint text view.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Seek bar of the layout.
     */
    @NonNull
    public final XSeekBar seekBar;

    /**
     * The first view argument is named frameContainer but is stored in the field container. Only
     * its position in the parameter list matters to callers.
     */
    protected FragmentBeautySuspendBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameContainer,
            CameraContractImageView contractImage,
            TextView hintText,
            XSeekBar seekBar
    ) {
        // The base call must come before the field assignments. It stores the root, the component
        // and the count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The names differ, but this is the only place the FrameLayout is kept.
        this.container = frameContainer;
        this.contractImage = contractImage;
        this.hintText = hintText;
        // All four fields are final, so these views stay fixed for the life of the binding.
        this.seekBar = seekBar;
    }

    /**
     * Inflates the layout with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @return The root {@link FragmentBeautySuspendBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentBeautySuspendBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // getDefaultComponent may return null, and the four-argument overload accepts that.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view into which this view will be inflated (may be null).
     * @param attachToParent If true, the view is attached to the parent view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentBeautySuspendBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static FragmentBeautySuspendBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_beauty_suspend, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default DataBinding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The root {@link FragmentBeautySuspendBinding} representing the inflated view.
     */
    @NonNull
    public static FragmentBeautySuspendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentBeautySuspendBinding} representing the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater)}, which uses the default DataBinding component.
     */
    @Deprecated
    @NonNull
    public static FragmentBeautySuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload always passes a null parent and false, so the root is never attached here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_beauty_suspend, null, false, bindingComponent);
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @return The root {@link FragmentBeautySuspendBinding} representing the bound view.
     */
    public static FragmentBeautySuspendBinding fromView(@NonNull View view) {
        // The given view must be the root of an inflated fragment_beauty_suspend.
        return fromView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind an existing View to an already inflated layout.
     *
     * @param view The previously inflated view.
     * @param bindingComponent DataBindingComponent from the layout. May be null if none is defined.
     * @return The root {@link FragmentBeautySuspendBinding} representing the bound view.
     * @deprecated Use {@link #fromView(View)}, which uses the default DataBinding component.
     */
    @Deprecated
    public static FragmentBeautySuspendBinding fromView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding which layout the existing view is expected to match.
        return bind(bindingComponent, view, R.layout.fragment_beauty_suspend);
    }
}
