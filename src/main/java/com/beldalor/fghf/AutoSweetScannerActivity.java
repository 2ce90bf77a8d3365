/*
 * Runs a camera screen that takes a photo from a tap on the capture view, from a volume or camera
 * key, or from a detected gesture that starts a timed countdown, and reports each saved capture to
 * statistics. initView and initListeners, overridden from the base camera activity, build the
 * helpers and wire the view-model's live data. Camera-open, face-info, gesture, capture-result and
 * save events then update the views. Shared fields such as cameraReady, countdownSeconds,
 * faceCount and the gesture-guide state gate every capture path through canStartCapture. The
 * gesture countdown can only be switched on once the human segmentation model is ready, either
 * when the camera opens or when segmentListener reports that the download finished.
 */
package com.beldalor.fghf;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.SimpleColorFilter;
import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.camera.mvp.helper.CaptureIndicatorHelper;
import com.elrovio.camera.mvp.helper.CountdownHelper;
import com.elrovio.camera.mvp.helper.ViewHelper;
import com.elrovio.materialmanager.ImageSegmentExecutor;
import com.elrovio.materialmanager.MaterialProgressListener;
import com.elrovio.materialmanager.download.SegmentModel;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.StopWatch;
import com.elrovio.util.ToastUtil;
import com.elrovio.util.common.SoundPlayer;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.library.util.res.SharePlatformNames;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAutoCameraBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.LayoutCameraTimeTextBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestManager;

import app.core.base.AppContext;
import app.base.config.AdConfigHelper;
import core.log.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes the generic camera activity to this layout's binding and view-model types, so binding and
 * viewModel are typed for this screen.
 */
