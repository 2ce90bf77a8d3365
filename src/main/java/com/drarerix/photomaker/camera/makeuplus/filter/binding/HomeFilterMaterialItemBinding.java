/*
 * Holds typed references to the eight views of the item_home_filter_material2 layout: two images,
 * a container, a stroked title, an auto-fit subtitle, two dividers and a selection mark. The
 * static inflate and bind methods create the binding from a LayoutInflater or attach it to an
 * existing view. Every path ends in inflateInternal or the base bind with that same layout id, and
 * the default data binding component is used when none is given.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.AutoFitTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class HomeFilterMaterialItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StrokeTextView titleText;

    @NonNull
    public final AutoFitTextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View selectedMark;

    /**
     * Fields are set purely by position. thumbnail and badge are both ImageView, and topDivider,
     * bottomDivider and selectedMark are all View, so swapping any two of them still compiles but
     * points the fields at the wrong views.
     */
    protected HomeFilterMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, ImageView badge, LinearLayout container,
            StrokeTextView titleText, AutoFitTextView subtitleText, View topDivider, View bottomDivider, View selectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.selectedMark = selectedMark;
    }

    @NonNull
    public static HomeFilterMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFilterMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFilterMaterialItemBinding>inflateInternal(inflater, R.layout.item_home_filter_material2, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFilterMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the next overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFilterMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created without a parent and is not attached, so the caller adds it to a
        // container later.
        return ViewDataBinding.<HomeFilterMaterialItemBinding>inflateInternal(inflater, R.layout.item_home_filter_material2, null, false, component);
    }

    public static HomeFilterMaterialItemBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFilterMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects that binding the view yields this class for this layout.
        return (HomeFilterMaterialItemBinding)bind(component, view, R.layout.item_home_filter_material2);
    }
}
