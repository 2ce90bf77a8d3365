/*
 * Shows a just-recorded AR video in a looping preview and lets the user toggle its original sound,
 * save and leave, save and open a share panel, or turn it into a GIF. onCreate reads the path,
 * size and AR info from the intent, builds the bottom bar in initViews, attaches a
 * VideoPlayFragment and sizes its surface once the container has been laid out. Each save action
 * builds a TaskChain: an optional processing step, then a step that asks the fragment to write the
 * file. The fragment reports back through onVideoSaveFinished, which reads saveAndBack to decide
 * between finishing and opening the share panel. Per-sound-state flags remember which versions are
 * already saved, so a repeat save with the same setting skips writing.
 */
package com.beldalor.camera;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.jalvilin.palte.bean.Filter;
import com.jalvilin.palte.bean.FilterGroup;
import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.elrovio.camera.ArVideoCallbackTask;
import com.elrovio.camera.BaseCameraConfirmActivity;
import com.elrovio.camera.ConfirmVideoViewModel;
import com.elrovio.camera.GifConvertTask;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.beauty.BeautyEffectManager;
import com.elrovio.camera.beauty.BottomBarStyler;
import com.elrovio.camera.beauty.ConfirmActionHelper;
import com.elrovio.camera.filter.FilterIdMapper;
import com.elrovio.camera.mvp.PreviewSizeHelper;
import com.elrovio.materialmanager.MaterialCacheManager;
import com.elrovio.materialmanager.MaterialDownloadManager;
import com.elrovio.mtmvcore.VideoPlayFragment;
import com.elrovio.mtmvcore.VideoPlayerHelper;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.ShareEventTracker;
import com.elrovio.statistics.ShareStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.MediaUtils;
import com.elrovio.util.SdCardUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.util.common.FloatUtils;
import com.elrovio.util.delegate.process.ProcessChecker;
import com.elrovio.util.runner.TaskRunner;
import com.elrovio.widget.IconFrontLayout;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.TaskChain;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.elrovio.widget.wheelview.CheckStrokeTextView;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.kit.io.FileUtils;
import com.renvozo.library.util.res.SharePlatformNames;
import com.renvozo.mtmvcore.application.MTMVCoreApplication;
import com.renvozo.mtmvcore.application.MTMVPlayer;
import com.renvozo.mtmvcore.backend.android.ApplicationHost;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ipar.ScreenShotManager;
import com.beldalor.sfdfsdfsd.utils.SaveDialogManager;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.AppLogger;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;
import com.tencent.bugly.crashreport.CrashReport;

