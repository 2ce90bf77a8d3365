/*
 * Binds the fragment_studio_manual layout, exposing seven of its views as fields, plus a bindable
 * Fragment variable. The views include ContrastComponent, MagnifyComponent, PaintEraserComponent
 * and UndoRedoComponent views and two RatioRelativeLayout containers. The variable lives in
 * mFragment, is read by getFragment and is written by the subclass's setFragment. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing tree, defaulting the component from DataBindingUtil.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.hfghfghfghfghfg.MagnifyComponent;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.PaintEraserComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStudioManualBinding extends ViewDataBinding {

    @NonNull
    public final ContrastComponent contrastComponent;

    /**
     * Bindable so that changes can be announced to observers; this class never assigns it, so any
     * value comes from the concrete setFragment.
     */
    @Bindable
    protected Fragment mFragment;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MagnifyComponent magnifyComponent;

    @NonNull
    public final PaintEraserComponent paintEraserComponent;

    @NonNull
    public final RatioRelativeLayout ratioLayoutTop;

    @NonNull
    public final RatioRelativeLayout ratioLayout;

    @NonNull
    public final UndoRedoComponent undoRedoComponent;

    /**
     * ratioLayoutTop and ratioLayout are both RatioRelativeLayout, so only their order in this
     * list maps them to the right fields.
     */
    protected FragmentStudioManualBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContrastComponent contrastComponent, FrameLayout frameLayout,
            MagnifyComponent magnifyComponent, PaintEraserComponent paintEraserComponent,
            RatioRelativeLayout ratioLayoutTop, RatioRelativeLayout ratioLayout,
            UndoRedoComponent undoRedoComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contrastComponent = contrastComponent;
        this.frameLayout = frameLayout;
        this.magnifyComponent = magnifyComponent;
        this.paintEraserComponent = paintEraserComponent;
        this.ratioLayoutTop = ratioLayoutTop;
        this.ratioLayout = ratioLayout;
        this.undoRedoComponent = undoRedoComponent;
    }

    /**
     * Left to the concrete binding; the annotation allows null.
     */
    public abstract void setFragment(@Nullable Fragment fragment);

    @Nullable
    public Fragment getFragment() {
        // Null until something stores a fragment, since the field has no initial value.
        return mFragment;
    }

    @NonNull
    public static FragmentStudioManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false keeps it detached, with root lending
        // only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudioManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStudioManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_manual, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudioManualBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view returns detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudioManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentStudioManualBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_studio_manual, null, false, component);
    }

    public static FragmentStudioManualBinding bind(@NonNull View view) {
        // view should be the root of an inflated fragment_studio_manual layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudioManualBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStudioManualBinding)bind(component, view, R.layout.fragment_studio_manual);
    }
}
