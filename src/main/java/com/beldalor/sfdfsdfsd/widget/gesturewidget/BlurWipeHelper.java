/*
 * Animates a left-to-right wipe across the view. Right of a moving edge it shows the dark blurred
 * bitmap. Left of it, it shows the filtered bitmap drawn over the blurred one with the view's
 * paints, with a soft strip at the edge and an animated WebP sparkle riding on it. start() loads
 * the WebP through Glide and, after 500 ms, runs a 1333 ms ValueAnimator whose updates feed
 * setProgress, which moves the shared bounds rectangles and invalidates the view. The view's draw
 * pass calls draw(canvas), which reads those rectangles, and RunnableAnimatorListener clears
 * animating when the animator ends.
 */
package com.beldalor.sfdfsdfsd.widget.gesturewidget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrovio.util.CameraSupportUtils;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.GlideRequestManagers;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class BlurWipeHelper {

    private RealtimeFilterImageView view;
    /**
     * X of the wipe edge in bitmap pixels; columns left of it show the filtered image.
     */
    private int revealWidth = 0;
    /**
     * Source and destination for the still-dark part, from revealWidth to the right edge.
     */
    private Rect darkBounds = new Rect();
    /**
     * Revealed part, from 0 to revealWidth; start() gives it zero width.
     */
    private Rect filterBounds = new Rect();
    /**
     * clipSrc and blurBounds are the source slice just left of the edge and its destination at the
     * origin, used after the canvas is translated onto the strip.
     */
    private Rect clipSrc = new Rect();
    private Rect blurBounds = new Rect();
    /**
     * Package-private so RunnableAnimatorListener can clear it when the animator ends.
     */
    boolean animating;

    private Paint paint;

    /**
     * Width of the soft strip at the edge; setProgress caps it at revealWidth so the strip never
     * starts left of x = 0.
     */
    private int gradientWidth;

    private WebpDrawable webpDrawable;
    private int drawableWidth;
    private int drawableHeight;

    private static final int ANIMATION_DURATION = 1333;

    public BlurWipeHelper(RealtimeFilterImageView view) {
        this.view = view;
        paint = new Paint();

        gradientWidth = 100;
        // The shader ramps from 0x00ffffff (alpha 0) to opaque white across 100 px and is built
        // once, so it keeps that 100 px span even when gradientWidth later shrinks.
        paint.setShader(new LinearGradient(0, 0, gradientWidth, 0, 0xffffff, 0xffffffff, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
    }

    public void start(Runnable endAction) {
        // Without the dark bitmap there is nothing to wipe; endAction is not run on either early
        // return.
        if (view.getBlurDarkBitmap() == null) {
            return;
        }
        if (CameraSupportUtils.shouldSkipAnimation(view.getContext())) {
            return;
        }

        // Set before the Glide load so a WebP arriving before the delayed animator still starts
        // playing.
        animating = true;

        int w = view.getBlurDarkBitmap().getWidth();
        int h = view.getBlurDarkBitmap().getHeight();

        darkBounds.set(0, 0, w, h);
        // Zero-width reveal, so the first draw shows only the dark bitmap.
        filterBounds.set(0, 0, 0, h);

        GlideRequestManagers.with(view.getContext())
                .load(R.drawable.bling_transition)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The cast expects the resource to decode as a WebpDrawable; it is stopped
                        // and limited to one loop so it plays once per wipe.
                        webpDrawable = (WebpDrawable) resource;
                        if (webpDrawable.isRunning()) {
                            webpDrawable.stop();
                        }
                        webpDrawable.setLoopCount(1);
                        drawableHeight = webpDrawable.getIntrinsicHeight();
                        drawableWidth = webpDrawable.getIntrinsicWidth();

                        // Empty callback: the drawable's frame changes do not invalidate the view,
                        // and new frames appear when setProgress invalidates it.
                        webpDrawable.setCallback(new Drawable.Callback() {
                            @Override
                            public void invalidateDrawable(@NonNull Drawable who) {
                            }

                            @Override
                            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                            }

                            @Override
                            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                            }
                        });

                        // 仅在动画进行时播放，否则隐藏
                        if (animating) {
                            webpDrawable.start();
                        } else {
                            // If the wipe already finished before loading completed, the drawable
                            // is hidden rather than played.
                            webpDrawable.setVisible(false, true);
                        }
                    }
                });

        view.postDelayed(() -> {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
            valueAnimator.addListener(new RunnableAnimatorListener(BlurWipeHelper.this, endAction));
            // webpDrawable is still null if Glide has not delivered yet; the onResourceReady
            // branch then starts it instead.
            if (webpDrawable != null) {
                webpDrawable.setVisible(true, true);
                webpDrawable.start();
            }
            valueAnimator.setDuration(ANIMATION_DURATION);
            valueAnimator.start();

            animating = true;
        }, 500);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void draw(Canvas canvas) {
        if (view.getBlurDarkBitmap() == null || view.getFilterBitmap() == null) {
            return;
        }
        canvas.drawBitmap(view.getBlurDarkBitmap(), darkBounds, darkBounds, null);
        canvas.drawBitmap(view.getBlurDarkBitmap(), filterBounds, filterBounds, view.getBlurDarkPaint());
        canvas.drawBitmap(view.getFilterBitmap(), filterBounds, filterBounds, view.getFilterPaint());

        // Offscreen layer limited to the strip from revealWidth - gradientWidth to revealWidth, so
        // the gradient rectangle, drawn with MULTIPLY, blends only with the blurred slice drawn
        // into this layer and nothing outside the strip.
        int saveCount = canvas.saveLayer(revealWidth - gradientWidth, 0, revealWidth, view.getFilterBitmap().getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // After translating, blurBounds (0..gradientWidth) lands on the strip; revealWidth 540 and
        // gradientWidth 100 put the slice at x 440..540.
        canvas.translate(revealWidth - gradientWidth, 0);
        canvas.drawBitmap(view.getBlurDarkBitmap(), clipSrc, blurBounds, null);
        canvas.drawRect(0, 0, revealWidth, view.getBlurDarkBitmap().getHeight(), paint);
        canvas.restoreToCount(saveCount);

        // The sparkle is drawn last, above the wipe, and only while animating.
        if (webpDrawable != null && animating) {
            webpDrawable.draw(canvas);
            Debug.trace("dev", "webP:" + webpDrawable.getFrameIndex() + "," + webpDrawable.getFrameCount());
        }
    }

    private void setProgress(float progress) {
        if (view.getBlurDarkBitmap() == null) {
            return;
        }
        int w = view.getBlurDarkBitmap().getWidth();
        int h = view.getBlurDarkBitmap().getHeight();

        // Example: bitmap width 1080 at progress 0.5 gives revealWidth 540 and gradientWidth
        // min(540, 100) = 100; at progress 0.05 both are 54.
        revealWidth = (int) (w * progress);
        gradientWidth = Math.min(revealWidth, 100);

        darkBounds.left = revealWidth;

        filterBounds.right = revealWidth;

        clipSrc.set(filterBounds);
        // clipSrc keeps filterBounds' top and bottom and becomes the gradientWidth columns ending
        // at the edge, e.g. 440..540.
        clipSrc.left = clipSrc.right - gradientWidth;

        blurBounds.set(0, 0, gradientWidth, h);

        if (webpDrawable != null) {
            // Scales the WebP to the bitmap height and centres it on the edge: a 200x400 drawable
            // with h 1600 is 800 wide, giving bounds 140..940 at revealWidth 540.
            int left = revealWidth - h * drawableWidth / drawableHeight / 2;
            int right = revealWidth + drawableWidth * h / drawableHeight / 2;
            webpDrawable.setBounds(left, 0, right, h);
        }

        view.invalidate();
    }

}
