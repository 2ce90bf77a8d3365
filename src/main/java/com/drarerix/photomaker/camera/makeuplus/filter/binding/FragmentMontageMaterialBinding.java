/*
 * Binds the fragment_montage_material layout: a LinearLayout tab row, a RecyclerView, a ViewPager,
 * an icon and a LinearLayout footer. Static inflate overloads create the views, and bind wraps an
 * inflated tree. Each convenience overload forwards DataBindingUtil's default component to an
 * @Deprecated overload that names R.layout.fragment_montage_material.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarerix.photomaker.camera.makeuplus.filter.R;

public abstract class FragmentMontageMaterialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RecyclerView materialList;
    /**
     * This is androidx.viewpager's ViewPager; it shows no pages until a PagerAdapter is set on it.
     */
    @NonNull
    public final ViewPager materialPager;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * tabLayout and footerLayout are both LinearLayout, so swapping those two arguments compiles
     * and leaves each field on the other view.
     */
    protected FragmentMontageMaterialBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout tabLayout, RecyclerView materialList,
            ViewPager materialPager, ImageView icon, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.materialList = materialList;
        this.materialPager = materialPager;
        this.icon = icon;
        this.footerLayout = footerLayout;
    }

    /**
     * root may be null. In that case attachToParent has no effect and the result is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (FragmentMontageMaterialBinding) ViewDataBinding.<FragmentMontageMaterialBinding>inflateInternal(inflater, R.layout.fragment_montage_material, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached, with null and false, whatever component is given.
     */
    @Deprecated
    @NonNull
    public static FragmentMontageMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentMontageMaterialBinding) ViewDataBinding.<FragmentMontageMaterialBinding>inflateInternal(inflater, R.layout.fragment_montage_material, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated fragment_montage_material layout.
     */
    public static FragmentMontageMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMontageMaterialBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentMontageMaterialBinding)bind(bindingComponent, view, R.layout.fragment_montage_material);
    }
}
