/*
 * Runs a two-person selfie flow on top of a camera preview. Each volume or camera key press, back
 * press and button tap is routed to the current stage. In the first stage the shutter captures a
 * frame, anchors are generated from it, and a confirm fragment shows the result. Confirming
 * switches the screen into assist mode: an anchor overlay appears and each capture is saved to the
 * album. Shared flags such as isApproved, isCapturing and isHintPending, together with three
 * Handlers, coordinate the view-model observers registered in bindObservers with the guide
 * animation and timed hints.
 */
package com.beldalor.fbdfgdfgdgd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.elrovio.camera.montage.SelfieFailureDialog;
import com.elrovio.camera.mvp.helper.ViewHelper;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ResUtil;
import com.elrovio.util.ToastUtil;
import com.elrovio.util.common.ClickGuard;
import com.renvozo.library.util.bitmap.BitmapUtils;
import com.renvozo.library.util.device.DeviceUtil;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.fghf.SimpleCameraActivity;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityHelpSelfieBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.HelpSelfieGiveOthersBinding;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CSweetActivity extends SimpleCameraActivity<ActivityHelpSelfieBinding, HelpSelfieViewModel> {
    /**
     * Tag used to find an already attached confirm fragment, so a second one is never stacked on
     * top.
     */
    private static final String CONFIRM_TAG = "HelpSelfieConfirmFragment";
    /**
     * Upper bound for the static resultCount; once two matching saves have been counted the
     * counter stops growing.
     */
    private static final int MAX_TIP_COUNT = 2;
    /**
     * Cached overlay from the inflated anchor stub; it stays null until showAnchorView runs for
     * the first time.
     */
    private HelpSelfieAnchorView anchorView;
    /**
     * Two-element per-anchor check flags from the view model; the number of true entries (0, 1 or
     * 2) drives both the tip text and the shoot analytics.
     */
    private boolean[] checkedResult;
    /**
     * Rotation recorded from the capture that produced the anchors; assist mode lays out its tip
     * and controls with it rather than with the live orientation.
     */
    private int selectedIndex;
    /**
     * True once the user has confirmed the anchors; it selects assist mode for the shutter, back
     * handling and rotation updates.
     */
    private boolean isApproved;
    /**
     * Set by readShortcutExtra so that the next onResume keeps the shortcut flag that was just
     * read instead of clearing it.
     */
    private boolean isIntentPending;
    private boolean isShortcut;
    /**
     * Guards the 5-second retake hint so a burst of captures arms the timer only once until it
     * fires.
     */
    private boolean isRetaking;
    private boolean isRetakeHint;
    /**
     * While true, the first hideHintIfIdle call shows the start hint for 3 seconds before the
     * controls are revealed.
     */
    private boolean isHintPending;
    /**
     * Allows the remaining-count badge to appear only after a photo has been saved; the 3-second
     * timer or cancelCountdown clears it.
     */
    private boolean isCountdownVisible;
    /**
     * Set by the first-stage shutter so that only a capture requested there starts anchor
     * generation.
     */
    private boolean isCapturing;
    private HelpSelfieConfirmFragment confirmFragment;
    /**
     * Latest orientation seen, used to restore the first-stage layout after leaving assist mode.
     */
    private int lastRotation;
    /**
     * Bitmap of the anchor result shown for confirmation; a saved path counts towards resultCount
     * only while it is still the current anchor result's bitmap.
     */
    private Bitmap pendingBitmap;
    private final ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ResUtil.getColor(com.renvozo.shortcut.R.color.color_fb5986));
    private final SpannableStringBuilder tipText = new SpannableStringBuilder();
    private final Handler countdownHandler = new Handler();
    private final Handler hintHandler = new Handler();
    private final Handler retakeHandler = new Handler();
    /**
     * Static, so the count is shared by every instance of this activity within the process.
     */
    private static int resultCount;
    /**
     * Highest matched-anchor count shown so far; a rise above it triggers a toast.
     */
    private int lastTipIndex = 0;

    @Override
    public int getLayoutId() {
        return 2131297310;
    }

    @Override
    public int getPreviewId() {
        return 2131297302;
    }

    @Override
    public int getThemeId() {
        return R.style.cameraTheme;
    }

    @Override
    protected void registerModule() {
        // Registers this activity under its simple class name with the module registry.
        ModuleEntry entry = new ModuleEntry();
        entry.setActivity(this);
        entry.setName(CSweetActivity.class.getSimpleName());
        ModuleRegistry.getInstance().register(entry);
    }

    @Override
    protected boolean shouldSkipAd() {
        // Ad display is skipped whenever the screen was opened as a shortcut.
        return this.isShortcut;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of these keys are consumed so the system volume never
        // changes; only ACTION_UP triggers an action.
        int keyCode = event.getKeyCode();
        // Volume and camera keys act as the shutter
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_CAMERA) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Priority on key up: a visible confirm fragment is confirmed first; an active
                // loading view swallows the key; then the guide overlay, then the give-others tip,
                // and only after those the shutter for the current stage.
                if (this.confirmFragment != null && this.confirmFragment.isVisible()) {
                    StatisticsAgent.logEvent("handover_pre_confirm_cont");
                    this.viewModel.getConfirmEvent().setValue(true);
                } else if (this.binding.loadingView.getVisibility() == View.VISIBLE) {
                    return true;
                } else {
                    if (this.binding.guideOverlay.getVisibility() == View.VISIBLE) {
                        this.binding.guideOverlay.performClick();
                    } else if (this.binding.giveOthersStub.getRoot() != null && this.binding.giveOthersStub.getRoot().getVisibility() == View.VISIBLE) {
                        this.binding.giveOthersButton.performClick();
                    } else if (this.confirmFragment == null || !this.confirmFragment.isVisible()) {
                        // In assist mode the key fires the assist shutter, which saves directly;
                        // otherwise it fires the first-stage shutter, which shows loading and
                        // starts anchor generation.
                        if (this.isApproved) {
                            this.binding.assistShootButton.performClick();
                        } else {
                            this.binding.shootButton.performClick();
                        }
                    }
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean supportsBackHandling() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer in order: the guide overlay, the confirm fragment (through
        // the back event), the give-others tip, assist mode (back to the first stage), and finally
        // the activity itself.
        if (this.binding.guideOverlay.getVisibility() == View.VISIBLE) {
            this.binding.guideOverlay.performClick();
        } else if (this.confirmFragment != null && this.confirmFragment.isVisible()) {
            this.viewModel.getBackEvent().setValue(true);
        } else if (this.binding.giveOthersStub.getRoot() != null && this.binding.giveOthersStub.getRoot().getVisibility() == View.VISIBLE) {
            this.binding.giveOthersButton.performClick();
        } else if (this.isApproved) {
            StatisticsAgent.logEvent("handover_appr_back");
            resetToPreview();
        } else {
            StatisticsAgent.logEvent("handover_pre_clk_home");
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending hint and retake runnables are dropped so they cannot touch the binding after
        // destruction; the countdown handler is already cleared in onStop.
        Handler handler = this.hintHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Handler handler2 = this.retakeHandler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        HelpSelfieAnchorView anchorView = this.anchorView;
        if (anchorView != null) {
            anchorView.stopAnchorAnimation();
        }
        this.binding.hintAnimView.stop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the shortcut flag is refreshed here; onResume then decides whether to keep it based
        // on isIntentPending.
        this.isShortcut = intent.getBooleanExtra("IS_SHORTCUT", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Animations stop while paused; the preview-started observer restarts them once the
        // preview runs again.
        HelpSelfieAnchorView anchorView = this.anchorView;
        if (anchorView != null) {
            anchorView.stopAnchorAnimation();
        }
        this.binding.hintAnimView.stop();
    }

    @Override
    protected void onResume() {
        // The shortcut flag survives only the first resume after readShortcutExtra; any later
        // resume resets it to false, and the pending marker is always consumed.
        if (!this.isIntentPending) {
            this.isShortcut = false;
        }
        this.isIntentPending = false;
        super.onResume();
        // Thumbnails for the current anchor path are reloaded on every resume, for example after
        // returning from the album.
        this.viewModel.refreshPhotos(this.viewModel.getAnchorPath(), true);
        // The page-view event is logged only when the confirm fragment is not covering the screen,
        // split between assist and first-stage modes.
        if (this.confirmFragment == null || !this.confirmFragment.isVisible()) {
            if (this.isApproved) {
                StatisticsAgent.logEvent("handover_appr");
            } else {
                StatisticsAgent.logEventWithParam("handover_pre_appr", "is_shotcut", this.isShortcut ? "yes" : "no");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen hides the remaining-count badge and cancels its 3-second timer.
        cancelCountdown();
    }

    @Override
    protected void readShortcutExtra() {
        super.readShortcutExtra();
        // The pending marker set here lets the following onResume keep this value.
        this.isShortcut = getIntent().getBooleanExtra("IS_SHORTCUT", false);
        this.isIntentPending = true;
    }

    @Override
    public boolean canShowPreview() {
        // The preview is not shown while the confirm fragment is visible.
        return this.confirmFragment == null || !this.confirmFragment.isVisible();
    }

    @Override
    public void bindObservers() {
        this.binding.closeButton.setOnClickListener(v -> onBackPressed());
        this.binding.albumButton.setOnClickListener(v -> {
            // The album is opened with extra code 9 and the anchor path; the countdown badge is
            // cancelled first so it does not reappear stale.
            if (!ClickGuard.isFastClick()) {
                StatisticsAgent.logEventWithParam("handover_inputpic", "mode", CSweetActivity.this.isApproved ? "帮拍页" : "拍摄取景页");
                CSweetActivity.this.cancelCountdown();
                Intent i = new Intent(CSweetActivity.this, AlbumActivity.class);
                i.putExtra("EXTRA_FROM", 9);
                i.putExtra("HELP_END_ANCHOR_PATH", CSweetActivity.this.viewModel.getAnchorPath());
                CSweetActivity.this.startActivity(i);
            }
        });
        this.binding.shootButton.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                // The loading view is shown only in the first stage, because that capture leads to
                // anchor generation; isCapturing marks the capture so the result observer handles
                // it.
                if (CSweetActivity.this.viewModel.canTakePicture()) {
                    if (!CSweetActivity.this.isApproved) {
                        CSweetActivity.this.binding.loadingView.setVisibility(View.VISIBLE);
                    }
                    CSweetActivity.this.isCapturing = true;
                    CSweetActivity.this.viewModel.takePicture(true);
                }
            }
        });
        this.binding.assistShootButton.setOnClickListener(v -> {
            // The assist shutter uses a shorter 100 ms debounce so quick repeated shots are still
            // accepted.
            if (!ClickGuard.isFastClickIn(100L)) {
                CSweetActivity.this.viewModel.takePicture(true);
            }
        });
        this.binding.guideButton.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                // Passing false reopens the guide panel, hiding the other controls while it scales
                // in.
                CSweetActivity.this.animateHandover(false);
            }
        });
        this.binding.guideOverlay.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                CSweetActivity.this.binding.guideOverlay.setVisibility(View.GONE);
                // Dismissing the overlay runs the two-stage close animation towards the guide
                // button.
                CSweetActivity.this.animateHandover(true);
            }
        });
        this.binding.giveOthersButton.setOnClickListener(v -> {
            // Closing the give-others tip stores that it was shown, so applyRotation and
            // confirmation skip it from then on, and it brings the normal tip back.
            CSweetActivity.this.binding.giveOthersButton.setVisibility(View.GONE);
            SelfieSettings.setGiveOthersTipShown();
            ViewHelper.hide(CSweetActivity.this.binding.giveOthersStub);
            CSweetActivity.this.binding.tipView.setVisibility(View.VISIBLE);
        });
        this.viewModel.getCaptureResult().observe(this, result -> {
            // A null result or an unusable bitmap only ends loading; neither stage acts on it.
            if (result == null || !BitmapUtils.isAvailable(result.getBitmap())) {
                this.binding.loadingView.setVisibility(View.GONE);
                return;
            }
            int selectedCount = 0;
            if (this.isApproved) {
                // The first assist capture shows the retake tip and the album for 5 seconds;
                // captures during that window do not restart the timer because isRetaking is still
                // true.
                if (!this.isRetaking) {
                    this.isRetaking = true;
                    this.isRetakeHint = true;
                    updateTipText(this.selectedIndex);
                    this.binding.albumContainer.setVisibility(View.VISIBLE);
                    this.retakeHandler.removeCallbacksAndMessages(null);
                    this.retakeHandler.postDelayed(() -> {
                        this.isRetakeHint = false;
                        updateTipText(this.selectedIndex);
                        this.isRetaking = false;
                    }, 5000L);
                }
                // The analytics value counts true check flags, for example {true, false} gives 1
                // and {true, true} gives 2; any other array length reports 0.
                if (this.checkedResult != null && this.checkedResult.length == 2) {
                    if (this.checkedResult[0] && this.checkedResult[1]) {
                        selectedCount = 2;
                    } else if (this.checkedResult[0] || this.checkedResult[1]) {
                        selectedCount = 1;
                    }
                }
                Map<String, String> eventMap = new HashMap<>(2);
                eventMap.put("对准瞄点", String.valueOf(selectedCount));
                eventMap.put("is_shotcut", this.isShortcut ? "yes" : "no");
                StatisticsAgent.logEventWithParams("handover_appr_shoot_clk", eventMap);
                this.viewModel.savePhoto(result.getBitmap());
            } else if (this.isCapturing) {
                this.isCapturing = false;
                this.selectedIndex = result.getRotation();
                this.viewModel.pausePreview();
                this.viewModel.generateAnchors(result);
            }
        });
        this.viewModel.getPreviewStarted().observe(this, pause -> {
            // Each time the preview starts, the hint animation and anchor pulse resume if their
            // views are showing.
            if (this.binding.hintAnimView.getVisibility() == View.VISIBLE) {
                this.binding.hintAnimView.play();
            }
            if (this.anchorView != null && this.anchorView.getVisibility() == View.VISIBLE) {
                this.anchorView.startAnchorAnimation();
            }
        });
        this.viewModel.getOrientation().observe(this, rotate -> {
            if (rotate != null) {
                this.lastRotation = rotate;
                if (this.binding.startHintView.getVisibility() == View.VISIBLE) {
                    this.viewModel.rotateView(this.binding.startHintView, rotate);
                }
                // In assist mode the layout stays fixed at selectedIndex, so live orientation
                // changes only reach the start hint.
                if (!this.isApproved) {
                    updateTipText(rotate);
                    rotateControls(rotate);
                    applyRotation(rotate);
                }
            }
        });
        this.viewModel.getConfirmEvent().observe(this, approval -> {
            // The confirm fragment is removed and the preview resumes for both answers; only a
            // true value switches the shoot button for the assist button and shows the anchor
            // overlay.
            removeConfirmFragment();
            this.viewModel.resumePreview();
            this.binding.loadingView.setVisibility(View.GONE);
            if (approval != null && approval) {
                this.isApproved = true;
                StatisticsAgent.logEvent("handover_appr");
                this.binding.closeButton.setText(R.string.if_left_camera);
                this.binding.guideButton.setVisibility(View.GONE);
                this.binding.hintAnimView.stop();
                this.binding.hintAnimView.setVisibility(View.GONE);
                this.binding.shootButton.setVisibility(View.INVISIBLE);
                this.binding.assistShootButton.setVisibility(View.VISIBLE);
                this.viewModel.setAssistMode(true);
                updateTipText(this.selectedIndex);
                rotateControls(this.selectedIndex);
                // The give-others tip is laid out only while it has never been dismissed.
                if (!SelfieSettings.isGiveOthersTipShown()) {
                    applyRotation(this.selectedIndex);
                }
                showAnchorView();
            }
        });
        this.viewModel.getAnchorResult().observe(this, result -> {
            // A non-null result opens the confirm fragment and remembers its bitmap; null means
            // anchor generation failed, so the failure dialog appears and the preview resumes.
            if (result != null) {
                showConfirmFragment(result);
                this.pendingBitmap = result.getBitmap();
            } else {
                showFailureDialog();
                removeConfirmFragment();
                this.viewModel.resumePreview();
            }
        });
        this.viewModel.getSavedPath().observe(this, path -> {
            if (!TextUtils.isEmpty(path)) {
                HelpSelfieViewModel.SelfieResult result = this.viewModel.getAnchorResult().getValue();
                // The counter grows only while the current anchor result is still the one shown
                // for confirmation, and it stops at MAX_TIP_COUNT.
                if (result != null && result.getBitmap() == this.pendingBitmap && resultCount < MAX_TIP_COUNT) {
                    resultCount++;
                }
                // A successful save enables the count badge, shows the saved photo as the album
                // thumbnail and moves the album tip state from 1 to 2.
                this.isCountdownVisible = true;
                this.binding.albumButton.setVisibility(View.VISIBLE);
                if (SelfieSettings.getAlbumTipState() == 1) {
                    SelfieSettings.setAlbumTipState(2);
                }
                GlideProxy.with(this).load(path).into(this.binding.albumButton);
                this.viewModel.refreshPhotos(this.viewModel.getAnchorPath(), false);
                this.pendingBitmap = null;
                HomeDeepLinkAnalyze.Companion.getInstance().clearPending();
            }
        });
        this.viewModel.getRemainingCount().observe(this, countdown -> {
            this.binding.albumContainer.setVisibility(View.VISIBLE);
            // A count of zero or below hides the album entry; otherwise, if a save has just
            // happened, the count is shown for 3 seconds, and a new value restarts that timer.
            if (countdown != null && countdown <= 0) {
                this.binding.albumButton.setImageResource(R.drawable.gray_bg_radius_30);
                this.binding.albumContainer.setVisibility(View.GONE);
            } else if (this.isCountdownVisible) {
                this.binding.countView.setVisibility(View.VISIBLE);
                this.binding.countView.setText(String.valueOf(countdown));
                this.countdownHandler.removeCallbacksAndMessages(null);
                this.countdownHandler.postDelayed(() -> {
                    this.isCountdownVisible = false;
                    this.binding.countView.setVisibility(View.GONE);
                }, 3000L);
            }
        });
        this.viewModel.getThumbnailPath().observe(this, path -> {
            // The thumbnail is replaced only while the album entry is visible and the file still
            // exists.
            if (this.binding.albumContainer.getVisibility() == View.VISIBLE && new File(path).exists()) {
                GlideProxy.with(this).load(path).into(this.binding.albumButton);
            }
        });
        this.viewModel.getCheckedResult().observe(this, results -> {
            if (results != null) {
                this.checkedResult = results;
                // New check flags reach the anchor overlay, and in assist mode they also refresh
                // the tip, which may show a toast on an increase.
                if (this.anchorView != null) {
                    this.anchorView.setCheckedResult(this.checkedResult);
                }
                if (this.isApproved) {
                    updateTipText(this.selectedIndex);
                }
            }
        });
        this.viewModel.getBackEvent().observe(this, back -> {
            this.binding.loadingView.setVisibility(View.GONE);
            // Backing out of the confirm fragment returns to the first-stage preview and logs both
            // the back and the page view again.
            if (back != null && back) {
                StatisticsAgent.logEvent("handover_pre_confirm_back");
                StatisticsAgent.logEventWithParam("handover_pre_appr", "is_shotcut", this.isShortcut ? "yes" : "no");
                this.viewModel.resumePreview();
                this.binding.hintAnimView.setVisibility(View.VISIBLE);
                removeConfirmFragment();
            }
        });
        // When the guide has been shown before, the start hint and controls appear at once;
        // otherwise the guide overlay is shown this time and the flag is stored.
        if (SelfieSettings.isGuideShown()) {
            this.isHintPending = true;
            hideHintIfIdle();
            return;
        }
        this.binding.guideOverlay.setVisibility(View.VISIBLE);
        this.binding.guideInclude.guidePanel.setVisibility(View.VISIBLE);
        this.isHintPending = true;
        SelfieSettings.setGuideShown();
    }

    @Override
    public void onTipWidthChanged(int menuMargin, int menuWidth) {
        AdViewSizer.resize(this.binding.bottomBar, menuWidth);
    }

    private void applyRotation(int rotation) {
        // Applies only in assist mode while the give-others tip has never been dismissed; the stub
        // is inflated lazily and bound each call.
        if (this.isApproved && !SelfieSettings.isGiveOthersTipShown()) {
            if (!this.binding.giveOthersStub.isInflated()) {
                ViewHelper.inflate(this.binding.giveOthersStub);
            }
            final HelpSelfieGiveOthersBinding giveOthersBinding = (HelpSelfieGiveOthersBinding) DataBindingUtil.bind(this.binding.giveOthersStub.getRoot());
            if (giveOthersBinding == null) {
                return;
            }
            this.binding.tipView.setVisibility(View.GONE);
            this.binding.giveOthersButton.setVisibility(View.VISIBLE);
            // At 90 or 270 degrees the landscape arrow replaces the portrait one; at 90 it is
            // flipped 180 degrees so it points the other way.
            giveOthersBinding.portraitArrow.setVisibility((rotation == 90 || rotation == 270) ? View.GONE : View.VISIBLE);
            giveOthersBinding.landscapeArrow.setVisibility((rotation == 90 || rotation == 270) ? View.VISIBLE : View.GONE);
            this.viewModel.rotateView(giveOthersBinding.portraitArrow, rotation);
            giveOthersBinding.landscapeArrow.setRotation(rotation == 90 ? 180.0f : 0.0f);
            // Posted so the preview container has been measured; the text rotates about its centre
            // by 360 minus the rotation, for example 90 gives 270.
            giveOthersBinding.titleView.post(() -> {
                HelpSelfieViewModel viewModel = this.viewModel;
                TextView textView = giveOthersBinding.titleView;
                float width = this.binding.previewContainer.getWidth() / 2.0f;
                float height = this.binding.previewContainer.getHeight() / 2.0f;
                double d = 360 - rotation;
                viewModel.rotateText(textView, width, height, d, rotation, true);
                this.viewModel.rotateText(giveOthersBinding.descView, this.binding.previewContainer.getWidth() / 2.0f, this.binding.previewContainer.getHeight() / 2.0f, d, rotation, true);
            });
        }
    }

    private void rotateControls(int rotation) {
        this.viewModel.rotateView(this.binding.guideButton, rotation);
        this.viewModel.rotateView(this.binding.closeButton, rotation);
        // Assist and album controls rotate only while visible, so hidden ones keep their previous
        // angle.
        if (this.binding.assistShootButton.getVisibility() == View.VISIBLE) {
            this.viewModel.rotateView(this.binding.assistShootButton, rotation);
        }
        if (this.binding.albumButton.getVisibility() == View.VISIBLE) {
            this.viewModel.rotateView(this.binding.albumContainer, rotation);
        }
    }

    private void animateHandover(boolean open) {
        // Closing runs in two 300 ms stages: first the focus view shrinks from 40x to 1x while the
        // panel shrinks to 0.025, then both move to the guide button and fade out.
        if (open) {
            AnimatorSet animatorSet = new AnimatorSet();

            ObjectAnimator scaleXDefault = ObjectAnimator.ofFloat(this.binding.guideFocusView, "scaleX", 40.0f, 1.0f).setDuration(300L);
            ObjectAnimator scaleYDefault = ObjectAnimator.ofFloat(this.binding.guideFocusView, "scaleY", 40.0f, 1.0f).setDuration(300L);
            ObjectAnimator scaleXHint = ObjectAnimator.ofFloat(this.binding.guideInclude.guidePanel, "scaleX", 1.0f, 0.025f).setDuration(300L);
            ObjectAnimator scaleYHint = ObjectAnimator.ofFloat(this.binding.guideInclude.guidePanel, "scaleY", 1.0f, 0.025f).setDuration(300L);

            // Offset from the preview centre to the guide button centre; for example a button
            // spanning 40 to 120 in a 1080-wide container gives 80 - 540 = -460.
            ObjectAnimator translationXDefault = ObjectAnimator.ofFloat(this.binding.guideFocusView, "translationX", 0.0f, ((this.binding.guideButton.getLeft() + this.binding.guideButton.getRight()) / 2.0f) - (this.binding.previewContainer.getWidth() / 2.0f)).setDuration(300L);
            ObjectAnimator translationYDefault = ObjectAnimator.ofFloat(this.binding.guideFocusView, "translationY", 0.0f, ((this.binding.guideButton.getTop() + this.binding.guideButton.getBottom()) / 2.0f) - (this.binding.previewContainer.getHeight() / 2.0f)).setDuration(300L);
            ObjectAnimator translationXHint = ObjectAnimator.ofFloat(this.binding.guideInclude.guidePanel, "translationX", 0.0f, ((this.binding.guideButton.getLeft() + this.binding.guideButton.getRight()) / 2.0f) - (this.binding.previewContainer.getWidth() / 2.0f)).setDuration(300L);
            ObjectAnimator translationYHint = ObjectAnimator.ofFloat(this.binding.guideInclude.guidePanel, "translationY", 0.0f, ((this.binding.guideButton.getTop() + this.binding.guideButton.getBottom()) / 2.0f) - (this.binding.previewContainer.getHeight() / 2.0f)).setDuration(300L);

            ObjectAnimator alphaDefault = ObjectAnimator.ofFloat(this.binding.guideFocusView, "alpha", 1.0f, 0.0f).setDuration(300L);
            ObjectAnimator alphaHint = ObjectAnimator.ofFloat(this.binding.guideInclude.guidePanel, "alpha", 1.0f, 0.0f).setDuration(300L);

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    CSweetActivity.this.binding.guideOverlay.setVisibility(View.GONE);
                    CSweetActivity.this.binding.guideFocusView.setVisibility(View.VISIBLE);
                    // The panel background is removed during the animation and restored once the
                    // second stage ends.
                    CSweetActivity.this.binding.guideInclude.guidePanel.setBackground(null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Second stage: move the guide towards the guide button while fading it out
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(translationXDefault, translationYDefault, translationXHint, translationYHint, alphaDefault, alphaHint);
                    animatorSet2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation2) {
                            // The focus view is reset to alpha 1, scale 1 and no translation so
                            // the next run starts from the same state; the panel is reset by the
                            // opening branch instead.
                            CSweetActivity.this.binding.guideFocusView.setAlpha(1.0f);
                            CSweetActivity.this.binding.guideFocusView.setScaleX(1.0f);
                            CSweetActivity.this.binding.guideFocusView.setScaleY(1.0f);
                            CSweetActivity.this.binding.guideFocusView.setTranslationX(0.0f);
                            CSweetActivity.this.binding.guideFocusView.setTranslationY(0.0f);
                            CSweetActivity.this.binding.guideFocusView.setVisibility(View.GONE);
                            CSweetActivity.this.binding.guideInclude.guidePanel.setBackgroundResource(R.color.color_e6000000);
                            // Once the guide is gone, the start hint or the controls are brought
                            // back, except in assist mode.
                            CSweetActivity.this.hideHintIfIdle();
                        }
                    });
                    animatorSet2.start();
                }
            });

            animatorSet.playTogether(scaleXDefault, scaleYDefault, scaleXHint, scaleYHint);
            animatorSet.start();
            return;
        }
        // Opening hides the tip, close, guide and hint views, then resets the panel's alpha and
        // translation left by the close animation and scales it from 0 to 1 over 300 ms.
        setControlsVisible(false);
        this.binding.guideInclude.guidePanel.setVisibility(View.VISIBLE);
        this.binding.guideOverlay.setVisibility(View.VISIBLE);
        this.binding.guideInclude.guidePanel.setAlpha(1.0f);
        this.binding.guideInclude.guidePanel.setScaleX(0.0f);
        this.binding.guideInclude.guidePanel.setScaleY(0.0f);
        this.binding.guideInclude.guidePanel.setTranslationX(0.0f);
        this.binding.guideInclude.guidePanel.setTranslationY(0.0f);
        this.binding.guideInclude.guidePanel.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
    }

    private void updateTipText(int rotation) {
        int tipRes;
        int index = 0;
        // First stage uses a fixed tip; in assist mode a running retake window takes precedence,
        // then the tip depends on how many check flags are true.
        if (!this.isApproved) {
            tipRes = R.string.help_to_take_bg;
        } else if (this.isRetakeHint) {
            tipRes = R.string.pls_take_again;
        } else {
            tipRes = R.string.pls_check_bg_0;
            if (this.checkedResult != null && this.checkedResult.length == 2) {
                if (this.checkedResult[0] && this.checkedResult[1]) {
                    tipRes = R.string.pls_check_bg_2;
                    index = 2;
                } else if (this.checkedResult[0] || this.checkedResult[1]) {
                    tipRes = R.string.pls_check_bg_1;
                    index = 1;
                } else {
                    tipRes = R.string.pls_check_bg_0;
                    index = 0;
                }
            }
            // A toast appears only when the matched count rises while the tip is visible, for
            // example from 0 to 2, not from 2 to 1.
            if (this.binding.tipView.getVisibility() == View.VISIBLE && this.lastTipIndex < index) {
                ToastUtil.show();
            }
            this.lastTipIndex = index;
        }
        if (!isFinishing()) {
            // The builder is reused, so it is cleared before the new text is appended and
            // highlighted.
            this.tipText.clear();
            String tip = ResUtil.getString(tipRes);
            this.tipText.append(tip);
            // Highlight the part between corner brackets; other locales get plain quotes instead
            if (tip.contains("「") && tip.contains("」")) {
                // The highlight covers the text from the opening to the closing corner bracket
                // inclusive.
                this.tipText.setSpan(this.highlightSpan, tip.indexOf("「"), tip.indexOf("」") + 1, 34);
                if (!DeviceUtil.isChinese() && !DeviceUtil.isJapanese()) {
                    // Each bracket is replaced by one quote character, so the lengths stay equal
                    // and the indices taken from the original string still line up with the
                    // highlighted range.
                    this.tipText.replace(tip.indexOf("「"), tip.indexOf("「") + 1, "\"");
                    this.tipText.replace(tip.indexOf("」"), tip.indexOf("」") + 1, "\"");
                }
            }
            this.binding.tipView.setText(this.tipText);
            // Only the first-stage tip rotates with the device; in assist mode it keeps its
            // layout.
            if (!this.isApproved) {
                this.viewModel.rotateText(this.binding.tipView, this.binding.previewContainer.getWidth() / 2.0f, this.binding.previewContainer.getHeight() / 2.0f, 360 - rotation, rotation, true);
            }
        }
    }

    private void setControlsVisible(boolean visible) {
        this.binding.tipView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The tip is reset to the first-stage text whenever the controls are toggled.
        this.binding.tipView.setText(R.string.help_to_take_bg);
        this.binding.guideButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.binding.closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.binding.hintAnimView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // The hint animation plays only while the page is visible; otherwise the
            // preview-started observer starts it later.
            if (isPageVisible()) {
                this.binding.hintAnimView.play();
                return;
            }
            return;
        }
        this.binding.hintAnimView.stop();
    }

    private void hideHintIfIdle() {
        // Outside assist mode, either the start hint is scheduled or, once it has already run, the
        // controls are revealed immediately.
        if (!this.isApproved && !scheduleHintHide()) {
            setControlsVisible(true);
        }
    }

    private boolean scheduleHintHide() {
        // Returns true only while the start hint is still pending; after the delayed run clears
        // the flag, every later call returns false.
        if (!this.isHintPending) {
            return false;
        }
        this.binding.startHintView.setVisibility(View.VISIBLE);
        // Any earlier pending hide is removed so the hint stays up a full 3 seconds from the
        // latest call.
        this.hintHandler.removeCallbacksAndMessages(null);
        this.hintHandler.postDelayed(() -> {
            this.isHintPending = false;
            this.binding.startHintView.setVisibility(View.GONE);
            setControlsVisible(true);
        }, 3000L);
        return true;
    }

    private void cancelCountdown() {
        this.countdownHandler.removeCallbacksAndMessages(null);
        this.isCountdownVisible = false;
        this.binding.countView.setVisibility(View.GONE);
    }

    /**
     * Leaves assist mode: restores the first-stage buttons and the close label, clears the anchor
     * overlay's bitmap, and re-lays out the tip and controls for the last live rotation.
     */
    private void resetToPreview() {
        this.isApproved = false;
        this.viewModel.setAssistMode(false);
        this.binding.closeButton.setText(R.string.if_close_camera);
        this.binding.closeButton.setVisibility(View.VISIBLE);
        this.binding.guideButton.setVisibility(View.VISIBLE);
        this.binding.shootButton.setVisibility(View.VISIBLE);
        this.binding.assistShootButton.setVisibility(View.GONE);
        this.binding.hintAnimView.setVisibility(View.VISIBLE);
        this.binding.hintAnimView.play();
        StatisticsAgent.logEventWithParam("handover_pre_appr", "is_shotcut", this.isShortcut ? "yes" : "no");
        if (this.anchorView != null) {
            this.anchorView.stopAnchorAnimation();
            this.anchorView.setBaseBitmap(null);
            this.anchorView.setVisibility(View.GONE);
        }
        updateTipText(this.lastRotation);
        rotateControls(this.lastRotation);
        this.binding.resultMask.setVisibility(View.GONE);
        this.pendingBitmap = null;
    }

    private void removeConfirmFragment() {
        // Only a visible fragment is removed, and the commit runs immediately so later isVisible
        // checks see the change; the result mask is hidden in every case.
        if (this.confirmFragment != null && this.confirmFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(this.confirmFragment).commitNowAllowingStateLoss();
            this.confirmFragment = null;
        }
        this.binding.resultMask.setVisibility(View.GONE);
    }

    private void showAnchorView() {
        // The anchor stub is inflated once, and the overlay it contains is then cached in
        // anchorView.
        if (!this.binding.anchorStub.isInflated()) {
            ViewHelper.inflate(this.binding.anchorStub);
        }
        if (this.anchorView == null) {
            this.anchorView = this.binding.anchorStub.getRoot().findViewById(R.id.selfie_anchor_view);
        }
        this.anchorView.setVisibility(View.VISIBLE);
        // Radius, anchor points and base bitmap are reapplied each time the overlay is shown, then
        // the pulse animation starts.
        this.anchorView.setAnchorRadius(SelfieSettings.getAnchorRadius());
        this.anchorView.setAnchorPoints(this.viewModel.getAnchorPoints());
        this.anchorView.setBaseBitmap(this.viewModel.getBaseBitmap());
        this.anchorView.startAnchorAnimation();
        this.binding.resultMask.setVisibility(View.GONE);
    }

    private void showConfirmFragment(HelpSelfieViewModel.SelfieResult result) {
        // An attached fragment found by tag is reused, so repeated results update one fragment
        // instead of adding another.
        this.confirmFragment = (HelpSelfieConfirmFragment) getSupportFragmentManager().findFragmentByTag(CONFIRM_TAG);
        if (this.confirmFragment == null) {
            this.confirmFragment = new HelpSelfieConfirmFragment();
        }
        this.confirmFragment.setResult(result);
        if (this.anchorView != null) {
            // Old anchor marks are reset before the new result is confirmed.
            this.anchorView.resetAnchors();
        }
        // A fragment not yet added is added and shown; an added but hidden one is shown again; one
        // already visible keeps its state and only the loading view is hidden.
        if (!this.confirmFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.selfie_result_container, this.confirmFragment, CONFIRM_TAG).show(this.confirmFragment).commitNowAllowingStateLoss();
        } else if (!this.confirmFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(this.confirmFragment).commitNowAllowingStateLoss();
        } else {
            this.binding.loadingView.setVisibility(View.GONE);
        }
    }

    private void showFailureDialog() {
        if (!isFinishing()) {
            // An attached dialog is reused when found; if it is already added or the state is
            // saved, only loading is cleared instead of showing it.
            SelfieFailureDialog dialog = (SelfieFailureDialog) getSupportFragmentManager().findFragmentByTag("ANCHOR-GENERATED_FAILD");
            if (dialog == null) {
                dialog = new SelfieFailureDialog.SelfieFailureDialogBuilder().setMessage(R.string.bg_anchor_failed).setButtonText(R.string.to_simple_bg).create();
            }
            if (dialog.isAdded() || dialog.isStateSaved()) {
                this.binding.loadingView.setVisibility(View.GONE);
                return;
            }
            dialog.showNow(getSupportFragmentManager(), "VERSION-INVALID-PROMPT");
            // Loading stays visible while the dialog is open and is hidden when the dialog is
            // dismissed.
            dialog.getDialog().setOnDismissListener(dialog1 -> this.binding.loadingView.setVisibility(View.GONE));
        }
    }
}