public class AutoSweetScannerActivity
        extends SimpleCameraActivity<ActivityAutoCameraBinding, AutoCameraViewModel> {
    /**
     * Also passed as the requester tag when the segmentation model download is started.
     */
    public static final String TAG = AutoSweetScannerActivity.class.getSimpleName();

    /**
     * Countdown lengths in seconds, with OFF (-1) turning the gesture countdown off. The click
     * handler cycles 3 → 5 → 7 → OFF → 3, and restoreCountdown raises any stored value below OFF
     * to OFF.
     */
    public @interface CountdownOption {
        int THREE_SECONDS = 3;
        int FIVE_SECONDS = 5;
        int SEVEN_SECONDS = 7;
        int OFF = -1;
    }

    /**
     * Static, so every instance of this activity shares it; each successful capture result
     * increments it, and it stops at 3.
     */
    private static int shownCount = 0;

    /**
     * Filled from the KEY_WEB_ENTITY intent extra in onCreate.
     */
    private WebEntity webEntity;
    HelpSelfieConfirmFragment guideHelper;
    /**
     * Set by restoreCountdown when the segmentation model is not ready yet; the next camera-open
     * event clears it and shows the gesture tip.
     */
    private boolean needsRetry;
    /**
     * True from the switch-camera click until the camera reports opened again; face info that
     * arrives meanwhile hides the portrait preview and tip instead of updating them.
     */
    private boolean switchingCamera;
    private CountdownHelper countdownHelper;
    private GestureCaptureHelper shutterHelper;
    private CaptureIndicatorHelper focusHelper;
    private StopWatch sessionTimer;
    /**
     * Current gesture countdown in seconds, or OFF. It is persisted through
     * AutoCameraConfig.setCountdown and mirrored as the imageSix tag.
     */
    @CountdownOption
    int countdownSeconds = CountdownOption.OFF;
    /**
     * Zero or negative vertical shift of the capture view, set once by adjustPreviewLayout and
     * reused for tip margins and bottom-bar padding.
     */
    private int previewOffsetY;
    /**
     * True while the capture view's progress listener reports status 1; canStartCapture refuses to
     * capture in that state.
     */
    private boolean frontPreview;
    private GestureGuideHelper gestureHelper;
    private SoundPlayer soundPlayer;
    /**
     * Defers restoreCountdown until the gesture guide closes, for when the model was already
     * ready, or finished loading, while the guide was showing.
     */
    private boolean pendingCountdown;
    /**
     * Makes only the first camera-open event choose between showing the guide and restoring the
     * countdown.
     */
    private boolean firstLaunch = true;
    /**
     * Set when the camera-opened data first fires; until then no capture path can start.
     */
    public boolean cameraReady = false;
    public boolean paused;
    /**
     * Label of the trigger that started the last capture, sent in the save report; only the key
     * and tap paths assign it.
     */
    String triggerSource;

    /**
     * A capture may start only when the camera is open and no picture is in progress. Once the
     * guide helper exists, the guide must also be hidden and the capture view must not be in its
     * status-1 preview. Before initView creates the helper, those last two checks are skipped.
     */
    private boolean canStartCapture() {
        if (!cameraReady) return false;
        if (this.viewModel.isTakingPicture()) return false;
        if (gestureHelper == null) return true;
        return !gestureHelper.isShowing() && !frontPreview;
    }

    /**
     * Waits for the first pre-draw, when the capture view has real sizes, measures once, and then
     * removes its own listener so the adjustment never repeats.
     */
    private void adjustPreviewLayout() {
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Rect rect = new Rect();
                binding.captureView.getGlobalVisibleRect(rect);
                // If less than half the view's height plus 15dp is visible, the view is shifted up
                // by the shortfall plus 10dp. Example at 3px per dp: height 600px and 300px
                // visible gives a need of 300+45=345, a shortfall of 45, and an offset of −45−30 =
                // −75px; the tip bottom margin becomes 135+75 = 210px.
                if (rect.bottom - rect.top < binding.captureView.getHeight() / 2 + DensityUtils.dp2px(15F)) {
                    previewOffsetY = -(binding.captureView.getHeight() / 2 + DensityUtils.dp2px(15F) - rect.bottom + rect.top) - DensityUtils.dp2px(10F);
                    binding.captureView.setTranslationY(previewOffsetY);
                    AdViewSizer.setMarginBottom(binding.tipLayout, DensityUtils.dp2px(45F) - previewOffsetY);
                }
                // In overlay mode the bottom bar also gets the offset's size as bottom padding, so
                // its contents stay in step with the shifted capture view.
                if (lightOverlay) {
                    binding.bottomBar.setPadding(0, DensityUtils.dp2px(62F), 0, Math.abs(previewOffsetY));
                }
                binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * lightOverlay, set in onCreate from the screen height, chooses white controls drawn over the
     * preview or black controls. It also decides whether the top frame aligns with the top of
     * rl_top or sits below it.
     */
    private void applyLayoutTheme() {
        if (lightOverlay) {
            binding.iconTwo.setTextColor(Color.WHITE);
            binding.iconThree.setTextColor(Color.WHITE);
            binding.iconOne.setTextColor(Color.WHITE);
            binding.imageSix.setColorFilter(new SimpleColorFilter(Color.WHITE));
            binding.buttonTwo.setTextColor(Color.WHITE);
            binding.iconFour.setTextColor(Color.WHITE);
        } else {
            binding.iconTwo.setTextColor(Color.BLACK);
            binding.iconThree.setTextColor(Color.BLACK);
            binding.iconOne.setTextColor(Color.BLACK);
            binding.imageSix.setColorFilter(new SimpleColorFilter(Color.BLACK));
            binding.buttonTwo.setTextColor(Color.BLACK);
            binding.iconFour.setTextColor(Color.BLACK);
        }
        // Only ConstraintLayout params carry these anchors. One anchor is set to UNSET before the
        // other is set, so the two never apply together.
        ViewGroup.LayoutParams layoutParams = binding.topFrame.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
            if (lightOverlay) {
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                lp.topToTop = R.id.rl_top;
            } else {
                lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
                lp.topToBottom = R.id.rl_top;
            }
            binding.topFrame.setLayoutParams(lp);
        }

        // Overlay mode moves the guide button, countdown frame and round layout 72dp down; the
        // other mode keeps the layout's margins.
        if (lightOverlay) {
            AdViewSizer.setMarginTop(binding.imageThree, DensityUtils.dp2px(72F));
            AdViewSizer.setMarginTop(binding.frameTwo, DensityUtils.dp2px(72F));
                AdViewSizer.setMarginTop(binding.roundLayout, DensityUtils.dp2px(72F));
        }

        // Overlay mode halves the hint label's width limit, from 250dp to 125dp.
        if (lightOverlay) {
            binding.labelOne.setMaxWidth(DensityUtils.dp2px(125F));
        } else {
            binding.labelOne.setMaxWidth(DensityUtils.dp2px(250F));
        }
    }

    /**
     * Read from the IS_SHORTCUT extra in onCreate and onNewIntent; returned by isFromShortcut and
     * reported as is_shotcut.
     */
    private boolean isShortcut = false;
    /**
     * Falls back to miniapp when the FROM extra is missing, and is logged on every resume.
     */
    private String sourceFrom = "miniapp";
    /**
     * Last face count seen in face info; the tip layout is shown only for zero or one face.
     */
    private int faceCount = 0;

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    protected void initView() {
        binding.imageSix.setVisibility(View.VISIBLE);
        binding.buttonTwo.setVisibility(View.GONE);
        binding.imageTwo.setImageResource(R.drawable.icon_gesture_guide);
        binding.imageOne.setImageResource(R.drawable.icon_gesture_attach);
        binding.imageSeven.setImageResource(R.drawable.icon_group_gesture_timer);
        binding.labelThree.setVisibility(View.GONE);

        gestureHelper = new GestureGuideHelper(binding);
        shutterHelper = new GestureCaptureHelper(binding);
        guideHelper = new HelpSelfieConfirmFragment(binding);
        // While the guide shows, the main buttons are dimmed and disabled and the tip and
        // countdown frames are hidden. On hide, the countdown button is re-enabled only if the
        // model is ready, then either the deferred restore runs or the countdown frame fades back
        // in.
        gestureHelper.setOnShowChangeListener(active -> {
            if (active) {
                setViewEnabled(binding.iconThree, false);
                setViewEnabled(binding.iconOne, false);
                setViewEnabled(binding.imageSix, false);
                setViewEnabled(binding.iconFour, false);
                binding.tipLayout.setVisibility(View.GONE);
                binding.frameTwo.setVisibility(View.GONE);
            } else {
                setViewEnabled(binding.iconThree, true);
                setViewEnabled(binding.iconOne, true);
                setViewEnabled(binding.imageSix,
                        this.viewModel.isSegmentModelReady());
                setViewEnabled(binding.iconFour, true);
                if (pendingCountdown) {
                    pendingCountdown = false;
                    restoreCountdown();
                } else if (countdownSeconds != CountdownOption.OFF
                        && this.viewModel.isSegmentModelReady()) {
                    binding.frameTwo.setVisibility(View.VISIBLE);
                    binding.frameTwo.animate().cancel();
                    binding.frameTwo.animate().setDuration(200).alpha(1F)
                            .start();
                }
            }
        });

        // The theme runs first because it changes margins and constraints that the pre-draw
        // measurement in adjustPreviewLayout must see.
        applyLayoutTheme();
        adjustPreviewLayout();
        // Restores the head-shrink slider position saved when a previous drag ended with status 2.
        binding.captureView
                .setProgress(AutoCameraConfig.getHeadShrinkProgress());
        binding.breathSeekBar
                .setOnSeekBarChangeListener(new GestureSeekBarListener());
        // The tag records camera facing; the switch handler flips it between Front and Back.
        binding.iconFour.setTag("Front");
        // Started on every resume, and its duration is logged on every pause.
        sessionTimer = StopWatch.create();
    }

    @Override
    public int getCameraContainerId() {
        // Passes lightOverlay to the view-model; onCreate assigns lightOverlay before calling
        // super.onCreate.
        this.viewModel.setFullScreenMode(lightOverlay);
        return 2131297310;
    }

    @Override
    public int getTextureStubId() {
        return R.id.viewTextureStub;
    }

    @Override
    public boolean needsBeautyEffect() {
        return false;
    }

    @Override
    public boolean needsFaceDetection() {
        return true;
    }

    @Override
    public int getThemeStyleId() {
        return R.style.cameraTheme;
    }

    @Override
    protected void registerModule() {
        // Registers this activity in ModuleRegistry under its simple class name.
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setName(AutoSweetScannerActivity.class.getSimpleName());
        ModuleRegistry.getInstance().register(entry);
    }

    @Override
    protected boolean isFromShortcut() {
        return isShortcut;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_CAMERA) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (gestureHelper != null && gestureHelper.isShowing()) {
                    setGestureActive(false);
                    DelayUtils.postDelayed(hideHintTask, 3000);
                } else if (canStartCapture() && !this.isDestroyed()) {
                    // The round layout is hidden as each capture starts; the tap path does the
                    // same.
                    binding.roundLayout.setAlpha(0F);
                    this.viewModel.takePicture(AdConfigHelper.getCaptureOptions(AppContext.getContext()));
                    playFlashHint();
                    showCaptureIndicator();
                    triggerSource = "音量键";
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void finish() {
        // Plays the same transition pair used in onCreate when the screen closes.
        overridePendingTransition(R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StatisticsAgent.logEvent("group_photo_clk_home");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so any setup that runs inside it reads the screen-based
        // value rather than the field default of true.
        lightOverlay = !DensityUtils.isShortScreen();
        super.onCreate(bundle);
        webEntity = (WebEntity) getIntent().getSerializableExtra("KEY_WEB_ENTITY");
        overridePendingTransition(R.anim.beauty_bottom_menu_up, R.anim.beauty_bottom_menu_down);

        // The shortcut flag and source are refreshed the same way in onNewIntent.
        if (getIntent() != null) {
            String from = getIntent().getStringExtra("FROM");
            this.sourceFrom = from == null ? "miniapp" : from;
            this.isShortcut = getIntent().getBooleanExtra("IS_SHORTCUT", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending hideHintTask and the segmentation listener so neither runs after
        // destroy; hideHintTask also returns early if binding is null.
        DelayUtils.remove(hideHintTask);
        ImageSegmentExecutor.getInstance().removeListener(segmentListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the shortcut flag and source are refreshed; webEntity keeps the value read in
        // onCreate.
        super.onNewIntent(intent);
        if (intent != null) {
            this.isShortcut = intent.getBooleanExtra("IS_SHORTCUT", false);
            String from = intent.getStringExtra("FROM");
            this.sourceFrom = from == null ? "miniapp" : from;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a running countdown and dismisses the confirm helper so no timed capture
        // completes while paused, then logs how long the screen was shown.
        if (countdownHelper != null) {
            countdownHelper.cancel();
        }
        if (guideHelper != null) {
            guideHelper.dismiss();
        }
        paused = true;
        StatisticsAgent.logEventParam("group_photo_appr_time", "time", "" + this.sessionTimer.getDuration());
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionTimer.start();
        // After a pause, controls and the countdown icon are restored only when the guide is
        // hidden. If the guide shows, paused stays true and the next resume tries again.
        if (paused) {
            if (gestureHelper != null && !gestureHelper.isShowing()) {
                paused = false;
                updateCountdownIcon(true);
                setControlsEnabled(true);
            }
        }

        StatisticsAgent.logEventParam("group_photo_appr", "source", this.sourceFrom);
    }

    @Override
    protected void onStop() {
        // Refreshes the flash label without a hint and stops the capture animation before the base
        // class stops.
        updateFlashIcon(this.viewModel.getFlashMode(), false);
        hideCaptureIndicator();
        super.onStop();
    }

    @Override
    public void initListeners() {
        // One click listener serves all nine controls and tells them apart by view identity.
        binding.iconTwo.setOnClickListener(clickListener);
        binding.imageSix.setOnClickListener(clickListener);
        binding.buttonTwo.setOnClickListener(clickListener);
        binding.iconOne.setOnClickListener(clickListener);
        binding.iconThree.setOnClickListener(clickListener);
        binding.iconFour.setOnClickListener(clickListener);
        binding.bottomBar.setOnClickListener(clickListener);
        binding.imageThree.setOnClickListener(clickListener);
        binding.frameOne.setOnClickListener(clickListener);

        // Runs on each camera-opened event, including after a switch, so it clears the switching
        // flag and the capture lock every time.
        this.viewModel.getCameraOpenedData().observe(this, v -> {
            cameraReady = true;
            switchingCamera = false;
            this.viewModel.onCameraReady();
            this.viewModel.setCaptureLocked(false);

            // A restoreCountdown that ran before the model was ready set needsRetry; the gesture
            // tip is shown on this open instead.
            if (needsRetry) {
                needsRetry = false;
                shutterHelper.showTip();
            }
            // First open only. If the guide has never been shown, it opens now, the persisted flag
            // is cleared, and the countdown is deferred when the model is ready. Otherwise
            // frameFour is hidden, the countdown is restored, and the hint hides after 10 s.
            if (firstLaunch) {
                firstLaunch = false;
                if (AutoCameraConfig.isGuideNeeded()) {
                    AutoCameraConfig.setGuideNeeded(false);
                    setGestureActive(true);
                    pendingCountdown = this.viewModel.isSegmentModelReady();
                } else {
                    AutoCameraConfig.setTipNeeded(false);
                    binding.frameFour.setVisibility(View.GONE);
                    restoreCountdown();
                    DelayUtils.postDelayed(hideHintTask, 10000);
                }
            }
            // A ready model gets its detector initialised now; otherwise the download starts and
            // segmentListener initialises the detector when the state reaches 1.
            if (this.viewModel.isSegmentModelReady()) {
                this.viewModel.initSegmentDetector();
            } else {
                // The gesture countdown needs the human segmentation model
                ImageSegmentExecutor.getInstance().addListener(segmentListener);
                ImageSegmentExecutor.getInstance().download(SegmentModel.Human, TAG);
            }

            // The exposure range is read from the view-model after the camera opens, and the
            // slider is rebuilt from it.
            updateSeekBar();
        });
        // Controls come back in either case. A null result only hides the capture indicator; a
        // non-null one unlocks capture, processes and reports it, and hides the screen-light
        // frame.
        this.viewModel.getCaptureResultData().observe(this, f -> {
            setControlsEnabled(true);
            guideHelper.dismiss();
            if (f != null) {
                this.viewModel.setCaptureLocked(false);
                this.viewModel.handleCaptureResult(f);
                reportCaptureStats(f);
                showFaceFrame();
                if (shownCount < 3) {
                    shownCount++;
                }
            } else {
                hideCaptureIndicator();
            }
        });
        this.viewModel.getSaveCompleteData().observe(this, v -> {
            hideCaptureIndicator();

            // A finished save also clears the shared HomeDeepLinkAnalyze instance.
            HomeDeepLinkAnalyze.Companion.getInstance().clear();
        });
        // A gesture starts a countdown capture only when capture is allowed, the countdown is not
        // OFF, and no shutter countdown is already running. Capture stays locked and controls
        // disabled until a result arrives or frameOne cancels.
        this.viewModel.getGestureData().observe(this, bean -> {
            if (bean != null) {
                if (canStartCapture() && countdownSeconds != CountdownOption.OFF
                        && !shutterHelper.isRunning()) {

                    binding.roundLayout.setAlpha(0F);

                    this.viewModel.setCaptureLocked(true);
                    setControlsEnabled(false);

                    LogUtil.json(com.jalvilin.browshow.utils.Screen.getGson().toJson(bean));

                    shutterHelper.start(bean, new GestureCaptureCallback(this));
                }
            }
        });

        binding.captureView
                .setOnProgressChangeListener(new NewCaptureView.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(int seekValue, int progress, boolean seekFormTouch, int status) {
                        ToastUtil.cancel();
                        if (seekFormTouch) {
                            if (gestureHelper != null && gestureHelper.isShowing()) {
                                DelayUtils.postDelayed(hideHintTask, 3000);
                                setGestureActive(false);
                            }
                        }
                        // Status 1 sets frontPreview and the changing flag, status 0 or 1 turns on
                        // the portrait preview, and status 2 saves and logs the progress and
                        // brings back the frames that status 0 hid.
                        frontPreview = status == 1;
                        binding.portraitView
                                .setPreview(
                                        status == 1 || status == 0);
                        AutoSweetScannerActivity.this.viewModel.setHeadShrinkLevel(progress);
                        binding.portraitView
                                .setProgress(progress);
                        binding.portraitView
                                .setChanging(status == 1);
                        // The portrait view's up flag is set when progress is at or below
                        // seekValue.
                        binding.portraitView
                                .setUp(progress <= seekValue);
                        if (status == 2) {
                            StatisticsAgent.logEventParam("group_photo_slide_head", "缩头滑竿值",
                                    progress + "");
                            AutoCameraConfig.setHeadShrinkProgress(progress);
                        }
                        if (countdownSeconds != CountdownOption.OFF) {
                            if (status == 0) {
                                binding.frameTwo
                                        .setVisibility(View.GONE);
                            } else if (status == 2) {
                                binding.frameTwo
                                        .setVisibility(View.VISIBLE);
                            }
                        }
                        // With more than one face the tip stays hidden whatever the slider status.
                        if (faceCount <= 1) {
                            if (status == 0) {
                                binding.tipLayout
                                        .setVisibility(View.GONE);
                            } else if (status == 2) {
                                binding.tipLayout
                                        .setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        binding.captureView
                .setOnCaptureTouchListener(new NewCaptureView.OnCaptureTouchListener() {
                    @Override
                    public void onCapture() {
                        if (gestureHelper != null && gestureHelper.isShowing()) {
                            setGestureActive(false);
                            DelayUtils.postDelayed(hideHintTask, 3000);
                        } else {
                            if (canStartCapture() && !AutoSweetScannerActivity.this.isDestroyed()) {
                                binding.roundLayout.setAlpha(0F);

                                AutoSweetScannerActivity.this.viewModel.takePicture(AdConfigHelper.getCaptureOptions(AppContext.getContext()));
                                playFlashHint();
                                showCaptureIndicator();
                                triggerSource = "点击";
                            }
                        }
                    }

                    @Override
                    public void onTouchStart() {
                        // A touch on the capture view closes the guide without scheduling
                        // hideHintTask; onCapture or the bottom bar schedules it.
                        if (gestureHelper != null && gestureHelper.isShowing()) {
                            setGestureActive(false);
                        }
                    }
                });
        this.viewModel.getFaceInfoData().observe(this, v -> {
            // While the camera is switching or the guide shows, the frame is ignored and the
            // preview and tip are hidden.
            if (!switchingCamera && !isGestureActive()) {
                // In the non-overlay layout the face rect is moved up by 62dp. This changes the
                // rect inside the received object, so any other reader of it sees the shifted
                // values.
                if (!lightOverlay && v.faceRect != null) {
                    v.faceRect.top -= DensityUtils.dp2px(62F);
                    v.faceRect.bottom -= DensityUtils.dp2px(62F);
                    LogUtil.debug(v.faceRect.toShortString());
                }
                if (this.viewModel.isTakingPicture()) {
                    binding.portraitView
                            .setPreview(false);
                } else {
                    if (v.faceRect != null) {
                        // The ratio is 1 when the face is at most a third of the screen width.
                        // Example on a 1080px screen: a 300px face is ≤ 360, so 1; a 400px face
                        // gives 0.
                        float showPortrait = 0.0f;
                        int screenWidth = DensityUtils.getScreenWidth();
                        if (v.faceRect.width() <= screenWidth / 3) {
                            showPortrait = 1.0f;
                        }
                        Log.e("UpRatio", showPortrait == 1.0f ? "大" : "小");
                        if (countdownHelper != null) {
                            countdownHelper.setUpRatio(showPortrait);
                        }
                    }
                }
                binding.portraitView
                        .setFaceInfo(v.faceRect, v.previewRect, v.displayRect, v.rotation);
                onRotationChanged(v.rotation);
                // faceCount is not updated during a capture, so tip visibility stays fixed while a
                // picture is being taken.
                if (faceCount != v.faceCount
                        && !this.viewModel.isTakingPicture()) {
                    faceCount = v.faceCount;
                    if (faceCount <= 1) {
                        binding.tipLayout.setVisibility(View.VISIBLE);
                    } else if (faceCount > 1) {
                        binding.tipLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.portraitView.setPreview(false);
                binding.tipLayout.setVisibility(View.GONE);
            }
        });
        binding.focusView
                .setOnFocusListener(new SimpleFocusView.OnFocusListener() {
                    @Override
                    public void onFocus(boolean success) {
                        // After a focus attempt, the exposure slider's show animation replays only
                        // when exposure is supported, the range is non-empty, and no picture is in
                        // progress.
                        int max = AutoSweetScannerActivity.this.viewModel.getMaxExposure();
                        int min = AutoSweetScannerActivity.this.viewModel.getMinExposure();
                        if (AutoSweetScannerActivity.this.viewModel.isExposureSupported() && max > min
                                && !AutoSweetScannerActivity.this.viewModel.isTakingPicture()) {

                            animateSeekBar();
                        }
                    }
                });
        this.viewModel
                .getAutoFocusData()
                .observe(this, v -> {
                    // Auto-focus events start the focus animation except during a capture.
                    if (!this.viewModel.isTakingPicture()) {
                        binding.focusView.startAutoFocus();
                    }
                });
        this.viewModel
                .getEffectData()
                .observe(this, share -> this.viewModel.applyEffect(share));
    }

    /**
     * Only Human model events are handled. State 4 shows the progress bar unless the guide is up,
     * states 2 and 3 hide it, and state 1 initialises the detector and switches the countdown on
     * at 3 s, persisting that choice.
     */
    private MaterialProgressListener<ImageSegmentExecutor.ProgressEntity> segmentListener = new MaterialProgressListener<ImageSegmentExecutor.ProgressEntity>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(ImageSegmentExecutor.ProgressEntity progressEntity, int status) {

        }

        @Override
        public void onStateChanged(ImageSegmentExecutor.ProgressEntity progressEntity, int state, String reasons) {
            if (progressEntity.getModel() != SegmentModel.Human) {
                return;
            }
            if (state == 4) {
                if (gestureHelper == null || !gestureHelper.isShowing()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            } else if (state == 2 || state == 3) {
                binding.progressBar.setVisibility(View.GONE);
            } else if (state == 1) {
                binding.progressBar.setVisibility(View.GONE);
                viewModel.initSegmentDetector();
                AutoCameraConfig.setCountdown(
                        CountdownOption.THREE_SECONDS);
                countdownSeconds = CountdownOption.THREE_SECONDS;
                updateCountdownIcon(false);
                // If the guide is showing, or the helper does not exist yet, the tip waits through
                // pendingCountdown until the guide closes.
                if (gestureHelper == null || gestureHelper.isShowing()) {
                    pendingCountdown = true;
                } else {
                    setViewEnabled(binding.imageSix, true);
                    shutterHelper.showTip();
                }
            }
        }
    };

    private boolean isGestureActive() {
        return gestureHelper != null && gestureHelper.isShowing();
    }

    private void setGestureActive(boolean active) {
        if (gestureHelper != null) {
            gestureHelper.setShowing(active);
        }
    }

    /**
     * Builds the group_photo_save parameters: exposure slider value, a direction label from
     * result.direction, gender counts, camera facing and light state, countdown setting, trigger,
     * head-shrink progress and the shortcut flag. Direction values other than 90, 180 and 170
     * report Normal.
     */
    private void reportCaptureStats(SimpleCameraViewModel.CaptureResult result) {
        Map<String, String> args = new HashMap<>(16);
        int progress = binding.breathSeekBar.getProgress();
        args.put("曝光滑竿值", progress + "");
        int direction = result.direction;
        String faceDirection = "Normal";
        if (direction == 90) {
            faceDirection = "Left";
        } else if (direction == 180) {
            faceDirection = "Upsidedown";
        } else if (direction == 170) {
            faceDirection = "Right";
        }
        args.put("direction", faceDirection);
        FaceData faceData = result.getFaceData();
        if (faceData != null && faceData.getFaceCount() > 0) {
            int male = 0;
            int female = 0;
            // Faces whose gender is neither MALE nor FEMALE are in neither tally but still count
            // toward the face total.
            for (int i = 0; i < faceData.getFaceCount(); i++) {
                FaceData.MTGender gender = faceData.getGender(i);
                if (gender == FaceData.MTGender.MALE) {
                    male++;
                } else if (gender == FaceData.MTGender.FEMALE) {
                    female++;
                }
            }
            args.put("男", male + "");
            args.put("女", female + "");
            args.put("人脸识别", faceData.getFaceCount() + "");
        } else {
            args.put("男", "0");
            args.put("女", "0");
            args.put("人脸识别", "0");
        }
        String cameraId = this.viewModel.getCameraFacing();
        if (!TextUtils.isEmpty(cameraId) && cameraId == "FRONT_FACING") {
            args.put("摄像头", "前置");
            args.put("闪光灯", this.viewModel.isScreenLightOn() ? "开" : "关");
        } else {
            args.put("摄像头", "后置");
            args.put("闪光灯",
                    this.viewModel.getFlashMode() != "off" ? "开" : "关");
        }
        // A negative countdown is reported as off; any other value is reported as seconds, e.g.
        // 5s.
        if (countdownSeconds < 0) {
            args.put("手势设置", "关闭");
        } else {
            args.put("手势设置", countdownSeconds + "s");
        }
        args.put("拍照触发", triggerSource);
        args.put("缩头滑竿值", binding.captureView
                .getProgress() + "");
        args.put("is_shotcut", isShortcut ? "yes" : "no");

        StatisticsAgent.logEventParams("group_photo_save", args);
    }

    public void animateSeekBar() {
        // Posts through runOnUiThread, so callers on any thread can trigger the animation.
        runOnUiThread(() -> binding.breathSeekBar.playShowAnimation());
    }

    public void showFaceFrame() {
        // Hides the frame that playFlashHint shows for a front-camera capture with screen light.
        ViewHelper.hide(binding.stubTwo);
    }

    public void playFlashHint() {
        if (this.viewModel.isFrontCamera() && this.viewModel.isScreenLightOn()) {
            ViewHelper.show(
                    binding.stubTwo);
        }
    }

    public void showCaptureIndicator() {
        // The indicator helper is created on the first capture and reused afterwards.
        if (focusHelper == null) {
            focusHelper = new CaptureIndicatorHelper(
                    this, binding.bottomDivider,
                    binding.iconOne);
        }
        focusHelper.setVisible(true);
        binding.captureAnimView.setVisibility(View.VISIBLE);
        binding.captureAnimView.start();
    }

    public void hideCaptureIndicator() {
        binding.captureAnimView.setVisibility(View.GONE);
        binding.captureAnimView.stop();
    }

    private void showScoreDialog(int feedbackVersion) {
        AbTestManager.getInstance().show(this, feedbackVersion, new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onSubmit(Context context, int score) {
            }

        }, false);
    }

    private View.OnClickListener clickListener = view -> {
        if (view == binding.iconTwo) {
            onBackPressed();
        } else if (view == binding.imageSix
                || view == binding.buttonTwo) {
            // The countdown cannot be changed until the segmentation model is ready.
            if (!this.viewModel.isSegmentModelReady()) {
                return;
            }
            // Each click advances one step, e.g. 5 → 7 and OFF → 3; a value outside the four
            // options is left unchanged.
            if (countdownSeconds == CountdownOption.THREE_SECONDS) {
                countdownSeconds = CountdownOption.FIVE_SECONDS;
            } else if (countdownSeconds == CountdownOption.FIVE_SECONDS) {
                countdownSeconds = CountdownOption.SEVEN_SECONDS;
            } else if (countdownSeconds == CountdownOption.SEVEN_SECONDS) {
                countdownSeconds = CountdownOption.OFF;
            } else if (countdownSeconds == CountdownOption.OFF) {
                countdownSeconds = CountdownOption.THREE_SECONDS;
            }
            StatisticsAgent.logEventParam("group_photo_clk_set", "set", "delay");
            AutoCameraConfig.setCountdown(
                    countdownSeconds);
            updateCountdownIcon(true);
            showCountdownTip();
        } else if (view == binding.iconOne) {
            Intent intent = new Intent(this, AlbumActivity.class);
            intent.putExtra("EXTRA_FROM", 5);
            StatisticsAgent.logEvent("group_photo_inputpic");
            startActivity(intent);

        } else if (view == binding.iconThree) {
            updateFlashIcon(this.viewModel.switchFlashMode(), true);
            StatisticsAgent.logEventParam("group_photo_clk_set", "set", "flash");
        } else if (view == binding.iconFour) {
            // Stays true until the next camera-opened event, which also restores the flash label's
            // source of truth.
            switchingCamera = true;
            StatisticsAgent.logEventParam("group_photo_clk_set", "set", "switch_camera");
            this.viewModel
                    .switchCamera();
            updateFlashIcon(this.viewModel.getFlashMode(), false);
            if (this.viewModel.isFrontCamera()) {
                binding.iconFour.setTag("Front");
            } else {
                binding.iconFour.setTag("Back");
            }
        } else if (view == binding.bottomBar) {
            // Tapping the bottom bar closes the guide and schedules hideHintTask after 3 s;
            // tapping imageThree cancels that task and reopens the guide.
            DelayUtils.postDelayed(this.hideHintTask, 3000);
            setGestureActive(false);
        } else if (view == binding.imageThree) {
            DelayUtils.remove(this.hideHintTask);
            setGestureActive(true);
        } else if (view == binding.frameOne) {
            // Cancels a running countdown, unlocks capture and re-enables controls.
            if (countdownHelper != null) {
                countdownHelper.cancel();
            }
            if (guideHelper != null) {
                guideHelper.dismiss();
            }
            this.viewModel.setCaptureLocked(false);
            setControlsEnabled(true);
        }
    };

    /**
     * Enabling leaves imageSix disabled unless the model is ready, and shows the tip only for zero
     * or one face. Disabling also hides the tip and the portrait preview.
     */
    public void setControlsEnabled(boolean enable) {
        if (enable) {
            if (countdownSeconds != CountdownOption.OFF) {
                binding.imageSeven
                        .setImageResource(R.drawable.icon_group_gesture_timer);
                binding.frameTwo.animate().setStartDelay(0).cancel();
                binding.frameTwo.animate().setDuration(200).alpha(1F)
                        .start();
            }
            binding.verticalSeekBar.setEnabled(true);
            if (faceCount <= 1) {
                binding.tipLayout.setVisibility(View.VISIBLE);
            }
            binding.tipLayout.setEnabled(true);
            binding.captureView.setEnabled(true);
            binding.iconTwo.setEnabled(true);
            setViewEnabled(binding.iconThree, true);
            binding.iconOne.setEnabled(true);
            if (this.viewModel.isSegmentModelReady()) {
                binding.imageSix.setEnabled(true);
            }
            binding.iconFour.setEnabled(true);
            binding.imageThree.setEnabled(true);
        } else {
            binding.portraitView
                    .setPreview(false);
            binding.verticalSeekBar.setEnabled(false);
            binding.tipLayout.setVisibility(View.GONE);
            binding.tipLayout.setEnabled(false);
            binding.captureView.setEnabled(false);
            binding.iconTwo.setEnabled(false);
            binding.iconThree.setEnabled(false);
            binding.iconOne.setEnabled(false);
            binding.imageSix.setEnabled(false);
            binding.iconFour.setEnabled(false);
            binding.imageThree.setEnabled(false);
        }
    }

    /**
     * Reads the saved countdown. Without a ready model it forces OFF, sets needsRetry and dims the
     * button. Otherwise a stored −2 becomes 3 s and any value below −1 becomes OFF, e.g. −2 → 3,
     * −5 → OFF, 5 → 5.
     */
    private void restoreCountdown() {
        countdownSeconds = AutoCameraConfig.getCountdown();
        if (!this.viewModel.isSegmentModelReady()) {
            needsRetry = true;
            countdownSeconds = CountdownOption.OFF;
            setViewEnabled(binding.imageSix, false);
            return;
        }
        countdownSeconds =
                countdownSeconds == -2 ? CountdownOption.THREE_SECONDS : countdownSeconds;
        countdownSeconds =
                countdownSeconds < CountdownOption.OFF ? CountdownOption.OFF : countdownSeconds;
        updateCountdownIcon(false);
        // The tip is skipped while needsRetry is still set, because the camera-open handler shows
        // it when it clears the flag.
        if (countdownSeconds != CountdownOption.OFF
                && this.viewModel.isSegmentModelReady() && !needsRetry) {
            shutterHelper.showTip();
        }
    }

    /**
     * The slider range is max − min. When min ≤ 0, progress equals exposure − min: with min −12,
     * max 12 and exposure 0, (0+12)/24×24 gives 12 of 24. When min > 0, progress stays 0.
     */
    private void updateSeekBar() {
        int brightnessSliderMax =
                this.viewModel.getMaxExposure();
        int brightnessSliderMin =
                this.viewModel.getMinExposure();
        int progress = 0;
        if (brightnessSliderMin <= 0) {
            progress = (int) ((this.viewModel
                    .getExposure() - brightnessSliderMin * 1F)
                    / (brightnessSliderMax - brightnessSliderMin) * (brightnessSliderMax
                    - brightnessSliderMin));
        }
        binding.breathSeekBar
                .setMax(brightnessSliderMax - brightnessSliderMin);
        binding.breathSeekBar
                .setProgress(progress);
        // A non-zero exposure gets the yellow thumb and track; zero gets white.
        if (this.viewModel.getExposure() != 0) {
            setSeekBarDrawables(R.drawable.thumb_export_seekbar_yellow_icon,
                    R.drawable.camera_export_seekbar_progress_yellow_bg);
        } else {
            setSeekBarDrawables(R.drawable.thumb_export_seekbar_white_icon,
                    R.drawable.camera_export_seekbar_progress_white_bg);
        }
        if (this.viewModel.isExposureSupported() && brightnessSliderMax > brightnessSliderMin) {
            animateSeekBar();
        } else {
            hideSeekBar();
        }
    }

    /**
     * Reacts only to user drags. Values within 3 of 50 snap to 50, e.g. 48 → 50 while 46 stays 46;
     * a non-zero result from setExposureProgress selects the yellow drawables.
     */
    class GestureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            if (fromUser) {
                if (gestureHelper != null && gestureHelper.isShowing()) {
                    DelayUtils.postDelayed(hideHintTask, 3000);
                    setGestureActive(false);
                }
                // Snap to the middle when close to it
                if (Math.abs(value - 50) <= 3) {
                    binding.breathSeekBar.setProgress(50);
                    value = 50;
                }
                if (AutoSweetScannerActivity.this.viewModel
                        .setExposureProgress(value) != 0) {
                    setSeekBarDrawables(R.drawable.thumb_export_seekbar_yellow_icon,
                            R.drawable.camera_export_seekbar_progress_yellow_bg);
                } else {
                    setSeekBarDrawables(R.drawable.thumb_export_seekbar_white_icon,
                            R.drawable.camera_export_seekbar_progress_white_bg);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showCountdownTip() {
        if (countdownSeconds == CountdownOption.OFF) {
            binding.labelOne.setText(R.string.group_capture_count_down_off);
        } else {
            String tip = getResources().getString(R.string.group_capture_count_down_tip);
            binding.labelOne.setText(String.format(tip, countdownSeconds + ""));
        }
        // Six evenly spaced keyframes over 2 s give a 400ms fade-in, a 1.2 s hold and a 400ms
        // fade-out.
        ObjectAnimator.ofFloat(binding.labelOne, "alpha", 0, 1, 1, 1, 1, 0)
                .setDuration(2000)
                .start();
    }

    private void updateCountdownIcon(boolean showCountLabel) {
        //是否是点击按钮后 倒计时控件的显示
        binding.frameTwo.animate().setStartDelay(0).cancel();
        // The imageSix tag mirrors the current countdown value. OFF fades the countdown frame out
        // and returns; other options fade it in only when showCountLabel is true.
        binding.imageSix.setTag(countdownSeconds);
        if (countdownSeconds == CountdownOption.THREE_SECONDS) {
            binding.imageSix
                    .setImageResource(R.drawable.icon_count_down_3);
            binding.buttonTwo
                    .setText(ResUtil.getString(R.string.if_gesture_countdown_3));
            binding.labelThree.setText("3s");
        } else if (countdownSeconds == CountdownOption.FIVE_SECONDS) {
            binding.imageSix
                    .setImageResource(R.drawable.icon_count_down_5);
            binding.buttonTwo
                    .setText(ResUtil.getString(R.string.if_gesture_countdown_5));
            binding.labelThree.setText("5s");
        } else if (countdownSeconds == CountdownOption.SEVEN_SECONDS) {
            binding.imageSix
                    .setImageResource(R.drawable.icon_count_down_7);
            binding.buttonTwo
                    .setText(ResUtil.getString(R.string.if_gesture_countdown_7));
            binding.labelThree.setText("7s");
        } else if (countdownSeconds == CountdownOption.OFF) {
            binding.imageSix
                    .setImageResource(R.drawable.icon_count_down_off);
            binding.buttonTwo
                    .setText(ResUtil.getString(R.string.if_gesture_countdown_off));
            binding.frameTwo.animate().alpha(0F).setDuration(200).start();
            return;
        }
        if (showCountLabel) {
            binding.frameTwo.animate().alpha(1F).setDuration(200).start();
        }
    }

    /**
     * On the front camera the label follows the screen-light state and ignores flashMode. On the
     * back camera it follows the mode string: off, torch, and any other non-empty value shown as
     * auto; an empty or null mode leaves the label unchanged.
     */
    private void updateFlashIcon(String flashMode, boolean showHint) {
        if (this.viewModel.isFrontCamera()) {
            if (this.viewModel.isScreenLightOn()) {
                binding.iconThree
                        .setText(R.string.if_flash_open);
                if (showHint) {
                    showHint(getString(R.string.camera_screen_fillin_light_on));
                }
            } else {
                binding.iconThree
                        .setText(R.string.if_flash_close);
                if (showHint) {
                    showHint(getString(R.string.camera_screen_fillin_light_off));
                }
            }
        } else {
            if (TextUtils.isEmpty(flashMode)) {
                return;
            }
            switch (flashMode) {
                case "off":
                    binding.iconThree
                            .setText(R.string.if_flash_close);
                    if (showHint) {
                        showHint(getString(R.string.camera_flash_off));
                    }
                    break;
                case "torch":
                    binding.iconThree
                            .setText(R.string.if_flash_open);
                    if (showHint) {
                        showHint(getString(R.string.camera_flash_permanent_on));
                    }
                    break;
                default:
                    binding.iconThree
                            .setText(R.string.if_flash_auto);
                    if (showHint) {
                        showHint(getString(R.string.camera_flash_auto));
                    }
                    break;
            }
        }
    }

    private void showHint(String hint) {
        binding.labelOne.setText(hint);
        // Uses the same 2 s fade-in, hold and fade-out as showCountdownTip.
        ObjectAnimator.ofFloat(binding.labelOne, "alpha", 0, 1, 1, 1, 1, 0)
                .setDuration(2000)
                .start();
    }

    /**
     * Scheduled after the guide closes (3 s) or on a first open without the guide (10 s). The
     * binding null check covers a late run; GuideHideAnimatorListener receives the hide
     * animation's events, and controls are re-enabled immediately.
     */
    private Runnable hideHintTask = () -> {
        if (binding == null) {
            return;
        }
        binding.imageThree.animate().cancel();
        binding.imageThree.animate().setDuration(200)
                .setListener(new GuideHideAnimatorListener(this)).start();
        setControlsEnabled(true);
    };

    public void hideSeekBar() {
        binding.breathSeekBar.setVisibility(View.GONE);
    }

    /**
     * Last applied rotation in degrees, limited to −90, 0 or 90 by onRotationChanged.
     */
    private int rotation = 0;
    /**
     * Field default only; onCreate replaces it from the screen height before super.onCreate.
     */
    private boolean lightOverlay = true;

    /**
     * A rotation of 270 is treated as −90. Unchanged values and values with magnitude above 90,
     * such as 180, are ignored, so the last layout stays. The listed controls counter-rotate by
     * −rotation over 250ms.
     */
    public void onRotationChanged(int rotation) {
        if (rotation == 270) {
            rotation = -90;
        }
        if (this.rotation != rotation && Math.abs(rotation) <= 90) {
            this.rotation = rotation;
            if (shutterHelper != null) {
                shutterHelper.setRotation(rotation);
            }

            ViewGroup.LayoutParams layoutParams = binding.tipLayout.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                binding.tipLayout.setRotation(-rotation);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
                // At ±90 the tip docks to the right or left edge with a negative margin of a third
                // of its width, e.g. 300px wide → −100px; at 0 it returns to the bottom margin
                // derived from previewOffsetY.
                if (this.rotation == 90) {
                    lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                    lp.setMargins(0, 0, -binding.tipLayout.getWidth() / 3, 0);
                } else if (this.rotation == -90) {
                    lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    lp.setMargins(-binding.tipLayout.getWidth() / 3, 0, 0, 0);
                } else {
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    lp.setMargins(0, 0, 0, DensityUtils.dp2px(45F) - previewOffsetY);
                }
                binding.tipLayout.setLayoutParams(lp);
            }

            // stubOne is inflated first so its root exists to be rotated.
            ViewHelper.inflate(binding.stubOne);
            rotateView(binding.stubOne.getRoot(), -this.rotation);
            rotateView(binding.labelOne, -this.rotation);
            rotateView(binding.iconTwo, -this.rotation);
            rotateView(binding.iconThree, -this.rotation);
            rotateView(binding.iconOne, -this.rotation);
            rotateView(binding.imageSix, -this.rotation);
            rotateView(binding.buttonTwo, -this.rotation);
            rotateView(binding.iconFour, -this.rotation);
            rotateView(binding.frameTwo, -this.rotation);
            rotateView(binding.imageOne, -this.rotation);
            rotateView(binding.frameOne, -this.rotation);
        }
    }

    private void rotateView(View view, int rotation) {
        if (view != null) {
            ObjectAnimator
                    .ofFloat(view, "rotation", rotation)
                    .setDuration(250)
                    .start();
        }
    }

    public void setSeekBarDrawables(int thumbId, int progressId) {
        // Posted to the seek bar, and the old progress drawable's bounds are copied onto the new
        // one so the swap keeps the same track size.
        binding.breathSeekBar.post(() -> {
            binding.breathSeekBar.setThumb(
                    SharePlatformNames.getDrawable(thumbId));
            Drawable progressDrawable = SharePlatformNames.getDrawable(progressId);
            Rect r = binding.breathSeekBar
                    .getProgressDrawable().getBounds();
            binding.breathSeekBar.setProgressDrawable(progressDrawable);
            binding.breathSeekBar
                    .getProgressDrawable().setBounds(r);
        });
    }

    /**
     * Pairs the enabled state with full or half opacity, so a disabled control also looks dimmed.
     */
    private void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            if (enabled) {
                view.setAlpha(1);
            } else {
                view.setAlpha(0.5F);
            }
        }
    }

    /**
     * The sound player, the stubOne inflation and the countdown helper are created on the first
     * call and reused afterwards. countdownHelper is assigned only here, which is why other
     * methods check it for null.
     */
    public void showTimer(int countdown, CountdownHelper.OnCountdownListener l) {
        if (soundPlayer == null) {
            soundPlayer = new SoundPlayer(this, 1);
            soundPlayer.load(R.raw.timing);
            ViewHelper.inflate(binding.stubOne);
            countdownHelper = new CountdownHelper(this,
                    (LayoutCameraTimeTextBinding) binding.stubOne
                            .getBinding(),
                    soundPlayer, true);
        }
        countdownHelper.start(countdown, l);
    }


}
