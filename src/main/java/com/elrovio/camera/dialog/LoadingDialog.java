/*
 * Full-screen, non-cancelable loading dialog fragment that plays a looping Lottie animation over a
 * preview image and a sized ad container. setImageSource and setCancelListener must be called
 * before onCreateView, which reads both fields once. Tapping the loading text passes a null dialog
 * to the cancel listener and then dismisses while allowing state loss.
 */
package com.elrovio.camera.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieCompositionFactory;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.dialog.AppDialog;
import com.renvozo.library.utils.screen.ScreenUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.DialogMontageMaterialLoadingBinding;

public class LoadingDialog extends AppDialog {

    private DialogMontageMaterialLoadingBinding binding;
    private String imageUrl;
    private DialogInterface.OnCancelListener cancelListener;
    private Bitmap placeholderBitmap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before the dialog itself is created. Because setCancelable is
        // false, back and outside touches do not close it, and the loading text tap is the only
        // exit in this code.
        setStyle(STYLE_NORMAL, R.style.fullScreenDialogNoDim);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_montage_material_loading, null, false);

        // The composition loads asynchronously. The listener attaches it, starts playback and sets
        // infinite repeat once it is ready.
        LottieCompositionFactory.fromAsset(getContext().getApplicationContext(), "lottie/montage_loading.json")
                        .addListener(composition -> {
                            binding.loadingAnimation.setComposition(composition);
                            binding.loadingAnimation.playAnimation();
                            binding.loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
                        });

        binding.loadingText.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel(null);
            }
            dismissAllowingStateLoss();
        });

        // Integer division runs first: a width of 1080 gives 360 and then 1440, and 1081 also
        // gives 1440.
        int screenWidth = ScreenUtils.getScreenWidth() / 3 * 4;
        AdViewSizer.apply(binding.containerTwo, screenWidth);
        // Without a URL, the placeholder bitmap, which may be null, is set and visibility is left
        // as laid out. With a URL, the image is made visible and loaded.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.loadingImage.setImageBitmap(placeholderBitmap);
        } else {
            binding.loadingImage.setVisibility(View.VISIBLE);
            GlideProxy.with(this)
                    .load(imageUrl)
                    .into(binding.loadingImage);
        }
        return binding.getRoot();
    }

    public void setImageSource(String imageUrl, Bitmap placeholder) {
        this.imageUrl = imageUrl;
        this.placeholderBitmap = placeholder;
    }

    public void setCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

}
