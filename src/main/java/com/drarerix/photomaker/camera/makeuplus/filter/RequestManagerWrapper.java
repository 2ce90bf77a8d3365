/*
 * Subclasses Glide's RequestManager so every request it starts is a RequestBuilderWrapper. as
 * builds one from the manager's glide and context fields, and the other overrides call base
 * methods that route through as, then cast. GlideRequestManagers creates the instances with their
 * lifecycle and an empty tree node.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/** A Glide request manager whose requests are RequestBuilderWrapper. */
public class RequestManagerWrapper extends RequestManager {

    public RequestManagerWrapper(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                 @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The tree node lists descendant managers for recursive pause and resume; with the empty
        // set GlideRequestManagers passes, pausing one manager never reaches another.
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <R> RequestBuilderWrapper<R> as(@NonNull Class<R> resourceClass) {
        return new RequestBuilderWrapper<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<Drawable> asDrawable() {
        return (RequestBuilderWrapper<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<File> downloadOnly() {
        // Yields the cached File instead of a drawable; the cast holds because the base builds it
        // through as(File.class).
        return (RequestBuilderWrapper<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<Drawable> load(@Nullable String url) {
        return (RequestBuilderWrapper<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<Drawable> load(@Nullable Integer resourceId) {
        return (RequestBuilderWrapper<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<Drawable> load(@Nullable Object model) {
        return (RequestBuilderWrapper<Drawable>) super.load(model);
    }
}
