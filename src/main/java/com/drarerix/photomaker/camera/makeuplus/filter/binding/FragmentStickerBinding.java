/*
 * Binds the fragment_sticker layout, exposing ten views as fields and carrying one bindable
 * Fragment variable. The variable is stored in mFragment, read back through getFragment and
 * written through setFragment, which a concrete subclass implements. The inflate and bind
 * overloads build or wrap the layout with this layout's id and fall back to DataBindingUtil's
 * default component.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.LineSelectView;
import com.beldalor.hfghfghfghfghfg.sticker.StickyNavLayout;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentStickerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameTop;

    @Bindable
    protected Fragment mFragment;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final IconFrontView iconFrontView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LineSelectView lineSelectView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StickyNavLayout stickyNavLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager viewPager;

    /**
     * frameTop and frameContainer are both FrameLayout and are told apart only by argument order.
     */
    protected FragmentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameTop, FrameLayout frameContainer, IconFrontView iconFrontView,
            ImageView imageView, LineSelectView lineSelectView, LinearLayout linearLayout,
            RecyclerView recyclerView, StickyNavLayout stickyNavLayout, View divider,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameContainer = frameContainer;
        this.iconFrontView = iconFrontView;
        this.imageView = imageView;
        this.lineSelectView = lineSelectView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.stickyNavLayout = stickyNavLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Declared abstract, so the concrete binding decides how the value is stored and when views
     * are rebound; the annotation allows null.
     */
    public abstract void setFragment(@Nullable Fragment fragment);

    @Nullable
    public Fragment getFragment() {
        // Returns the stored fragment as it is, which is null while nothing has been set.
        return mFragment;
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root supplies only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker, null, false, component);
    }

    public static FragmentStickerBinding bind(@NonNull View view) {
        // view should be the root of an inflated fragment_sticker layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStickerBinding)bind(component, view, R.layout.fragment_sticker);
    }
}
