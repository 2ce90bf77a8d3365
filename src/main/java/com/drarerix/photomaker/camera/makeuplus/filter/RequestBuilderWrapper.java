/*
 * Subclasses Glide's RequestBuilder only to narrow the return type of the option methods it
 * overrides, each of which calls the base method and casts the result. Builders come from
 * RequestManagerWrapper.as through the package-private constructor, so a chain begun on a
 * RequestManagerWrapper stays a RequestBuilderWrapper; options not overridden here return a plain
 * RequestBuilder.
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A Glide request whose option calls keep this type, so a chain of them can be held as a
 * RequestBuilderWrapper (what Glide's generated request class gives an app).
 */
public class RequestBuilderWrapper<T> extends RequestBuilder<T> {

    /**
     * The request manager passes itself so the request is tracked, paused and cleared with that
     * manager.
     */
    RequestBuilderWrapper(@NonNull Glide glide, @NonNull RequestManager requestManager,
                          @NonNull Class<T> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because the base method returns this builder or a clone of it, and clone
        // keeps the runtime class; the same holds for every override below.
        return (RequestBuilderWrapper<T>) super.apply(options);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> listener(@Nullable RequestListener<T> listener) {
        // Replaces any listener set before rather than adding to it.
        return (RequestBuilderWrapper<T>) super.listener(listener);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> load(@Nullable Object model) {
        return (RequestBuilderWrapper<T>) super.load(model);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> load(@Nullable String url) {
        return (RequestBuilderWrapper<T>) super.load(url);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> load(@Nullable Integer resourceId) {
        return (RequestBuilderWrapper<T>) super.load(resourceId);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> thumbnail(@Nullable RequestBuilder<T> thumbnail) {
        // Takes any RequestBuilder, not only a wrapper; the thumbnail loads alongside the full
        // request and shows until that one finishes.
        return (RequestBuilderWrapper<T>) super.thumbnail(thumbnail);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> error(@Nullable RequestBuilder<T> errorBuilder) {
        return (RequestBuilderWrapper<T>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> skipMemoryCache(boolean skip) {
        // Memory and disk caching are set separately: skipping the memory cache leaves the disk
        // cache strategy as it is.
        return (RequestBuilderWrapper<T>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (RequestBuilderWrapper<T>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> downsample(@NonNull DownsampleStrategy strategy) {
        return (RequestBuilderWrapper<T>) super.downsample(strategy);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> transform(@NonNull Transformation<Bitmap> transformation) {
        return (RequestBuilderWrapper<T>) super.transform(transformation);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> centerInside() {
        return (RequestBuilderWrapper<T>) super.centerInside();
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> fitCenter() {
        return (RequestBuilderWrapper<T>) super.fitCenter();
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> placeholder(@Nullable Drawable drawable) {
        return (RequestBuilderWrapper<T>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> error(@Nullable Drawable drawable) {
        return (RequestBuilderWrapper<T>) super.error(drawable);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null, whereas the error drawable is shown when a load fails.
        return (RequestBuilderWrapper<T>) super.fallback(drawable);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> override(int width, int height) {
        // A fixed target size in pixels, used instead of the size measured from the target view.
        return (RequestBuilderWrapper<T>) super.override(width, height);
    }

    @NonNull
    @Override
    public RequestBuilderWrapper<T> signature(@NonNull Key signature) {
        // Becomes part of the cache key, so a new signature, for example a file's modified time,
        // forces a fresh load instead of a cached result.
        return (RequestBuilderWrapper<T>) super.signature(signature);
    }
}
