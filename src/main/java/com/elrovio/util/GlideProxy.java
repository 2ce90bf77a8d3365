/*
 * Wraps Glide image loading for the app. Static helpers either block a worker thread until a URL
 * lands in Glide's disk cache or only submit that download. The `with` overloads return an
 * ImageLoadBuilder that collects options through chained setters. It builds and starts a Glide
 * request only when one of its `into` methods supplies a target, and buildRequest applies the
 * stored fields in a fixed order. Three BitmapTransformation subclasses hand cropping to
 * BitmapCropUtils and identify themselves to Glide's caches by a constant id.
 */
package com.elrovio.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.GlideRequestManagers;
import com.drarerix.photomaker.camera.makeuplus.filter.RequestBuilderWrapper;
import com.drarerix.photomaker.camera.makeuplus.filter.RequestManagerWrapper;
import app.core.base.AppContext;

import java.io.File;
import java.security.MessageDigest;

public class GlideProxy {
    public static final String DRAWABLE_SCHEME = "drawable://";
    public static final String FILE_ASSET_SCHEME = "file:///android_asset/";

    /**
     * One shared instance, applied only to CENTER_CROP requests in buildRequest; it holds no
     * state, so every builder can use it.
     */
    private static final DownsampleStrategy sampleStrategy = new ScaleSampleStrategy();

    /**
     * Blocks the caller until the URL is in Glide's disk cache, using default options, and returns
     * the cached file or null.
     */
    @WorkerThread
    public static File loadFileSync(String url) {
        return loadFileSync(url, new RequestOptions());
    }

