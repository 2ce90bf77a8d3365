/*
 * Provides typed access to the four views of the item_movie_flare layout: an icon view, a preview
 * image, a frame and a pressable stroked label. It also offers the static methods that build the
 * binding. The inflate overloads without a component add the default data binding component, and
 * the component-taking forms call inflateInternal with R.layout.item_movie_flare. The bind
 * overloads follow the same route through the base bind.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class MovieFlareItemBinding extends ViewDataBinding {
    @NonNull
    public final IconFrontView iconView;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final PressStrokeTextView label;

    /**
     * Each view parameter has a distinct type here, so a reordered call fails to compile rather
     * than binding the wrong view.
     */
    protected MovieFlareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFrontView iconView, ImageView preview, FrameLayout frame,
            PressStrokeTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.preview = preview;
        this.frame = frame;
        this.label = label;
    }

    @NonNull
    public static MovieFlareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MovieFlareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and a parent is given, the inflated root is added to that
        // parent.
        return ViewDataBinding.<MovieFlareItemBinding>inflateInternal(inflater, R.layout.item_movie_flare, root, attachToRoot, component);
    }

    @NonNull
    public static MovieFlareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the next overload inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MovieFlareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag leave the root detached.
        return ViewDataBinding.<MovieFlareItemBinding>inflateInternal(inflater, R.layout.item_movie_flare, null, false, component);
    }

    public static MovieFlareItemBinding bind(@NonNull View view) {
        // Takes the default component to wrap a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovieFlareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view's layout to map to this class.
        return (MovieFlareItemBinding)bind(component, view, R.layout.item_movie_flare);
    }
}
