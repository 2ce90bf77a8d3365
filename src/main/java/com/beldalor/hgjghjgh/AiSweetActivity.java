/*
 * Landing screen for one AI photo edit mode. onCreate reads an optional deep-link entity to pick
 * the integer mode, builds the layout and its click handlers, then gets the view model and asks it
 * to load a preview for that mode. The view model's loading and loaded events decide which of the
 * cover, spinner, default image and before/after comparison view are shown. The try button leads
 * to the album picker, possibly after a first-use confirmation, and passes the mode and deep-link
 * entity along. Back goes through GoFunctionUtils.openHomeClearTask instead of the default back
 * handling.
 */
package com.beldalor.hgjghjgh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.common.ClickGuard;
import com.beldalor.fgdfg.AlbumActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAiSweetBinding;

/**
 * AI 后期入口页
 **/
public class AiSweetActivity extends BaseActivity {
    /**
     * Deep-link mode names. parseDeepLink compares each one case-insensitively with
     * WebEntity.getMode(), together with a numeric string alias.
     */
    public static final String MODE_RMV_PEOPLE = "rmvPeople";
    public static final String MODE_RMV_BACKGROUND = "rmvBackground";
    public static final String MODE_IMG_RESTORE = "imgRestore";
    public static final String MODE_COLOR_PLUS = "colorPlus";
    /**
     * Intent extra key for a Serializable WebEntity; when the extra is absent, mode stays 0.
     */
    public static final String DEEP_LINK_KEY = "DEEP_LINK";

    private ActivityAiSweetBinding binding;
    private AiSweetViewModel viewModel;
    /**
     * Stays 0 without a deep link, otherwise parseDeepLink sets it to 1, 2, 3, 4 or 6. It selects
     * the icon, title, statistics label and preview.
     */
    private int mode;//功能类型
    /**
     * Forwarded to AlbumActivity under KEY_WEB_ENTITY; null when the activity was started without
     * a deep link.
     */
    private WebEntity webEntity;

    /**
     * Loads the mode's icon into iconImage, then sets the title and description from
     * AiSweetHelper. Modes without a case, such as 0, load no icon here but still get title and
     * description.
     */
    private void setModeIcon(int mode) {
        switch (mode) {
            //AI修复
            case 1:
                GlideProxy.with(this).load(R.drawable.restore_ic).into(binding.iconImage);
                break;
            //AI美夜
            case 2:
                GlideProxy.with(this).load(R.drawable.nightphoto_ic).into(binding.iconImage);
                break;
            //AI消除人体
            case 4:
                GlideProxy.with(this).load(R.drawable.removepeople_ic).into(binding.iconImage);
                break;
            //AI消除背景
            case 3:
                GlideProxy.with(this).load(R.drawable.remove_bg_ic).into(binding.iconImage);
                break;
            // Mode 6 is the mode parseDeepLink picks for MODE_COLOR_PLUS.
            case 6:
                GlideProxy.with(this).load(R.drawable.color_plus_ic).into(binding.iconImage);
                break;
            default:
                break;
        }
        binding.titleText.setText(AiSweetHelper.getTitle(mode));
        binding.descriptionText.setText(AiSweetHelper.getDescription(mode));
    }