    @WorkerThread
    public static File loadFileSync(String url, RequestOptions requestOptions) {
        // Stays null if anything in the chain throws; the exception is logged, not rethrown.
        File result = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the source is fetched
            // unresized; get() waits on the returned future.
            result = GlideRequestManagers.with(AppContext.getContext())
                    .downloadOnly()
                    .load(url)
                    .apply(requestOptions)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            Debug.logException(e);
        }
        return result;
    }

    /**
     * Same download, but with the caller's context and no extra options; it catches Throwable, so
     * Errors are logged and turned into null too.
     */
    @WorkerThread
    public static File loadFileSync(Context context, String url) {
        try {
            return GlideRequestManagers.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Throwable e) {
            Debug.logException(e);
            return null;
        }
    }

    @UiThread
    public static void clearImage(Context context, ImageView imageView) {
        // Glide.with rejects an Activity that is destroyed, so a finishing or destroyed Activity
        // returns early and its view is left as is.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        Glide.with(context).clear(imageView);
    }

    /**
     * Goes through the blocking loadFileSync, so unlike the two-argument overload it waits for the
     * download to finish.
     */
    public static void preload(String url) {
        loadFileSync(url, new RequestOptions());
    }

    /**
     * Submits the download and returns without waiting on the future; a missing application
     * context skips it, and null options mean Glide defaults.
     */
    public static void preload(String url, RequestOptions requestOptions) {
        if (AppContext.getContext() == null)
            return;
        try {
            if (requestOptions == null) {
                GlideRequestManagers
                        .with(AppContext.getContext())
                        .downloadOnly()
                        .load(url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            } else {
                GlideRequestManagers
                        .with(AppContext.getContext())
                        .downloadOnly()
                        .load(url)
                        .apply(requestOptions)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
    }

    public static ImageLoadBuilder with(Context context) {
        // Activities take the Activity overload so its finishing/destroyed check applies.
        if (context instanceof Activity) return with((Activity) context);
        return new ImageLoadBuilder(GlideRequestManagers.with(context));
    }

    public static ImageLoadBuilder with(Activity activity) {
        // The builder gets no request manager here; setters still chain, but submit returns early,
        // so the load is silently dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return new ImageLoadBuilder(null);
        }

        return new ImageLoadBuilder(GlideRequestManagers.with(activity));
    }

    public static ImageLoadBuilder with(Fragment fragment) {
        return new ImageLoadBuilder(GlideRequestManagers.with(fragment));
    }

    /**
     * The downsample strategy for center-crop loads decodes the image large enough to cover the
     * requested box on both axes. MEMORY rounding lets Glide round the sample size toward less
     * memory.
     */
    private static class ScaleSampleStrategy extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            return SampleSizeRounding.MEMORY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // The larger of the two ratios makes both sides reach the target. For example, source
            // 4000x3000 and request 400x400 give ratios 0.1 and 0.133, so 0.133 is used. The image
            // is decoded near 533x400, and CenterCrop then trims the width to 400.
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    }


    /**
     * A mutable, chained builder in which zero, null or false means "not set". Each into call
     * stores a target and immediately builds and starts a new request from the current fields.
     */
    public static class ImageLoadBuilder {
        private String url;
        /**
         * Used as the load source itself when url is null or empty (see buildRequest), not only as
         * a placeholder.
         */
        private @DrawableRes int placeholderResId;
        private Drawable placeholder;
        /**
         * Both must be nonzero for override to apply; a single zero leaves sizing to Glide.
         */
        private int width, height;
        /**
         * Nonzero values become a cache signature, so bumping it makes the same URL load fresh
         * instead of hitting old cache entries.
         */
        private int cacheKeyVersion;
        private int roundedRadius;
        private boolean skipMemoryCache;
        /**
         * When caching is otherwise on, true makes the request bypass the memory cache.
         */
        private boolean animate;
        private ImageLoadBuilder thumbnailBuilder;
        private ImageLoadBuilder errorBuilder;
        private RequestManagerWrapper requestManager;
        /**
         * If both imageView and target are set, submit uses imageView, so a later into(Target) on
         * the same builder still loads into the earlier view.
         */
        private ImageView imageView;
        private com.bumptech.glide.request.target.Target<Drawable> target;
        private ImageView.ScaleType scaleType;
        private RequestListener<Drawable> requestListener;
        private RequestOptions requestOptions;

        /**
         * requestManager may be null (see with(Activity)), which makes submit a no-op.
         */
        public ImageLoadBuilder(RequestManagerWrapper requestManager) {
            this.requestManager = requestManager;
        }

        public ImageLoadBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageLoadBuilder load(String url) {
            return setUrl(url);
        }

        /** Loads a drawable resource: no url, the resource as what is shown. */
        public ImageLoadBuilder load(@DrawableRes int resId) {
            // Clearing url forces buildRequest onto the resource branch; a later
            // setPlaceholderResId writes the same field and so changes what is loaded.
            this.url = null;
            this.placeholderResId = resId;
            return this;
        }

        public ImageLoadBuilder setPlaceholderResId(@DrawableRes int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public ImageLoadBuilder setSize(int size) {
            this.width = size;
            this.height = size;
            return this;
        }

        /**
         * This overload resolves the drawable right away into `placeholder`, unlike
         * setPlaceholderResId; zero or a failed lookup leaves any earlier placeholder unchanged.
         */
        public ImageLoadBuilder setPlaceholder(@DrawableRes int placeholder) {
            if (placeholder == 0)
                return this;
            try {
                this.placeholder = ResUtil.getDrawable(placeholder);
            } catch (Exception e) {
                Debug.logException(e);
            }
            return this;
        }

        public ImageLoadBuilder setRoundedRadius(int roundedRadius) {
            this.roundedRadius = roundedRadius;
            return this;
        }

        public ImageLoadBuilder setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageLoadBuilder placeholder(Drawable placeholder) {
            return setPlaceholder(placeholder);
        }

        public ImageLoadBuilder placeholder(@DrawableRes int placeholder) {
            return setPlaceholder(placeholder);
        }

        public ImageLoadBuilder thumbnail(ImageLoadBuilder thumbnailBuilder) {
            return setThumbnail(thumbnailBuilder);
        }

        public ImageLoadBuilder setAssetPath(String path) {
            this.url = FILE_ASSET_SCHEME + path;
            return this;
        }

        public ImageLoadBuilder setErrorBuilder(ImageLoadBuilder errorBuilder) {
            this.errorBuilder = errorBuilder;
            return this;
        }

        public ImageLoadBuilder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public ImageLoadBuilder setThumbnail(ImageLoadBuilder thumbnailBuilder) {
            // buildRequest calls the nested builder's own buildRequest, which uses that builder's
            // request manager, so it must have a non-null one.
            this.thumbnailBuilder = thumbnailBuilder;
            return this;
        }


        public ImageLoadBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public ImageLoadBuilder setCacheKeyVersion(int cacheKeyVersion) {
            this.cacheKeyVersion = cacheKeyVersion;
            return this;
        }

        /** Same as {@link #setRoundedRadius(int)}. */
        public ImageLoadBuilder roundCorner(int roundedRadius) {
            return setRoundedRadius(roundedRadius);
        }

        /** Same as {@link #setRequestListener(RequestListener)}. */
        public ImageLoadBuilder listener(RequestListener<Drawable> requestListener) {
            return setRequestListener(requestListener);
        }

        public ImageLoadBuilder setRequestOptions(RequestOptions requestOptions) {
            // Applied last in buildRequest, so its settings override what the builder's own fields
            // produced.
            this.requestOptions = requestOptions;
            return this;
        }

        private void submit() {
            // No manager, or neither an ImageView nor a Target, means nothing is built or started.
            if (requestManager == null)
                return;
            if (imageView != null) {
                buildRequest().into(imageView);
            } else if (target != null) {
                buildRequest().into(target);
            }
        }

        public ImageLoadBuilder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageLoadBuilder setRequestListener(RequestListener<Drawable> requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public ImageLoadBuilder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public void into(ImageView imageView) {
            this.imageView = imageView;
            submit();
        }

        /**
         * Both typed overloads store into the same Target field as the generic one and behave
         * identically.
         */
        public void into(com.bumptech.glide.request.target.CustomViewTarget<? extends View, Drawable> target) {
            this.target = target;
            submit();
        }

        public void into(com.bumptech.glide.request.target.DrawableImageViewTarget target) {
            this.target = target;
            submit();
        }

        public void into(com.bumptech.glide.request.target.Target<Drawable> target) {
            this.target = target;
            submit();
        }


        /**
         * Assembles the request in a fixed order, so later steps override earlier ones. The steps
         * are source and listener, caching, scale, rounding, placeholders, size, thumbnail,
         * signature, error request, then the caller's RequestOptions.
         */
        private RequestBuilderWrapper<Drawable> buildRequest() {
            RequestBuilderWrapper<Drawable> requestBuilder;
            // An empty URL loads placeholderResId as the model, which is how load(int) works.
            if (TextUtils.isEmpty(url)) {
                requestBuilder = requestManager.asDrawable().load(Integer.valueOf(placeholderResId))
                        .listener(requestListener);
            } else {
                requestBuilder = requestManager.asDrawable().load(url).listener(requestListener);
            }

            if (skipMemoryCache) {
                // Skipping the memory cache here also turns disk caching off, so nothing is cached
                // at all.
                requestBuilder = requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                // In the normal path the disk cache uses AUTOMATIC, and only animate decides
                // whether the memory cache is used.
                requestBuilder = requestBuilder.skipMemoryCache(animate).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            }

            // Only CENTER_CROP gets the covering downsample strategy; other or null scale types
            // keep Glide's default downsampling.
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                requestBuilder = requestBuilder.downsample(sampleStrategy).transform(new CenterCrop());
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                requestBuilder = requestBuilder.centerInside();
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                requestBuilder = requestBuilder.fitCenter();
            }

            // Glide's transform() replaces earlier transformations, so the scale transform is
            // repeated before the rounding inside a MultiTransformation. The corners are then
            // rounded on the final cropped or fitted bitmap.
            if (roundedRadius != 0) {
                Transformation<Bitmap> rounded = new RoundedCorners(roundedRadius);
                if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                    rounded = new MultiTransformation<>(new CenterCrop(), rounded);
                } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                    rounded = new MultiTransformation<>(new CenterInside(), rounded);
                } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                    rounded = new MultiTransformation<>(new FitCenter(), rounded);
                }
                requestBuilder = requestBuilder.transform(rounded);
            }

            if (placeholder != null) {
                // The same drawable is shown while loading, on failure and when the model is null.
                requestBuilder = requestBuilder
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fallback(placeholder);
            }

            if (width != 0 && height != 0) {
                // Forces the decode size, e.g. setSize(200) decodes to 200x200 whatever the target
                // view measures.
                requestBuilder = requestBuilder.override(width, height);
            }

            if (thumbnailBuilder != null) {
                // The thumbnail request comes from the nested builder's fields alone, including
                // its own scale type and caching.
                requestBuilder = requestBuilder.thumbnail(thumbnailBuilder.buildRequest());
            }

            if (cacheKeyVersion != 0) {
                // ObjectKey on the int version, so version 2 and version 3 of one URL are cached
                // separately.
                requestBuilder = requestBuilder.signature(new com.bumptech.glide.signature.ObjectKey(cacheKeyVersion));
            }

            if (errorBuilder != null) {
                // Starts this separate request when the main load fails; it is chained apart from
                // the error drawable set above.
                requestBuilder = requestBuilder.error(errorBuilder.buildRequest());
            }

            if (requestOptions != null) {
                requestBuilder = requestBuilder.apply(requestOptions);
            }

            return requestBuilder;
        }
    }

    /**
     * Crops by delegating to BitmapCropUtils.startCrop. Every instance is equal, shares one
     * hashCode and feeds the same id bytes to the disk cache key, so Glide treats all instances as
     * one transformation for caching. Changing ID makes earlier disk-cached results for it
     * unreachable.
     */
    public static class StartCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.StartCrop";
        /**
         * Encoded once with Glide's Key.CHARSET so the disk key bytes are identical on every call.
         */
        private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                int outHeight) {
            return BitmapCropUtils.startCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StartCropTransformation;
        }

        @Override
        public int hashCode() {
            return 450376159;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }

    /**
     * Same caching contract as StartCropTransformation, with a different ID and hashCode so the
     * two never share cache entries; the crop itself is BitmapCropUtils.endCrop.
     */
    public static class EndCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.EndCrop";
        private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                int outHeight) {
            return BitmapCropUtils.endCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof EndCropTransformation;
        }

        @Override
        public int hashCode() {
            return -215113448;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }

    /**
     * Same caching contract again, with its own ID and hashCode; the crop is
     * BitmapCropUtils.bottomCrop.
     */
    public static class BottomCropTransformation extends BitmapTransformation {
        private static final String ID = "com.elrovio.util.GlideProxy.BottomCrop";
        private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                int outHeight) {
            return BitmapCropUtils.bottomCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BottomCropTransformation;
        }

        @Override
        public int hashCode() {
            return 992769326;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }
}
