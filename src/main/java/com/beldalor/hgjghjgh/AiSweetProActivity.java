/*
 * Processing and result screen for an AI edit. It reads the image path, integer edit mode and
 * optional WebEntity from the intent, builds the UI in its processing state, then starts
 * processing through AiSweetProViewModel and observes its LiveData. The original bitmap is shown
 * first. A valid result bitmap switches the UI to the result state with save and compare controls.
 * Error codes and events go through showErrorDialog, which shows one alert at a time and whose
 * retry buttons restart processing with the same path and mode. Mode 6 uses colorPlusView instead
 * of resultImageView and compareButton.
 */
package com.beldalor.hgjghjgh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityHelper;
import com.elrovio.util.ResUtil;
import com.elrovio.widget.dialog.ScoreDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.elrovio.widget.dialog.common.ConfirmListener;
import com.elrovio.widget.dialog.common.DialogCancelListener;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityAiEditorProcessBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestManager;

import core.common.app.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AiSweetProActivity extends BaseActivity {
    /**
     * Default edit mode when the intent has no mode extra. showErrorDialog also treats it as the
     * generic server-error dialog.
     */
    public static final int MODE_NONE = 0;
    public static final String EXTRA_EDIT_MODE_KEY = "EXTRA_AI_EDIT_MODE";
    public static final String EXTRA_EDIT_IMAGE_PATH_KEY = "EXTRA_AI_EDIT_IMAGE_PATH";
    /**
     * These dialog kinds are separate from the numeric error codes the view model emits, which the
     * errorCode observer maps onto them.
     */
    public static final int ERROR_WAIT = 1;
    public static final int ERROR_PHOTO = 2;
    public static final int ERROR_NETWORK = 3;
    public static final int ERROR_UNKNOWN = 7;
    private ActivityAiEditorProcessBinding binding;
    private String imagePath;
    /**
     * Stays null until observeViewModel runs in onCreate.
     */
    AiSweetProViewModel viewModel;
    int editMode;
    private WebEntity webEntity;
    /**
     * Time of the last impression that shouldLogImpression allowed. It starts at 0, so the first
     * call passes.
     */
    private long lastClickTime;
    /**
     * Set when an alert is shown and cleared only by that alert's dismiss callback.
     */
    private boolean dialogShowing;
    /**
     * -1 means nothing is pending. Only the latest error that arrives while a dialog is up is
     * kept, and earlier ones are overwritten.
     */
    private int pendingErrorMode = -1;

    /**
     * The defaults describe the server-error dialog with retry and cancel, and each case overrides
     * text, buttons and listeners. Only the wait dialog's confirm replays a pending error.
     * Example: while the wait dialog is up, a network error stores 3; confirm then clears it to -1
     * and calls showErrorDialog(3).
     */
    private void showErrorDialog(int errorMode) {
        if (isFinishing()) {
            return;
        }
        if (dialogShowing) {
            pendingErrorMode = errorMode;
            return;
        }
        ConfirmListener confirmListener;
        DialogCancelListener cancelListener;
        String startEventKey = "sever_error";
        int strId = R.string.ai_editor_process_fail;
        int confirmBtnTextId = R.string.ai_editor_retry;
        int cancelBtnTextId = R.string.ai_editor_cancel;
        switch (errorMode) {
            case ERROR_WAIT:
                strId = R.string.ai_editor_remain_prompt;
                confirmBtnTextId = R.string.ai_editor_remain_confirm;
                startEventKey = "wait_error";
                confirmListener = (mDialog) -> {
                    viewModel.reportPopupClick("wait_error", true);
                    mDialog.dismiss();
                    // dismiss() frees the dialog slot, so an error that arrived meanwhile shows now.
                    if (pendingErrorMode != -1) {
                        int pendingMode = pendingErrorMode;
                        pendingErrorMode = -1;
                        showErrorDialog(pendingMode);
                    }
                };
                cancelListener = (mDialog) -> {
                    viewModel.reportPopupClick("wait_error", false);
                    mDialog.dismiss();
                    finish();
                };
                break;
            case ERROR_PHOTO:
                strId = R.string.ai_editor_need_people;
                startEventKey = "photo_error";
                // A cancel text id of 0 becomes null text below, so the photo dialog offers a
                // single button.
                cancelBtnTextId = 0;
                cancelListener = null;
                confirmListener = (mDialog) -> {
                    viewModel.reportPopupClick("photo_error", true);

                    mDialog.dismiss();
                    finish();
                };
                confirmBtnTextId = R.string.ai_editor_i_know;
                break;
            case ERROR_NETWORK:
                strId = R.string.ai_editor_need_network;
                startEventKey = "network_error";
                confirmListener = (mDialog) -> {
                    viewModel.reportPopupClick("network_error", true);
                    // Retry reruns processing with the same path and mode.
                    viewModel.startProcess(imagePath, editMode);
                    mDialog.dismiss();
                };
                cancelListener = (mDialog) -> {
                    viewModel.reportPopupClick("network_error", false);
                    mDialog.dismiss();
                    finish();
                };
                break;
            case ERROR_UNKNOWN:
                strId = R.string.ai_editor_unkown_error;
                startEventKey = "unknown_error";
                confirmBtnTextId = R.string.ai_editor_i_know;
                cancelListener = null;
                confirmListener = (mDialog) -> {
                    viewModel.reportPopupClick("unknown_error", true);
                    mDialog.dismiss();
                    finish();
                };
                break;
            case MODE_NONE:
            default:
                cancelListener = (mDialog) -> {
                    viewModel.reportPopupClick("sever_error", false);
                    mDialog.dismiss();
                    finish();
                };
                confirmListener = (mDialog) -> {
                    viewModel.reportPopupClick("sever_error", true);
                    viewModel.startProcess(imagePath, editMode);
                    mDialog.dismiss();
                };
                break;
        }
        // Set before the alert is shown, so errors raised while it is visible are deferred to
        // pendingErrorMode.
        dialogShowing = true;
        AlertDialogHelper.showAlertWithDismiss(getString(strId), getString(confirmBtnTextId), confirmListener,
                cancelBtnTextId != 0 ? getString(cancelBtnTextId) : null, cancelListener,
                dialog -> {
                    dialogShowing = false;
                });
        // Popup impression, keyed by the dialog type chosen above.
        StatisticsAgent.logEvent("ai_editor_popup_imp", "type", startEventKey);
    }

    /**
     * Shows or hides the five processing-state views together.
     */
    private void setProcessingVisible(boolean processing) {
        //处理页的组件展示状态切换
        binding.processingTitle.setVisibility(processing ? View.VISIBLE : View.GONE);
        binding.processingCloseButton.setVisibility(processing ? View.VISIBLE : View.GONE);
        binding.processingAnimView.setVisibility(processing ? View.VISIBLE : View.GONE);
        binding.processingTip.setVisibility(processing ? View.VISIBLE : View.GONE);
        binding.processingHint.setVisibility(processing ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_editor_process);

        //进入后设置对应的展示
        setProcessingVisible(true);
        // Mode 6 gets a light opaque background behind the result view.
        if (editMode == 6) {
            binding.resultImageView.setBackgroundColor(0xFFF2F6F9);
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While processing, back goes through onBackPressed so the wait dialog appears.
                // Otherwise the activity finishes directly.
                if (viewModel.isProcessing()) {
                    onBackPressed();
                } else {
                    finish();
                }
            }
        });
        binding.processingCloseButton.setOnClickListener((v) -> onBackPressed());
        binding.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 is the only state that accepts a save tap, so taps during a save
                // (status 2) or after it are ignored.
                if (binding.saveView.getSaveStatus() == 3) {
                    //保存
                    binding.savingMask.setVisibility(View.VISIBLE);
                    StatisticsAgent.logEvent("ai_editor_save_clk", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
                    binding.saveView.setSaveStatus(2);
                    viewModel.saveResult();
                }
            }
        });
        binding.saveView.setOnSaveAniEndListener(new AiEditorSaveView.OnSaveAniEndListener() {
            @Override
            public void onSaveAniEnd() {
                ToastUtils.showToastRes(R.string.ai_editor_saved);
                // Runs after the save animation ends: toast, notify the view model, then remove
                // the mask.
                viewModel.onSaveFinished(editMode);
                binding.savingMask.setVisibility(View.GONE);
            }
        });
        // 对比按钮点击
        binding.compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Hold to compare: down shows the original, up restores the result. Returning true
                // consumes the whole gesture. Only mode 3 re-shows the transparent background on
                // release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        StatisticsAgent.logEvent("ai_editor_save_compare", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
                        binding.compareButton.setAlpha(0.5f);
                        binding.resultImageView.setShowOriginalBitmap(true);
                        binding.transparentBackground.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (editMode == 3) {
                            binding.transparentBackground.setVisibility(View.VISIBLE);
                        }
                        binding.compareButton.setAlpha(1f);
                        binding.resultImageView.setShowOriginalBitmap(false);

                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Mode 6 hides the standard result view and compare button in favour of colorPlusView,
        // which reports its own compare touches.
        if (editMode == 6) {
            binding.resultImageView.setVisibility(View.INVISIBLE);
            binding.compareButton.setVisibility(View.GONE);
            binding.colorPlusView.setVisibility(View.VISIBLE);
            binding.colorPlusView.setOnTouchHotListener(new EffectContactView.OnTouchHotListener() {
                @Override
                public void onTouchHot() {
                    StatisticsAgent.logEvent("ai_editor_save_compare", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
                }
            });
        }
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(AiSweetProViewModel.class);
        // Processing starts right after the view model is obtained, before the observers below are
        // attached.
        viewModel.startProcess(imagePath, editMode);
        viewModel.getOriginalBitmap().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(@Nullable Bitmap originalBitmap) {
                // The bitmap is used only when this check passes. Mode 6 shows it in colorPlusView
                // with show mode 0.
                if (com.renvozo.library.k.e.a.f(originalBitmap)) {
                    if (editMode == 6) {
                        binding.colorPlusView.setShowMode(0);
                        binding.colorPlusView.setOriBitmap(originalBitmap);
                    } else {
                        binding.resultImageView.setShowOriginalBitmap(true);
                        binding.resultImageView.setImageBitmap(originalBitmap);
                    }
                }
            }
        });
        viewModel.getResultBitmap().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(@Nullable Bitmap resultBitmap) {
                // A bitmap that fails the check leads to the generic server-error dialog instead
                // of the result state.
                if (com.renvozo.library.k.e.a.f(resultBitmap)) {
                    if (editMode == 3) {
                        binding.transparentBackground.setVisibility(View.VISIBLE);
                    }
                    binding.resultImageView.setShowOriginalBitmap(false);
                    binding.resultImageView.setBlurDarkBitmap(resultBitmap);
                    setProcessingVisible(false);
                    binding.saveView.setBackground(ResUtil.getDrawable(R.drawable.radius_25_fb5986));
                    binding.processingText.setVisibility(View.GONE);
                    binding.backButton.setVisibility(View.VISIBLE);
                    binding.resultTitle.setVisibility(View.VISIBLE);
                    if (editMode == 6) {
                        binding.colorPlusView.setShowMode(1);
                        // For mode 6 the source bitmap is passed only when non-null, but
                        // startCompare is called either way.
                        if (viewModel.getSourceBitmap() != null) {
                            binding.colorPlusView.setCompareBitmaps(viewModel.getSourceBitmap(), resultBitmap);
                        }
                        binding.colorPlusView.startCompare();
                    } else {
                        binding.compareButton.setVisibility(View.VISIBLE);
                    }

                    // Throttled with onResume through shouldLogImpression, so the two never both
                    // log within 100 ms.
                    if (shouldLogImpression()) {
                        StatisticsAgent.logEvent("ai_editor_save_imp", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
                    }
                } else {
                    showErrorDialog(MODE_NONE);
                }
            }
        });
        viewModel.getErrorCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer errorCode) {
                // Code 2 is ignored, 4 opens the photo dialog and 3 the server dialog. Any other
                // code opens the network dialog.
                switch (errorCode) {
                    case 2:
                        break;
                    case 4:
                        showErrorDialog(ERROR_PHOTO);
                        break;
                    case 3:
                        showErrorDialog(MODE_NONE);
                        break;
                    default:
                        showErrorDialog(ERROR_NETWORK);
                        break;
                }
            }
        });
        viewModel.getWaitPromptEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean prompt) {
                // Opens the wait dialog whatever value the event carries.
                showErrorDialog(ERROR_WAIT);
            }
        });

        viewModel.getPhotoErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean invalidImage) {
                // A null or false value shows no dialog.
                if (invalidImage != null && invalidImage) {
                    showErrorDialog(ERROR_PHOTO);
                }
            }
        });

        viewModel.getNetworkErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean networkError) {
                if (networkError != null && networkError) {
                    showErrorDialog(ERROR_NETWORK);
                }
            }
        });
        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean lackOfDraft) {
                // With CLEAR_TOP and SINGLE_TOP, an existing AiSweetActivity below this one in the
                // task is brought back instead of a new one being stacked.
                startActivity(new Intent(AiSweetProActivity.this, AiSweetActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                ActivityHelper.finishActivity(AiSweetProActivity.this);
            }
        });
        viewModel.getSaveResultEvent().observe(this, success -> {
            if (success != null && success) {
                StatisticsAgent.logEvent("ai_editor_save_suc", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
                HomeDeepLinkAnalyze.Companion.getInstance().markTaskDone();
                // A successful save moves the save view to status 1. On failure it returns to
                // status 3 so the user can tap save again, and the mask is removed.
                binding.saveView.setSaveStatus(1);
            } else {
                binding.saveView.setSaveStatus(3);
                binding.savingMask.setVisibility(View.GONE);
                ToastUtils.showToast(ResUtil.getString(R.string.save_share_save_fail));
            }
        });

        viewModel.getScoreDialogEvent().observe(this, code -> {
            // Outside mode 6, or when code is null, the built-in ScoreDialog is shown. Mode 6 with
            // a code goes through AbTestManager instead. The icon falls back to remove_bg_ic for
            // unlisted modes, for example mode 6 with a null code.
            if (editMode != 6 || code == null) {
                int image = R.drawable.remove_bg_ic;
                switch (editMode) {
                    case 3:
                        image = R.drawable.remove_bg_ic;
                        break;
                    case 4:
                        image = R.drawable.removepeople_ic;
                        break;
                    case 2:
                        image = R.drawable.nightphoto_ic;
                        break;
                    case 1:
                        image = R.drawable.restore_ic;
                        break;
                    default:
                        break;
                }
                //基准弹窗样式
                ScoreDialog.ScoreDialogBuilder builder = new ScoreDialog.ScoreDialogBuilder();
                builder
                        .setContent(AiSweetHelper.getDescription(editMode))
                        .setTitleText(AiSweetHelper.getTitle(editMode))
                        .setImageRes(image)
                        .setListener(new ScoreDialogCallback(this, code))
                        .build(this)
                        .show();

                Map<String, String> params = new HashMap<>(8);
                // The parameters carry the code as text ("null" when code is null) and the feature
                // name, under the escaped keys.
                params.put("\u5b9e\u9a8cabcode", String.valueOf(code));

                params.put("\u529f\u80fd", AiSweetHelper.getFeatureName(editMode));
                StatisticsAgent.logEventWithParams("Sscore_imp", params);
            } else {
                // Reached only for mode 6 with a non-null code.
                showScoreDialog(code);
            }
        });
    }

    private void readIntentExtras() {
        imagePath = getIntent().getStringExtra(EXTRA_EDIT_IMAGE_PATH_KEY);
        // A missing mode extra yields MODE_NONE (0).
        editMode = getIntent().getIntExtra(EXTRA_EDIT_MODE_KEY, MODE_NONE);
        webEntity = (WebEntity) getIntent().getSerializableExtra("KEY_WEB_ENTITY");
    }

    /**
     * Returns false when called within 100 ms of the last accepted call. Example: an accepted call
     * at t=1000 ms makes a call at 1050 return false and one at 1200 return true, which then
     * becomes the new reference.
     */
    private boolean shouldLogImpression() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 100) {
            return false;
        }
        this.lastClickTime = currentTime;
        return true;
    }

    @Override
    public void onBackPressed() {
        // viewModel is checked for null because it is assigned only in observeViewModel. During
        // processing, back shows the wait dialog instead of leaving.
        if (viewModel != null && viewModel.isProcessing()) {
            StatisticsAgent.logEvent("ai_editor_processing_back", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
            showErrorDialog(ERROR_WAIT);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras come first because initBinding reads editMode, and observeViewModel comes last
        // because it starts processing with imagePath and editMode and its observers use binding.
        readIntentExtras();
        initBinding();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AiEditorReleaser.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断处理是否已结束
        if (binding.backButton.getVisibility() == View.VISIBLE) {
            if (shouldLogImpression()) {
                StatisticsAgent.logEvent("ai_editor_save_imp", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
            }
        } else {
            StatisticsAgent.logEvent("ai_editor_processing_imp", "miniapp_feature", AiSweetHelper.getFeatureName(editMode));
        }
    }

    /**
     * Submit, cancel and close all set the finish event, which the finish observer turns into a
     * return to AiSweetActivity.
     */
    private void showScoreDialog(int code) {
        AbTestManager.getInstance().show(this, code, new ScoreDialog.ScoreDialogListener() {
            @Override public void onSubmit(Context context, int code) {
                viewModel.getFinishEvent().setValue(true);
            }

            @Override public void onCancel() {
                viewModel.getFinishEvent().setValue(true);
            }

            @Override
            public void onClose() {
                viewModel.getFinishEvent().setValue(true);
            }
        }, false);
    }
}
