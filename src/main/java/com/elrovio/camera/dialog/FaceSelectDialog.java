/*
 * Full-screen dialog that shows a photo with a box over each detected face and lets the user pick
 * one. Callers set the image URL and face data, the screen size and a listener before showing.
 * refreshView does nothing until the binding exists and the URL is non-empty. show resets the
 * selection to the first face and rebuilds the view, and the face view's callback keeps
 * selectedIndex current. The back button reports onConfirm and the hint text reports onFaceChosen,
 * each after dismissing.
 */
package com.elrovio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;
import com.elrovio.util.GlideProxy;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.utils.screen.ScreenUtils;
import com.beldalor.face.data.FaceDataSourceProvider;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.MontageMultipleFaceBinding;

import app.common.config.CacheKeyHelper;

public class FaceSelectDialog extends Dialog {

    private MontageMultipleFaceBinding binding;
    private String imageUrl;
    private FaceData faceData;
    /**
     * Passed with faceData to FaceDataSourceProvider on every refresh; both stay 0 until
     * setScreenSize is called.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Starts at 0 on each show, so confirming without a tap reports face 0.
     */
    private int selectedIndex;
    private FaceSelectListener listener;
    private FaceDataSourceProvider faceDataSource;

    private RequestOptions requestOptions;

    public FaceSelectDialog(Context context) {
        super(context, R.style.fullScreenDialog);
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_showpic_loading)
                .error(R.drawable.ic_showpic_loading)
                .fallback(R.drawable.ic_showpic_loading)
                .dontAnimate()
                .signature(CacheKeyHelper.getCacheKey());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_montage_multiple_face ,null, false);
        setContentView(binding.getRoot());
        // On the first show, the refreshView call inside show returns early because binding is
        // still null. This call, made after inflation, is the one that builds the view.
        refreshView();
    }

    @Override
    public void show() {
        selectedIndex = 0;
        // 刷新一下
        refreshView();
        super.show();
    }

    private void refreshView() {
        if (binding == null || TextUtils.isEmpty(imageUrl)) return;
        //加载图片
        GlideProxy.with(getContext())
                .load(imageUrl)
                .setPlaceholder(R.drawable.ic_showpic_loading)
                .into(binding.previewImage);
        // A new provider is built on every refresh, so face data changed through setFaceData takes
        // effect at the next show.
        faceDataSource = new FaceDataSourceProvider(faceData, screenWidth, screenHeight);
        binding.faceSelectView.setNeedShowBlingAnimation(true);
        binding.faceSelectView.setIsSelectSingleFace(true);
        binding.faceSelectView.setNormalRectColor(Color.WHITE); // 未选中 白色
        binding.faceSelectView.setSelectedRectColor(-304762);// 选中 粉色
        binding.faceSelectView.setShowOkOnlySelected(true);
        // Face boxes are mapped into an area the full screen width wide and the screen height
        // minus 167 dp tall.
        binding.faceSelectView.setFaceDataSource(faceDataSource.createFaceDataSource(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(167f)));
        binding.faceSelectView.invalidate();
        binding.faceSelectView.setOnMultipleFaceSelectListener(new MakeupMultipleFaceSelectView.OnFaceSelectListener() {
            @Override
            public void onFacesUpdated(int[] rectIndex) {

            }

            @Override
            public void onFaceSelected(int faceIndex, boolean unSelected) {
                // The index is stored whether the face was selected or unselected, since the
                // unSelected flag is ignored.
                selectedIndex = faceIndex;
            }
        });

        // Listeners are re-set on each refresh, which replaces the previous ones instead of
        // stacking them; both handlers skip the callback when listener is null.
        binding.backButton.setOnClickListener(v -> {
            FaceSelectDialog.this.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        binding.hintText.setOnClickListener(v -> {
            FaceSelectDialog.this.dismiss();
            if (listener != null) {
                listener.onFaceChosen(selectedIndex);
            }
        });
    }

    public void setFaceData(String imageUrl, FaceData faceData) {
        this.imageUrl = imageUrl;
        this.faceData = faceData;
    }

    public void setScreenSize(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void setListener(FaceSelectListener listener) {
        this.listener = listener;
    }

    public interface FaceSelectListener {
        void onConfirm();
        void onFaceChosen(int index);
    }
}