    /**
     * 设置圆角大小
     */
    private void applyCornerRadius(int radius) {
        // Outline clipping needs API 21, so on older devices neither the effectView radius nor the
        // cover's rounded outline is applied.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.effectView.setRadius(radius);

            // Clipping to the outline cuts coverLayout's drawing to the rounded shape from
            // RoundOutlineProvider.
            binding.coverLayout.setClipToOutline(true);
            com.elrovio.camera.widget.RoundOutlineProvider cornerOutlineProvider = new com.elrovio.camera.widget.RoundOutlineProvider(radius);
            binding.coverLayout.setOutlineProvider(cornerOutlineProvider);
        }
    }

    /**
     * 开始进入选择图片页面
     */
    private void startAlbumActivity() {
        Intent intent = new Intent(this, AlbumActivity.class);
        // These keys match AiSweetProActivity's EXTRA_EDIT_MODE_KEY and its KEY_WEB_ENTITY lookup.
        intent.putExtra("EXTRA_AI_EDIT_MODE", mode);
        intent.putExtra("KEY_WEB_ENTITY", webEntity);
        startActivity(intent);
    }

    /**
     * 初始化binding
     */
    private void initBinding() {
        // 设置contentView
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_sweet);

        // The same radius is used for effectView and the cover outline, so both corners match.
        applyCornerRadius(15);

        // 监听点击事件
        binding.tryButton.setOnClickListener(v -> {
            // Ignores rapid repeated taps so the album is not opened twice.
            if (ClickGuard.isFastClick()) return;
            StatisticsAgent.logEvent("ai_editor_try_clk", "miniapp_feature", AiSweetHelper.getFeatureName(mode));
            // Stops the comparison animation before leaving for the album.
            binding.effectView.stopPlay();

            // Mode 6 skips the first-use prompt. For other modes, only confirm clears the
            // first-use flag, so after a cancel the prompt appears again on the next tap.
            if (mode != 6 && AiSweetHelper.isFirstUse()) {
                com.elrovio.widget.dialog.alert.AlertDialogHelper.showAlert(getString(R.string.ai_editor_first_use),
                        getString(R.string.ai_editor_start_process)
                        , (mDialog) -> {
                            AiSweetHelper.setFirstUse(false);
                            viewModel.onFirstUseDialogResult(true);
                            startAlbumActivity();
                            mDialog.dismiss();

                        }, getString(R.string.ai_editor_cancel),
                        (mDialog) -> {
                            viewModel.onFirstUseDialogResult(false);
                            mDialog.dismiss();
                        });
                // Returns so the album opens only from the confirm callback, not while the dialog
                // is up.
                return;
            }
            startAlbumActivity();
        });
        // Posting defers the read until after layout, when getWidth() reports the measured width
        // instead of 0.
        binding.tryButton.post(new Runnable() {
            @Override
            public void run() {
                binding.tryButtonBackground.getLayoutParams().width = binding.tryButton.getWidth();
            }
        });
        binding.effectView.setOnTouchHotListener(() -> {
            StatisticsAgent.logEvent("ai_editor_compare_clk", "miniapp_feature", AiSweetHelper.getFeatureName(mode));
        });
        binding.backButton.setOnClickListener((v) -> onBackPressed());
        // Depends on parseDeepLink having set mode earlier in onCreate.
        setModeIcon(mode);
    }

    /**
     * 监听viewModel对象
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(AiSweetViewModel.class);
        viewModel.getPreviewLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasImage) {
                // Each loading event reveals the cover and hides the default image. The spinner is
                // visible only when hasImage is true.
                binding.coverLayout.setVisibility(View.VISIBLE);
                binding.defaultImage.setVisibility(View.GONE);
                binding.loadingView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getPreviewLoadedEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A null or false result takes the failure branch.
                if (success != null && success) {
                    binding.coverLayout.setVisibility(View.GONE);
                    // Compare images come from AiSweetHelper.getPreviewImage, with flag true first
                    // and false second.
                    binding.effectView.setCompareImages(AiSweetHelper.getPreviewImage(mode, true), AiSweetHelper.getPreviewImage(mode, false));
                    // The guide animation autoplays only on the first successful load for each
                    // mode. Marking it played first means later loads start still.
                    if (!AiSweetHelper.hasPlayedGuide(mode)) {
                        //第一次要教学动画
                        AiSweetHelper.markGuidePlayed(mode);
                        binding.effectView.setAutoPlay(true);
                    } else {
                        binding.effectView.setAutoPlay(false);
                    }
                } else {
                    //确保在网络异常下，点进来也会展示默认图片
                    binding.coverLayout.setVisibility(View.VISIBLE);
                    binding.loadingView.setVisibility(View.GONE);
                    // On failure, mode 6 shows the banner loading drawable over a transparent
                    // cover (colour 0) instead of the default image.
                    if (mode == 6) {
                        binding.colorPlusLoadingImage.setVisibility(View.VISIBLE);
                        binding.coverLayout.setBackgroundColor(0);
                        GlideProxy.with(AiSweetActivity.this).load(R.drawable.home_banner_loading_bg).into(binding.colorPlusLoadingImage);
                    } else {
                        binding.defaultImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The preview is requested only after both observers are attached.
        viewModel.loadPreview(mode);
    }

    /**
     * Example: getMode() "rmvPeople", "RMVPEOPLE" or "3003" gives mode 4. Any unmatched value,
     * including null, gives 2, because equalsIgnoreCase(null) returns false.
     */
    private void parseDeepLink() {
        webEntity = (WebEntity) getIntent().getSerializableExtra(DEEP_LINK_KEY);
        if (webEntity != null) {
            if (MODE_RMV_PEOPLE.equalsIgnoreCase(webEntity.getMode())
                    || "3003".equalsIgnoreCase(webEntity.getMode())) {
                mode = 4;
            } else if (MODE_RMV_BACKGROUND.equalsIgnoreCase(webEntity.getMode())
                    || "3004".equalsIgnoreCase(webEntity.getMode())) {
                mode = 3;
            } else if (MODE_IMG_RESTORE.equalsIgnoreCase(webEntity.getMode())
                    || "3001".equalsIgnoreCase(webEntity.getMode())) {
                mode = 1;
            } else if (MODE_COLOR_PLUS.equalsIgnoreCase(webEntity.getMode())
                    || "3005".equalsIgnoreCase(webEntity.getMode())) {
                mode = 6;
            } else {
                //其他类型无法识别的都默认跳转到美夜
                mode = 2;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens home through this helper and then logs the event.
        GoFunctionUtils.openHomeClearTask((Context) this);
        StatisticsAgent.logEvent("ai_editor_back_clk", "miniapp_feature", AiSweetHelper.getFeatureName(mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode must be parsed before initBinding uses it, and binding must exist before the
        // observers touch its views.
        parseDeepLink();
        initBinding();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the comparison animation when the activity is destroyed.
        if (binding.effectView != null) {
            binding.effectView.stopPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including the return from the album picker.
        StatisticsAgent.logEvent("ai_editor_imp", "miniapp_feature", AiSweetHelper.getFeatureName(mode));
    }
}
