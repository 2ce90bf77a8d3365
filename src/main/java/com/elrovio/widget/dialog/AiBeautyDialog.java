/*
 * Shows a guide dialog that cannot be cancelled and keeps two animations taking turns: an animated
 * WebP loaded through Glide into guideImage, and a before/after bling view. When Glide delivers a
 * WebpDrawable, startAnimation plays it and schedules hideAnimationRunnable for 5600 ms later.
 * That runnable hides the WebP and plays the bling view, whose end listener calls startAnimation
 * again, so the two cycle until onDestroyView clears the listener, stops the drawable and drops
 * pending callbacks. The confirm and close buttons receive the left and right listeners whether
 * the setters run before or after the view exists.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrovio.widget.BeautyBlingView;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.AiBeautyGuideBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.GlideRequestManagers;
import app.core.base.AppContext;

public class AiBeautyDialog extends AppDialog {

    /**
     * Null until onCreateView inflates the layout, which is why the listener setters check it
     * before touching the buttons.
     */
    private AiBeautyGuideBinding binding;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Holds the drawable only once Glide has delivered a WebpDrawable. While it is null,
     * startAnimation and stopAnimation return at once, so the cycle cannot start.
     */
    private WebpDrawable animatedDrawable = null;
    private boolean isLoaded = false;

    /**
     * The no-argument constructor binds to the looper of the thread that builds the dialog. It is
     * set to null in onDestroyView, after which startAnimation no longer schedules the hide step.
     */
    private Handler handler = new Handler();
    /**
     * Second half of the cycle: it hides the WebP and hands over to the bling view.
     */
    private Runnable hideAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            stopAnimation();
            binding.guideImage.setVisibility(View.INVISIBLE);
            // The end listener is attached just before each play, so the end of the bling
            // animation restarts the WebP.
            binding.blingView.setOnAnimatorEndListener(animationEndListener);
            binding.blingView.play();
        }
    };

    /**
     * Closes the loop by sending control back to startAnimation when the bling animation ends.
     */
    private BeautyBlingView.OnAnimatorEndListener animationEndListener = () -> startAnimation();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.baseDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setWindowAnimations(R.style.common_a_b_dialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With cancelling off, neither the back key nor an outside tap dismisses the dialog, so
        // only the button listeners can close it.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_beauty_guide, null, false);
        if(leftClickListener!=null){
            binding.confirmButton.setOnClickListener(leftClickListener);
        }
        if(rightClickListener!=null){
            binding.closeButton.setOnClickListener(rightClickListener);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so that a bling animation ending after the view is gone cannot call
        // startAnimation.
        binding.blingView.setOnAnimatorEndListener(null);
        if (animatedDrawable != null){
            animatedDrawable.stop();
            animatedDrawable = null;
        }
        if (handler != null){
            // Passing null removes every pending callback, including a scheduled
            // hideAnimationRunnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.blingView.setVisibility(View.VISIBLE);
        // Both before and after bitmaps are decoded synchronously from resources each time the
        // view is created.
        binding.blingView.setBitmaps(BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.ai_beauty_model_white_before),
                BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.ai_beauty_model_white_after));
        // CenterInside is shared: it applies to static images directly and to each WebP frame
        // through WebpDrawableTransformation.
        binding.guideImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);final CenterInside options = new CenterInside();
        GlideRequestManagers.with(view.getContext()).load(Integer.valueOf(R.drawable.ic_ai_beauty_loading)).optionalTransform(options).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options)).into(new ImageViewTarget<Drawable>(binding.guideImage) {
            @Override
            protected void setResource(@Nullable Drawable drawable) {
                // ImageViewTarget calls this for placeholders and when the request is cleared,
                // which may pass null.
                binding.guideImage.setImageDrawable(drawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Only a WebpDrawable is displayed and animated here, because
                // super.onResourceReady is not called. Any other drawable type leaves guideImage
                // unchanged and the cycle does not start.
                if(resource instanceof WebpDrawable){
                    binding.guideImage.setImageDrawable(resource);
                    animatedDrawable = (WebpDrawable) resource;
                    startAnimation();

                }
            }
        });
    }


    private void startAnimation(){
        if(animatedDrawable == null) return;
        // The drawable is stopped before a restart, and setVisible with restart true asks it to
        // begin again from its first frame.
        if (animatedDrawable.isRunning()) {
            animatedDrawable.stop();
        }
        binding.guideImage.setVisibility(View.VISIBLE);
        animatedDrawable.setVisible(true, true);
        animatedDrawable.start();
        if (handler != null) {
            // Each start schedules exactly one hide, so the WebP plays for 5.6 seconds per cycle
            // before the bling view takes over.
            handler.postDelayed(hideAnimationRunnable, 5600);
        }
    }

    private void stopAnimation(){
        if(animatedDrawable == null) return;
        animatedDrawable.stop();
        animatedDrawable.setVisible(false, false);
    }

    /**
     * The listener is stored for onCreateView and also applied at once if the view already exists.
     */
    public void setLeftClickListener(View.OnClickListener listener){
        leftClickListener = listener;
        if(binding!=null){
            binding.confirmButton.setOnClickListener(leftClickListener);
        }

    }
    /**
     * Works the same way as the left setter, but for the close button.
     */
    public void setRightClickListener(View.OnClickListener listener){
        rightClickListener = listener;
        if(binding!=null){
            binding.closeButton.setOnClickListener(rightClickListener);
        }

    }
}