import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import app.base.config.AdConfigHelper;
import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmSweetARActivity extends BaseCameraConfirmActivity implements ApplicationHost.Listener,
        VideoPlayerHelper.Listener,
        VideoPlayFragment.Callback,
        View.OnClickListener,
        View.OnLayoutChangeListener {

    /**
     * Intent extra keys read in onCreate. Width and height fall back to 480 and 640 when absent,
     * but the AR info extra has to be present because onCreate calls getDuration on it without a
     * null check.
     */
    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_WIDTH = "width";
    public static final String EXTRA_HEIGHT = "height";
    public static final String EXTRA_AR_VIDEO_INFO = "AR_VIDEO_INFO";
    public static final String EXTRA_VIDEO_MULTI_RECORD = "VIDEO_MULTI_RECORD";

    public static final int REQUEST_CODE = 1234;


    /**
     * Bounds for GIF conversion. isDurationInvalid multiplies duration, which is in seconds, by
     * 1000 and compares the result with these, so 6.2 s gives 6200 > 6000 and fails, while exactly
     * 6.0 s or 0.5 s passes.
     */
    private static final int MAX_DURATION_MS = 6000;
    private static final int MIN_DURATION_MS = 500;
    /**
     * 时长不符合限制
     */
    private static final int DURATION_TOO_SHORT = 1;

    /**
     * Stored in durationState by isDurationInvalid so that handleGifClick can show the too-long
     * tip and stay silent for too-short clips. durationState stays 0 while the duration is in
     * range.
     */
    private static final int DURATION_TOO_LONG = 2;

    /**
     * Limit on the share of the scaled surface that overflows the preview on one axis. Below it,
     * updateSurfaceLayout grows the container with negative margins to fit the surface; at or
     * above it, the container keeps its size and the surface is cropped.
     */
    public static final float ASPECT_TOLERANCE = 0.2f;

    private RelativeLayout rootLayout;

    /**
     * Starts from PreviewSizeHelper and is replaced by the root layout's height in onLayoutChange
     * whenever the two differ. Each replacement re-runs updateSurfaceLayout.
     */
    private int screenHeight = PreviewSizeHelper.getScreenHeight();

    private int videoWidth;
    private int videoHeight;
    public boolean isLongScreen = false;
    public String videoPath = null;
    public ArAnalyAgent.ArVideoInfo videoInfo;
    private VideoPlayFragment videoFragment;

    private FrameLayout previewContainer;
    private PressImageView saveAndBackButton;
    private View shareMask;

    private boolean hasUseFilters;
    private ArrayList<Filter> useFilterList;
    private Filter firstFilter;

    /**
     * Video length in seconds, copied from videoInfo in onCreate. isDurationInvalid reads it, and
     * initViews uses that check to pick the GIF label colour.
     */
    private float duration;
    private int durationState = 0;

    /**
     * shouldSave is true while the current sound setting still has to be written. soundOnSaved and
     * soundOffSaved are true while the version with sound on or off has not been written yet.
     * onVideoSaveFinished clears the flag for the version it just saved, and the sound toggle
     * copies the matching flag into shouldSave.
     */
    private boolean shouldSave = true;
    private boolean soundOnSaved = true;
    private boolean soundOffSaved = true;
    /**
     * saveAndBack tells onVideoSaveFinished whether the save came from the save-and-exit button or
     * the share button. savedPath gets a fresh path each time a save starts. pendingFinish is set
     * when a follow action jumps away; onStop then finishes the activity, and onResume clears the
     * flag.
     */
    private boolean saveAndBack = false;
    private String savedPath;
    private boolean pendingFinish;
    private boolean multiRecord;

    private boolean finishAfterShare = false;

    private View storyTipView = null;

    private ConfirmVideoViewModel viewModel;

    private BottomBarStyler beautyHelper;

    /**
     * gifBusy makes handleGifClick ignore clicks while it is true, and onCreate resets it.
     * mainHandler runs on the main looper and only schedules the tip fade; onDestroy drops any
     * fade still pending.
     */
    public IconFrontView gifButton;
    public ProgressBar loadingBar;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean gifBusy = false;

    private TextView tipView;
    private boolean tipShowing = false;

    /**
     * While true, onClick and the sound toggle return at once, so no save, share, GIF or sound
     * change can start.
     */
    public boolean interactionLocked = false;

    /**
     * Stops fragment playback. onStop calls it before the activity goes to the background.
     */
    @Override
    public void pauseVideo() {
        if (videoFragment != null) {
            videoFragment.stopPlay();
        }
    }

    /**
     * 处理音效开关点击
     */
    private final CheckStrokeTextView.OnCheckImageViewCheckListener soundCheckListener = new CheckStrokeTextView.OnCheckImageViewCheckListener() {
        // Chooses the save flag that belongs to the new sound state, so the button shows the
        // download icon only when that version is unsaved. For example, after saving with sound
        // on, switching sound off brings the download icon back because soundOffSaved is still
        // true. It then shows a toast, logs the toggle and switches the fragment's sound.
        @Override
        public void onCheck(TextView v, boolean isCheck) {
            if (interactionLocked) {
                return;
            }

            if (isCheck) {
                shouldSave = soundOnSaved;
            } else {
                shouldSave = soundOffSaved;
            }
            if (shouldSave) {
                saveAndBackButton.setImageResource(R.drawable.download_video);
            } else {
                saveAndBackButton.setImageResource(R.drawable.camera_confirm_save_ic_normal_in_b);
            }
            if (isCheck)
                ToastUtils.show(getString(R.string.open_original_sound));
            else
                ToastUtils.show(getString(R.string.close_original_sound));

            StatisticsAgent.trackEventWithParam("video_savepage_sound", "原声开关", isCheck ? "开启" : "关闭");

            if (videoFragment != null) {
                videoFragment.setSoundEnabled(isCheck);
            }
        }
    };


    /**
     * 上报 AR 材质使用统计
     */
    private void reportArMaterialUsage() {
        // Runs after a save finishes. It reports the deep-link function id with type 2 at most
        // once, and only if that id matches one of the video's AR material ids or, failing that,
        // the id of a filter it used. The Long elements are unboxed, so the comparison with the
        // int id is numeric.
        int goFunctionId = HomeDeepLinkAnalyze.Companion.getInstance().getGoFunctionId();
        boolean beginarStaticReportVersion = false;

        // 检查 AR 材质
        List<Long> arMaterialIds = videoInfo.getArMaterialIds();
        if (arMaterialIds != null && !videoInfo.getArMaterialIds().isEmpty()) {
            for (Long arMaterialId : videoInfo.getArMaterialIds()) {
                if (arMaterialId == goFunctionId) {
                    beginarStaticReportVersion = true;
                    break;
                }
            }
        }

        // 检查滤镜使用情况
        if (!beginarStaticReportVersion && videoInfo.getUseFilters() != null && !videoInfo.getUseFilters().isEmpty()) {
            for (Filter filter : videoInfo.getUseFilters()) {
                if (filter.getFilterId() == goFunctionId) {
                    beginarStaticReportVersion = true;
                    break;
                }
            }
        }

        // 上报统计
        if (beginarStaticReportVersion) {
            HomeDeepLinkAnalyze.Companion.getInstance().report(goFunctionId, 2);
        }
    }

    /***
     * 保存功能
     */
    private void saveAndExit() {
        // When SdCardUtils says there is not enough space for 50, a dialog offers the storage
        // settings. Both the dialog impression and the clean-now click are tracked with the selfie
        // source, and the method returns before any statistics or saving.
        if (!SdCardUtils.isSpaceEnough(50)) {
            AlertDialogHelper.showDialog(
                    SharePlatformNames.getString(R.string.unable_to_save),
                    SharePlatformNames.getString(R.string.unable_to_save_explain),
                    SharePlatformNames.getString(R.string.clean_now),
                    dialog -> {
                        GoFunctionUtils.openStorageSettings(this);
                        StatisticsAgent.trackEventWithParam("save_storage_alert_clean", "来源", "自拍");
                        dialog.dismiss();
                    },
                    SharePlatformNames.getString(R.string.unable_to_save_later),
                    null,
                    true
            );
            StatisticsAgent.trackEventWithParam("save_storage_alert_imp", "来源", "自拍");
            return;
        }
        // AR save statistics are reported before the chain starts, so they fire as soon as the
        // user confirms the save, not when the write completes.
        reportArStatistics();

        // Steps are added in order and run after start. The processing step from runSaveProcess,
        // when one is needed, is added first, so the save-and-back step comes after it.
        TaskChain saveSheet = new TaskChain();
        //保存流程
        runSaveProcess(saveSheet);
        //保存返回流程
        runSaveAndBack(saveSheet);

        saveSheet.start();
    }

    /**
     * Same storage check and processing step as saveAndExit. The last step opens the share panel
     * instead of leaving, either after a new save or straight away when the current version is
     * already saved.
     */
    private void saveAndShare() {
        if (!SdCardUtils.isSpaceEnough(50)) {
            AlertDialogHelper.showDialog(
                    SharePlatformNames.getString(R.string.unable_to_save),
                    SharePlatformNames.getString(R.string.unable_to_save_explain),
                    SharePlatformNames.getString(R.string.clean_now),
                    dialog -> {
                        GoFunctionUtils.openStorageSettings(this);
                        StatisticsAgent.trackEventWithParam("save_storage_alert_clean", "来源", "自拍");
                        dialog.dismiss();
                    },
                    SharePlatformNames.getString(R.string.unable_to_save_later),
                    null,
                    true
            );
            StatisticsAgent.trackEventWithParam("save_storage_alert_imp", "来源", "自拍");
            return;
        }
        reportArStatistics();

        // 创建保存面板
        TaskChain saveSheet = new TaskChain();

        //保存流程
        runSaveProcess(saveSheet);

        //保存分享流程
        runSaveAndShare(saveSheet);

        saveSheet.start();
    }

    /**
     * Logs the click with whether the icon is clickable. Out-of-range durations stop here, and the
     * too-long tip is shown only if no tip is already on screen. Otherwise it queues the optional
     * processing step and then the GIF conversion step.
     */
    private void handleGifClick() {
        if (gifBusy) return;

        StatisticsAgent.trackEventWithParam(
                "video_savepage_gif_clk",
                "icon状态",
                isDurationInvalid() ? "不可点击" : "可点击"
        );

        if (isDurationInvalid()) {
            if (!tipShowing && durationState == DURATION_TOO_LONG) {
                showTipMessage(R.string.gif_duration_exceed_limit);
            }
            return;
        }

        TaskChain builder = new TaskChain();
        runSaveProcess(builder);
        builder.addStep(result -> {
            // The GIF is 240 px wide with its height scaled to the video's aspect. A 480×640 video
            // gives 640*240/480 = 320, so the GIF is 240×320. The integer product is cast to float
            // before dividing.
            int width = 240;
            int height = (int) ((float) (videoHeight * width) / videoWidth);
            // Replaces the GIF icon with a placeholder, shows the progress bar and loading text,
            // then hands GifConvertTask to the background executor.
            gifButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    SharePlatformNames.getDrawable(R.drawable.ic_arvideo_gif_placeholder),
                    null,
                    null
            );
            loadingBar.setVisibility(View.VISIBLE);
            gifButton.setText(SharePlatformNames.getString(R.string.gif_loading));
            TaskExecutor.execute(new GifConvertTask(this, "Video2Gif", width, height));

        });
        builder.start();
    }

    private void resetGifBusy() {
        gifBusy = false;
    }


    /**
     * Logs the new-user save event only for new users, logs the camera and project save events,
     * and then calls onSaveClicked.
     */
    private void reportSaveStatistics() {
        if (DebugSettings.isNewUser(this)) {
            EventStatistics.onEvent(this, "new_user_take_video_save");
        }

        ShareEventTracker.logEvent(this, "camera save");
        ShareEventTracker.logEvent(this, "project save");


        onSaveClicked();
    }

    /**
     * Has a side effect: it records in durationState which bound failed. It runs several times
     * with the same duration, so repeated calls always agree.
     */
    private boolean isDurationInvalid() {
        if (duration * 1000 > MAX_DURATION_MS) {
            durationState = DURATION_TOO_LONG;
            return true;
        } else if (duration * 1000 < MIN_DURATION_MS) {
            durationState = DURATION_TOO_SHORT;
            return true;
        }
        return false;
    }

    /**
     * Reads videoWidth, videoHeight, duration and beautyHelper, so onCreate has to set all of them
     * before calling it.
     */
    private void initViews() {
        isLongScreen = isWideAspect();
        rootLayout = findViewById(R.id.rl_root);
        rootLayout.addOnLayoutChangeListener(this);

        RelativeLayout bottomArea = findViewById(R.id.rl_camera_beauty_bottom);
        RelativeLayout adViewBottom = findViewById(R.id.rl_camera_beauty_bottom);

        // The bar is inflated against bottomArea without attaching, so it takes that parent's
        // layout params, and is then added explicitly.
        bottomArea.addView(LayoutInflater.from(this).inflate(
                R.layout.layout_video_bottom_bar_new,
                bottomArea,
                false
        ));

        CheckStrokeTextView soundButton = findViewById(R.id.cb_sound_control);
        // The sound control starts checked, so the first tap turns the original sound off.
        soundButton.setChecked(true);
        soundButton.setOnCheckImageViewCheckListener(soundCheckListener);

        View backButton = findViewById(R.id.btn_back);
        saveAndBackButton = findViewById(R.id.btn_save_and_back);
        gifButton = findViewById(R.id.ps_gif);
        loadingBar = findViewById(com.renvozo.shortcut.R.id.pb_loading);
        tipView = findViewById(R.id.tv_tip);

        // GIF 文本颜色
        gifButton.setTextColor(
                SharePlatformNames.getColor(
                        isDurationInvalid()
                                ? (isLongScreen ? R.color.white50 : R.color.save_bottom_bar_text_disabled)
                                : (isLongScreen ? com.aloko.R.color.white : R.color.save_bottom_bar_text_selector)
                )
        );

        StatisticsAgent.trackEventWithParam(
                "video_savepage_gif_imp",
                "icon状态",
                isDurationInvalid() ? "不可点击" : "可点击"
        );

        View shareButton = findViewById(R.id.btn_save_and_share);

        // The back and share views are cast to IconFrontLayout, so the layout must declare them as
        // that type or this throws ClassCastException.
        beautyHelper.applyStyle(
                isLongScreen,
                bottomArea,
                (IconFrontLayout) backButton,
                (IconFrontLayout) shareButton,
                saveAndBackButton,
                soundButton,
                loadingBar
        );

        backButton.setOnClickListener(this);
        saveAndBackButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        gifButton.setOnClickListener(this);

        shareMask = findViewById(R.id.share_mask);

        previewContainer = findViewById(R.id.fl_container);

        // Positions the preview container and the bottom areas for the wide or normal layout
        // before the fragment is attached.
        confirmHelper.adjustLayout(
                isLongScreen,
                findViewById(R.id.fl_container),
                adViewBottom,
                bottomArea,
                false
        );

        // The paid-filter notice is always hidden on this screen.
        findViewById(R.id.ll_paid_filter).setVisibility(View.GONE);

        // 分享提示当前关闭
        if (false) {
            storyTipView = ((ViewStub) findViewById(R.id.vs_story_share_tip)).inflate();

            shareButton.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    shareButton.getLocationOnScreen(location);

                    RelativeLayout.LayoutParams lp =
                            (RelativeLayout.LayoutParams) storyTipView.getLayoutParams();

                    float leftMargin = DensityUtils.dp2pxFloat(20f);

                    if (storyTipView.getWidth() + leftMargin > location[0] + shareButton.getWidth() / 2) {
                        lp.leftMargin = (int) leftMargin;
                        lp.topMargin = location[1] - storyTipView.getHeight() - DensityUtils.dp2px(12f);
                        storyTipView.setLayoutParams(lp);

                        ImageView arrow =
                                storyTipView.findViewById(R.id.iv_fb_share_arrow);
                        LinearLayout.LayoutParams arrowLp =
                                (LinearLayout.LayoutParams) arrow.getLayoutParams();

                        arrowLp.rightMargin = (int) (
                                leftMargin +
                                        storyTipView.getWidth() / 2 -
                                        shareButton.getWidth() / 2 -
                                        location[0]
                        );
                        arrow.setLayoutParams(arrowLp);
                    } else {
                        lp.leftMargin =
                                location[0] + shareButton.getWidth() / 2 - storyTipView.getWidth() / 2;
                        lp.topMargin =
                                location[1] - storyTipView.getHeight() - DensityUtils.dp2px(12f);
                        storyTipView.setLayoutParams(lp);
                    }
                }
            });
        }
    }


    /**
     * Registers a one-shot global layout listener that removes itself on first call, so it runs
     * after the container is measured and each call adds only one pass. It sizes the container by
     * the video's ratio class, then scales the render surface to cover it. The surface keeps its
     * aspect, so the overflow is split evenly on both sides.
     */
    private void updateSurfaceLayout() {
        previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("zby log", "onGlobalLayout mScreenHeight:" + screenHeight);
                previewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
                // The ratio classes are 1 for height/width close to 4:3, 2 for square, and 3 for
                // anything else. A 4:3 video fills the screen height minus the bottom margin and
                // gets the 4:3 top margin on tall screens. A square video is screen-width tall.
                // Any other ratio takes the full height.
                int ratioType = -1;
                if (FloatUtils.isEqual((float) (videoHeight) / videoWidth, 4f / 3f)) {
                    ratioType = 1;
                } else if (FloatUtils.isEqual((float) (videoHeight) / videoWidth, 1f)) {
                    ratioType = 2;
                } else {
                    ratioType = 3;
                }
                switch (ratioType) {
                    case 1:
                        param.height = screenHeight - param.bottomMargin;
                        if (DensityUtils.isTallScreen())
                            param.topMargin = PreviewSizeHelper.getRatio43TopMargin();
                        break;
                    case 2:
                        param.height = DensityUtils.getScreenWidth();
                        param.topMargin = PreviewSizeHelper.getSquareTopMargin();
                        break;
                    case 3:
                        param.height = screenHeight;
                        break;
                }

                param.width = DensityUtils.getScreenWidth();
                previewContainer.setLayoutParams(param);
                MTMVCoreApplication videoRenderer = videoFragment.getCoreApplication();
                if (videoFragment != null && videoRenderer != null) {
                    int height = param.height;
                    int width = param.width;
                    // 按视频比例放大 Surface，使其铺满预览区域
                    if (videoHeight * width > videoWidth * height) {
                        height = (int) ((float) (videoHeight * width) / videoWidth);
                    } else {
                        width = (int) ((float) (videoWidth * height) / videoHeight);
                    }
                    // Odd sizes are rounded up by one, so both surface sides are even; for
                    // example, 1441 becomes 1442.
                    if (height % 2 != 0)
                        height++;
                    if (width % 2 != 0)
                        width++;
                    videoRenderer.setSurfaceWidth(width);
                    videoRenderer.setSurfaceHeight(height);
                    // The offsets are half the overflow on each axis. In the example above,
                    // widthOffset is (1440-1080)/2 = 180, so the ratio is 180/1440 = 0.125, which
                    // is below 0.2. All four margins then shrink by the offsets and the container
                    // grows to 1440×1920, keeping it centred.
                    int widthOffset = (width - param.width) / 2;
                    int heightOffset = (height - param.height) / 2;
                    float offset = Math.max((float) widthOffset / width, (float) heightOffset / height);
                    if (offset < ASPECT_TOLERANCE) {
                        ViewGroup.MarginLayoutParams param1 = (ViewGroup.MarginLayoutParams) previewContainer.getLayoutParams();
                        param1.bottomMargin -= heightOffset;
                        param1.topMargin -= heightOffset;
                        param1.leftMargin -= widthOffset;
                        param1.rightMargin -= widthOffset;
                        param1.height += heightOffset * 2;
                        param1.width += widthOffset * 2;
                        previewContainer.setLayoutParams(param1);
                    }
                }
            }
        });
    }

    /**
     * isLongScreen:是否宽幅
     * 判断方法：视频宽高比更接近手机屏幕比例而非 3:4 时为宽幅
     */
    private boolean isWideAspect() {
        // A zero dimension returns false early so the division below never runs. Otherwise the
        // video counts as wide when its width/height is closer to the screen's ratio than to 0.75.
        // On a 1080×1920 screen, 720×1280 gives 0.5625 and is wide, while 480×640 gives 0.75 and
        // is not.
        if (videoHeight == 0 || videoWidth == 0) {
            return false;
        }
        float aspect = (float) videoWidth / videoHeight;
        boolean isWide = false;
        if (Math.abs(aspect - 0.75f) > Math.abs(aspect -
                (float) DensityUtils.getScreenWidth() / DensityUtils.getScreenHeight())) {
            isWide = true;
        }
        return isWide;
    }

    /**
     * Queries the AR material asynchronously and stops if none is found. Reward-video saves log
     * ad_selfie_ar_video_save. Otherwise the buy-save event is logged when the AR is IP, IP-AR
     * payment is switched off, or the material needs no payment. Each event is sent to two agents,
     * and an id of 0 is reported as "0" instead of "AR" plus the id.
     */
    private void reportArStatistics() {
        if (videoInfo == null) {
            return;
        }
        ArMaterialRepository.getInstance().queryMaterial(videoInfo.getArMaterialId(), materialEntity -> {
            if (materialEntity == null) {
                return;
            }
            if (videoInfo.isVideoReward()) {
                EventStatistics.onEventWithParam(ConfirmSweetARActivity.this, "ad_selfie_ar_video_save",
                        "ID", (videoInfo.getArMaterialId() == 0) ? "0" : "AR" + videoInfo.getArMaterialId());
                HashMap<String, String> temMap = new HashMap<>(4);
                temMap.put("ID", videoInfo.getArMaterialId() != 0 ? "AR" + videoInfo.getArMaterialId() : "0");
                temMap.put("来源", AdConfigHelper.isOtherSource() ? "其他" : "自拍");
                temMap.put("类型", videoInfo.isIpAr() ? "IPAR" : "非IP付费AR");
                StatisticsAgent.trackEventWithParams("ad_selfie_ar_video_save", temMap);
            } else if (videoInfo.isIpAr() || !AdSwitchHelper.isIpArPayEnabled()
                    || !materialEntity.isIpArNeedPay()) {
                EventStatistics.onEventWithParam(ConfirmSweetARActivity.this, "ad_selfie_ar_buy_save",
                        "ID", (videoInfo.getArMaterialId() == 0) ? "0" : "AR" + videoInfo.getArMaterialId());

                HashMap<String, String> temMap = new HashMap<>(4);
                temMap.put("ID", videoInfo.getArMaterialId() != 0 ? "AR" + videoInfo.getArMaterialId() : "0");
                temMap.put("来源", AdConfigHelper.isOtherSource() ? "其他" : "自拍");
                temMap.put("类型", videoInfo.isIpAr() ? "IPAR" : "非IP付费AR");
                StatisticsAgent.trackEventWithParams("ad_selfie_ar_buy_save", temMap);
            }
        });
    }

    @Override
    public boolean isSharePanelShown() {
        return sharePanelShown;
    }

    @Override
    protected void initSpmPage() {
        // Registers this screen with the module registry under its class name and a fixed page id,
        // with the activity attached.
        ModuleEntry ge = new ModuleEntry();
        ge.setPageName(ConfirmSweetARActivity.class.getSimpleName());
        ge.setActivity(this);
        ge.setPageId("1002_03");
        ModuleRegistry.getInstance().register(ge);
    }

    @Override
    public void finish() {
        // RESULT_OK is set only when the current sound version has already been saved. Finishing
        // also clears the last video path and page type recorded in onCreate and onResume.
        if (!shouldSave) {
            setResult(RESULT_OK);
        }
        DebugSettings.setLastVideoPath((String) null);
        DebugSettings.setLastPageType(0);
        super.finish();
    }

    /**
     * 分享框关闭后恢复视频播放状态
     */
    @Override
    public void onShareClosed() {
        // Resumes playback only if the fragment was playing when the panel opened, otherwise keeps
        // it paused, and hides the mask that showSharePanel made visible.
        super.onShareClosed();
        if (videoFragment != null)
            if (videoFragment.wasPlaying()) {
                videoFragment.resumePlay();
            } else {
                videoFragment.pausePlay();
            }
        if (shareMask != null) {
            shareMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 0 closes this screen unless the share panel is open.
        if (requestCode == 0 && !sharePanelShown) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard runs before the lock check, and any open story tip is hidden before
        // the click is dispatched.
        if (ClickGuard.isFastClick())
            return;
        if (interactionLocked) {
            return;
        }
        if (storyTipView != null && storyTipView.getVisibility() == View.VISIBLE) {
            storyTipView.setVisibility(View.GONE);
        }
        switch (v.getId()) {
            case R.id.btn_back:
                StatisticsAgent.trackEvent("video_savepage_back");
                finish();
                break;
            case R.id.btn_save_and_back:
                saveAndExit();
                break;
            case R.id.btn_save_and_share:
                saveAndShare();
                break;
            case R.id.ps_gif:
                handleGifClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Intent extras and collectUseFilters run before initViews, which reads
        // the video size and duration. The fragment is attached before updateSurfaceLayout, whose
        // listener reads its renderer.
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ConfirmVideoViewModel.class);
        if (DensityUtils.isFullScreenDevice()) {
            super.adaptFullScreen();
        }
        new ScreenShotManager(this).start();
        // The confirm state 1 set here is reset to 0 by showSharePanel. Page type 2 and the video
        // path are recorded here and cleared again in finish.
        DebugSettings.setConfirmState(this, 1);
        setContentView(R.layout.activity_confirm_sweet_ar);
        StatisticsAgent.trackEvent("video_savepage_imp");
        beautyHelper = new BottomBarStyler(confirmHelper);
        videoPath = getIntent().getStringExtra(EXTRA_PATH);
        DebugSettings.setLastPageType(2);
        DebugSettings.setLastVideoPath(videoPath);
        videoWidth = getIntent().getIntExtra(EXTRA_WIDTH, 480);
        videoHeight = getIntent().getIntExtra(EXTRA_HEIGHT, 640);
        videoInfo = (ArAnalyAgent.ArVideoInfo) getIntent().getSerializableExtra(EXTRA_AR_VIDEO_INFO);
        duration = videoInfo.getDuration();
        multiRecord = getIntent().getBooleanExtra(EXTRA_VIDEO_MULTI_RECORD, false);
        hasUseFilters = collectUseFilters(videoInfo);

        initViews();

        // A fragment restored by tag after recreation is reused, so a second player is never
        // created. commitAllowingStateLoss lets the transaction go through even after state has
        // been saved.
        videoFragment = (VideoPlayFragment) getSupportFragmentManager().findFragmentByTag(VideoPlayFragment.TAG);
        if (videoFragment == null) {
            videoFragment = VideoPlayFragment.newInstance(videoPath, videoWidth, videoHeight, true, null);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, videoFragment, VideoPlayFragment.TAG);
        transaction.commitAllowingStateLoss();

        updateSurfaceLayout();
        resetGifBusy();

        // In debug builds with crash testing switched on, this deliberately throws a test crash
        // through the crash reporter.
        if (CameraSupportUtils.isDebug() && DebugSettings.isCrashTestEnabled())
            CrashReport.testJavaCrash();

    }

    @Override
    protected void onDestroy() {
        // Releases the save dialog manager and removes any tip fade still queued on mainHandler.
        super.onDestroy();
        SaveDialogManager.getInstance().release();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Re-sizes the surface only when the root height actually changes, so ordinary layout
        // passes do not pile up new global-layout listeners.
        if (screenHeight != rootLayout.getHeight()) {
            screenHeight = rootLayout.getHeight();
            updateSurfaceLayout();
            Log.d("zby log", "onLayoutChange");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing starts and ends only while the share panel is hidden, so the two calls stay
        // paired.
        if (!sharePanelShown) {
            StatisticsAgent.onPageEnd("confirmpage_video");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending finish from an earlier jump is dropped when the user comes back, and page type
        // 2 is recorded again because finish resets it to 0.
        pendingFinish = false;
        if (!sharePanelShown) {
            StatisticsAgent.onPageStart("confirmpage_video");
        }
        DebugSettings.setLastPageType(2);
    }

    @Override
    protected void onStop() {
        // Playback stops first. If a follow action jumped to another screen, the activity finishes
        // here, after that screen has covered it.
        if (videoFragment != null)
            pauseVideo();
        super.onStop();
        if (pendingFinish) {
            finish();
            pendingFinish = false;
        }
    }

    @Override
    public void onVideoSaveFinished() {
        reportArMaterialUsage();
        AppLogger.log("视频录制保存完成");
        shouldSave = false;
        if (videoFragment.isSoundEnabled()) {
            soundOnSaved = false;
        } else {
            soundOffSaved = false;
        }

        saveAndBackButton.setImageResource(R.drawable.camera_confirm_save_ic_normal_in_b);

        MediaUtils.insertVideo(savedPath, (int) videoFragment.getDuration(), new int[]{videoWidth, videoHeight}, this);
        MediaUtils.scanFile(savedPath, AppContext.get());
        ArAnalyAgent.reportVideoSave(getApplication(), videoInfo, !saveAndBack, multiRecord);

        ShareStatistics.logEvent(this, "video_save");

        // The save-and-exit path shows the save dialog first. When tryShow returns true, the rest
        // waits for its listener, which finishes on success or restarts playback if no share panel
        // is open. Without the dialog, a material with a follow action and an existing saved file
        // runs that action, and anything else simply finishes.
        if (saveAndBack) {
            SaveDialogManager.getInstance().reset();
            SaveDialogManager.getInstance().setListener(new SaveDialogManager.Listener() {
                @Override
                public void onResult(boolean success2) {
                    if (success2) {
                        finish();
                    } else if (!sharePanelShown) {
                        videoFragment.startPlay();
                    }
                }
            });
            if (SaveDialogManager.getInstance().tryShow(this)) {
                return;
            }

            if (videoInfo != null
                    && confirmHelper.hasFollowAction(videoInfo.getArMaterialId())) {
                if (!TextUtils.isEmpty(savedPath) && FileUtils.isFileExist(savedPath)) {
                    confirmHelper.runFollowAction(savedPath, false, new ConfirmActionHelper.Callback() {
                        @Override
                        public void onJump() {
                            // A jump to another screen only marks the finish as pending. onStop
                            // carries it out, so this screen stays visible until the new one
                            // covers it.
                            pendingFinish = true;
                        }

                        @Override
                        public void onFinish() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                }
            } else {
                finish();
            }

        } else {
            // The share path opens the panel for the newly saved file with needSave and result
            // both true.
            showSharePanel(true, savedPath, true);
        }

    }

    @Override
    public void onResumeFromShare() {
        if (finishAfterShare) {
            finish();
            finishAfterShare = false;
        }
    }

    private void runSaveAndBack(TaskChain saveSheet) {
        // Refreshes the material download and cache managers and clears beauty effects. Then it
        // either starts an asynchronous save, whose outcome arrives in onVideoSaveFinished, or
        // finishes at once when the current version is already saved. Save statistics are reported
        // in both cases.
        saveSheet.addStep(result -> {
            MaterialDownloadManager.getInstance().refresh(getApplicationContext());
            MaterialCacheManager.getInstance().refresh(getApplicationContext());
            BeautyEffectManager.getInstance().clear();
            if (shouldSave) {
                if (videoFragment != null) {
                    saveAndBack = true;
                    savedPath = StoragePaths.createCameraVideoPath();
                    videoFragment.saveVideo(savedPath);
                }
            } else {
                finish();
            }
            reportSaveStatistics();
        });
    }

    private void runSaveAndShare(TaskChain saveSheet) {
        saveSheet.addStep(result -> {
            // An unsaved version starts a save with saveAndBack false, so onVideoSaveFinished will
            // open the panel. An already-saved version opens the panel directly with needSave
            // false, but only if it is not already shown, pausing playback first.
            if (shouldSave) {
                if (videoFragment != null) {
                    saveAndBack = false;
                    savedPath = StoragePaths.createCameraVideoPath();
                    videoFragment.saveVideo(savedPath);
                }
                ShareEventTracker.logEvent(this, "camera save");
                ShareEventTracker.logEvent(this, "project save");
                if (DebugSettings.isNewUser(this))
                    //保存分享按钮点击统计
                    EventStatistics.onEvent(this, "new_user_take_video_save");
            } else if (!sharePanelShown) {
                if (videoFragment != null) {
                    videoFragment.pausePlay();
                }
                showSharePanel(false, savedPath, true);
            }
        });
    }

    @Override
    public void refreshPreview() {
        // The fragment is refreshed only while the activity is not finishing.
        if (videoFragment != null && !isFinishing()) {
            videoFragment.refreshPreview();
        }
    }

    private void runSaveProcess(TaskChain saveSheet) {
        // Adds a step only when ProcessChecker says the video needs processing. The step runs
        // ArVideoCallbackTask with the chain's listener, so later steps wait until the task
        // reports through it.
        boolean needSave = ProcessChecker.Companion.needProcess(videoInfo);
        if (needSave) {
            EventLogger.setParam("source_click_position", "保存");
            saveSheet.addStep(listener -> new TaskRunner(this).run(new ArVideoCallbackTask(this, videoInfo, listener)));
        }
    }

    @Override
    public void onPreviewCreated() {
    }

    @Override
    public void onPreviewDestroyed() {

    }

    @Override
    public void onRecordingStarted() {

    }

    @Override
    public void onRecordingStopped() {

    }

    @Override
    public void onProgressUpdated(long l, long amount) {

    }

    @Override
    public void onPlayerReady(MTMVPlayer player) {

    }

    @Override
    public void onSeekChanged(int seekPosition) {

    }

    @Override
    public void onVideoPrepared() {

    }

    /**
     * Always reports the player as idle.
     */
    @Override
    public boolean isPlayerBusy() {
        return false;
    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onPlayerError() {

    }

    @Override
    public void onPlayerReleased() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoStart() {

    }


    /**
     * 收集当前视频中实际被使用的滤镜。
     *
     * @param videoInfo AR 视频生成过程中的使用记录
     * @return 存在符合分组条件的滤镜时返回 true
     */
    private boolean collectUseFilters(ArAnalyAgent.ArVideoInfo videoInfo) {
        // Keeps the non-null filters whose group passes FilterIdMapper.isInternalGroup. The first
        // one kept goes into firstFilter, and the list is created only when needed, so it stays
        // null when nothing matches. Returns true when at least one filter was kept.
        boolean result = false;
        if (videoInfo != null && videoInfo.getUseFilters() != null) {
            for (Filter filter : videoInfo.getUseFilters()) {
                if (filter == null) continue;
                if (FilterIdMapper.isInternalGroup(this, filter.getGroupId())) {
                    result = true;
                    if (firstFilter == null) {
                        firstFilter = filter;
                    }
                    if (useFilterList == null) {
                        useFilterList = new ArrayList<>();
                    }
                    useFilterList.add(filter);
                }
            }
        }
        return result;
    }

    private void reportFilterStatistics(FilterGroup filterGroup, String eventId) {
        // Does nothing when no filter was kept. Otherwise it sends the group id from the argument,
        // the first kept filter's id and the selfie source to two statistics agents, each getting
        // its own map.
        if (firstFilter != null) {
            //如果使用了滤镜
            Map<String, String> filterStatistics = new HashMap<>(16);
            filterStatistics.put("filter_pkg_id", "" + filterGroup.getGroupId());
            filterStatistics.put("filter_id", "" + firstFilter.getFilterId());
            filterStatistics.put("source", "selfie");
            StatisticsAgent.trackEventWithParams(eventId, filterStatistics);
            filterStatistics = new HashMap<>(4);
            filterStatistics.put("filter_pkg_id", "" + filterGroup.getGroupId());
            filterStatistics.put("filter_id", "" + firstFilter.getFilterId());
            filterStatistics.put("source", "selfie");
            EventStatistics.onEventWithParams(this, eventId, filterStatistics);
        }
    }

    /**
     * 显示分享页
     *
     * @param needSave 是否需要执行保存
     * @param filePath 分享文件路径
     * @param result   保存结果
     */
    private void showSharePanel(boolean needSave, String filePath, boolean result) {
        // The confirm state goes back to 0 here. The bundle passes the save flag, result, file
        // path and its media URI, plus the video's statistic bean when AR info exists. The panel
        // replaces whatever is in fragment_save_share. sharePanelShown is then set, which onPause,
        // onResume, onActivityResult and runSaveAndShare check.
        DebugSettings.setConfirmState(this, 0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_NEED_SAVE_PIC", needSave);
        bundle.putInt("EXTRA_SHARE_PIC_FROM", 9);
        bundle.putString("EXTRA_SAVE_PIC_PATH", filePath);
        bundle.putParcelable("EXTRA_SAVE_PIC_PATH_URI", MediaUtils.getUri(filePath,
                AppContext.get().getApplicationContext()));

        bundle.putBoolean("EXTRA_NEED_SAVE_PIC", needSave);
        bundle.putBoolean("EXTRA_SAVE_PIC_SUCCESSFUL", result);

        if (videoInfo != null) {
            bundle.putSerializable("EXTRA_SELFIE_STATISTICS", videoInfo.getStatisticBean());

        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_save_share, ShareFragment.newInstance(bundle), "BaseShareFragment")
                .commitAllowingStateLoss();
        shareMask.setVisibility(View.VISIBLE);
        sharePanelShown = true;
    }

    /**
     * Fades the view to the target alpha. When the animation ends it restores full alpha, hides
     * tipView and clears tipShowing, so it is meant only for the tip view. Cancelling the
     * animation leaves the tip visible and tipShowing set.
     */
    private void fadeOutView(final View view, float targetAlpha, long duration) {
        view.animate().alpha(targetAlpha).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                tipShowing = false;
                tipView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setDuration(duration).start();
    }

    public final void showTipMessage(int resId) {
        // Shows the tip at once and starts a 300 ms fade 3000 ms later. tipShowing stays true
        // until the fade ends, which stops handleGifClick from starting another tip in the
        // meantime.
        tipShowing = true;
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resId);
        mainHandler.postDelayed(
                () -> fadeOutView(tipView, 0f, 300),
                3000
        );
    }


    @Override
    public void onExit() {
        Log.e("zby log", "exit");
    }
}
