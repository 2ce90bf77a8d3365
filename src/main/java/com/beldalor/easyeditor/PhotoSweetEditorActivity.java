/*
 * Hosts a photo editor that shows one image in a GL surface, lets the user pan and zoom it, and
 * applies face-beauty or whole-image edits. onCreate builds the renderer, then initViews creates
 * the gesture controller, bindViewModel creates the face and effect controllers and subscribes to
 * EditorViewModel data, and bindListeners wires face and edit events; each step relies on objects
 * the earlier one made. Gesture matrices fan out to the renderer, FaceController and guide view so
 * all three stay aligned. Saving opens a share page, and a LoadingDialog fragment can take over
 * the screen for further editing.
 */
package com.beldalor.easyeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionManager;

import com.weltetix.camerabeauty.sweetcamera.rwerwe.WebEntity;
import com.elrovio.camera.beauty.BeautyFilterListener;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.StopWatch;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.util.common.SaveNotifier;
import com.elrovio.widget.dialog.ScoreDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.library.util.display.DensityUtils;
import com.renvozo.shortcut.core.ShortcutCreator;
import com.beldalor.easyeditor.entity.EditEffectEntity;
import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.render.EasyEditorRenderer;
import com.beldalor.easyeditor.widget.EasyEditorGestureController;
import com.beldalor.fbdfgdfgdgd.SelfieSettings;
import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.fghf.ShortcutTracker;
import com.beldalor.fghf.ShortcutPopupFragment;
import com.beldalor.uuu.HomeDeepLinkAnalyze;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.EasyEditorBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.AbTestManager;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;

import core.common.app.toast.ToastUtils;

import core.data.prefs.DebugSettings;

import java.util.HashMap;
import java.util.Map;

public class PhotoSweetEditorActivity extends BaseActivity implements BaseSharePage.OnSharePanelCallback {

    /**
     * Intent key for the launch source; a fixed source value also skips ads and marks the share
     * page as a shortcut launch.
     */
    public static final String SOURCE_EXTRA = "EXTRA_SOURCE";
    public static final String IMAGE_PATH_EXTRA = "IMAGE_PATH";

    private EasyEditorBinding binding;
    private EditorViewModel viewModel;
    private EasyEditorRenderer renderer;
    private EasyEditorGestureController gestureController;
    private FaceController faceController;
    private EffectController effectController;
    private BaseSharePage shareFragment;
    private LoadingDialog editFragment;
    private StopWatch statTimer;

    /**
     * True until the first face detection, so the automatic zoom onto face 0 happens only once per
     * activity instance.
     */
    private boolean pendingInit = true;

    /**
     * Must run after initViews and bindViewModel, since it uses gestureController, faceController
     * and effectController.
     */
    private void bindListeners() {
        faceController.setOnFaceDetectedListener(() -> {
            // On first detection, zoom to face 0 and show its tips only once the animation ends;
            // if face 0 has no matrix, no zoom happens but the flag is still cleared.
            if (pendingInit) {
                Matrix matrix = faceController.getFaceMatrix(0);
                if (matrix != null) {
                    binding.facePointTipsView.showTips(0, -1);
                    gestureController.animateTo(matrix, () -> {
                        //到达初始位置
                        binding.facePointTipsView.show();
                    });
                }
                pendingInit = false;
            }
            // The mode button is dimmed to 0.3 alpha when no face exists, and the switch-face
            // button appears only with two or more faces, e.g. 1 face gives alpha 1 and a hidden
            // switch button.
            DelayUtils.post(() -> {
                binding.linearLayout2.setAlpha(faceController.getFaceCount() > 0 ? 1f : 0.3f);
                binding.linearLayout2.setVisibility(View.VISIBLE);
                binding.linearLayout3.setVisibility(faceController.getFaceCount() > 1 ? View.VISIBLE : View.GONE);
            });
        });
        //处理人点点击事件
        faceController.setOnFacePointClickListener((faceIndex, status, newFaceP, movePointP) -> {
            // Status -1 is handled as a whole-face selection with no part point: tips are shown
            // and, outside mode 1, the part selection is cleared on the effect controller.
            boolean isEditMode = viewModel.getMode() == 1;
            if (status == -1) {
                binding.facePointTipsView.show();
                if (viewModel.getMode() != 1) {
                    binding.connectLineView.clear();
                    effectController.selectFacePart(faceIndex, status);
                }
            } else {
                binding.facePointTipsView.hide();
                // Deferred until the view has moved, so the connecting line starts from the
                // point's position after the animation.
                Runnable afterMoveRunnable = () -> {
                    faceController.setSelectedPoint(newFaceP);
                    binding.connectLineView.setStartPointF(newFaceP);
                    effectController.selectFacePart(faceIndex, status);
                };
                // Clicking a face point while in mode 1 flips back to mode 0 first.
                if (isEditMode) {
                    refreshModeTab();
                }
                // Animate only when the mode changed, a different face was tapped or no part was
                // selected yet; otherwise apply at once. When getFaceMatrix returns null here, the
                // selection is not applied at all.
                if (isEditMode || faceIndex != viewModel.getFaceIndex() || viewModel.getFacePart() == -1) {
                    Matrix matrix = faceController.getFaceMatrix(faceIndex);
                    if (matrix != null) {
                        gestureController.animateTo(matrix, afterMoveRunnable);
                    }
                } else {
                    afterMoveRunnable.run();
                }
            }
            binding.facePointTipsView.showTips(faceIndex, status);
            return true;
        });
        //切换至其他人脸
        binding.linearLayout3.setOnClickListener(v -> {
            // Asks FaceController to resolve the next face index, so stepping past the last face
            // is handled there rather than here.
            int index = faceController.resolveFaceIndex(viewModel.getFaceIndex() + 1);
            binding.facePointTipsView.showTips(index, -1);
            Matrix matrix = faceController.getFaceMatrix(index);
            if (matrix != null) {
                // Copied into a final local so the animation callback selects the face index that
                // was resolved at click time.
                final int finalIndex = index;
                gestureController.animateTo(matrix, () -> {
                    binding.facePointTipsView.show();
                    effectController.selectFacePart(finalIndex, -1);
                });
            }
            StatisticsAgent.logEvent("easyeditor_switch_face");
        });
        // Enables the undo button (iconView3) from canUndo and the redo button (iconView4) from
        // canRedo; a null state disables both.
        viewModel.getUndoState().observe(this, state -> {
            boolean hasAd = state != null && state.canUndo();
            boolean hasSharedAd = state != null && state.canRedo();
            AdViewSizer.setViewEnabled(binding.iconView4, hasSharedAd);
            AdViewSizer.setViewEnabled(binding.iconView3, hasAd);
        });
        // Face effects move the view to the target face before applying, while image-wide effects
        // reset the view position first; either way applyEvent runs after the move so it acts on
        // the final layout.
        viewModel.getEditEvent().observe(this, editorData -> {
            if (editorData == null) {
                return;
            }
            if (editorData.getFaceEffect() != null) {
                int faceIndex = editorData.getFaceIndex();
                boolean shouldSwitchTab = viewModel.getMode() == 1;
                if (shouldSwitchTab) {
                    refreshModeTab();
                    binding.facePointTipsView.refresh();
                }
                // A face change or a mode flip both call for an animation; without a matrix the
                // event is applied immediately instead.
                boolean shouldSwitchFace = faceIndex != viewModel.getFaceIndex() || shouldSwitchTab;
                Matrix matrix = faceController.getFaceMatrix(editorData.getFaceIndex());
                if (shouldSwitchFace && matrix != null) {
                    gestureController.animateTo(matrix, () -> effectController.applyEvent(editorData));
                } else {
                    effectController.applyEvent(editorData);
                }
            } else if (editorData.getEffect() != null || editorData.getOtherEffect() != null) {
                // Image-wide effects belong to mode 1, so mode 0 is flipped before applying.
                if (viewModel.getMode() == 0) {
                    refreshModeTab();
                }
                gestureController.resetPosition(() -> effectController.applyEvent(editorData));
                // Filter effects suspend the face tips, any other effect refreshes them.
                if (editorData.getEffect() != null && editorData.getEffect().getType() == EditEffectEnum.Filter) {
                    binding.facePointTipsView.suspend();
                } else {
                    binding.facePointTipsView.refresh();
                }
            }
        });

    }

    // Toggles between mode 0 (face beauty tools) and mode 1 (edit tools), returns the new mode
    @EditorViewModel.Mode
    private int refreshModeTab() {
        // Leaving mode 0 hides the switch-face button by alpha and clickability rather than
        // visibility, so it keeps its layout space; entering mode 0 also hides frameLayout4.
        if (viewModel.getMode() == 0) {
            binding.linearLayout3.setAlpha(0f);
            binding.linearLayout3.setClickable(false);
            binding.pressTextView.setText(R.string.beauty_main_tab_beauty);
            binding.iconView1.setText(R.string.if_beauty);
            viewModel.setMode(1);
        } else {
            binding.linearLayout3.setAlpha(1f);
            binding.linearLayout3.setClickable(true);
            binding.pressTextView.setText(R.string.beauty_main_tab_edit);
            binding.iconView1.setText(R.string.if_adjust);
            binding.frameLayout4.setVisibility(View.GONE);
            viewModel.setMode(0);
        }
        return viewModel.getMode();
    }

    /**
     * Reverses hideControls, but restores the switch-face button only in mode 0, because mode 1
     * keeps it hidden.
     */
    public void showControls() {
        binding.ratioLayout.setAlpha(1f);
        binding.strokeTextView.setAlpha(1f);
        binding.pressImageView1.setVisibility(View.VISIBLE);
        if (viewModel.getMode() == 0) {
            binding.linearLayout3.setAlpha(1f);
            binding.linearLayout3.setClickable(true);
        }
        binding.iconView2.setVisibility(View.VISIBLE);
        binding.frameLayout6.setVisibility(View.VISIBLE);
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.imageButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the shortcut prompt with a fixed image URL, logs an impression, and records in
     * SelfieSettings that the prompt was shown.
     */
    public void showShortcutPopup() {
        ShortcutPopupFragment popupFragment = new ShortcutPopupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", "https://images.example/image/46c5a331977c2f1a2f9499f6a383c490.jpg");
        popupFragment.setArguments(bundle);
        // The try action dismisses the prompt, logs it and creates the shortcut through
        // forceCalledFlag.
        popupFragment.setOnTryClickListener(v -> {
            popupFragment.dismiss();
            Map<String, String> map = new HashMap<>(2);
            map.put("feature", "Easy_Editor");
            StatisticsAgent.trackEvent("feature_shortcut_popup_try", map);
            forceCalledFlag();
        });
        // A close is logged only when the callback reports isAgree as true.
        popupFragment.setOnCloseCallback(isAgree -> {
            if (isAgree) {
                Map<String, String> map = new HashMap<>(2);
                map.put("feature", "Easy_Editor");
                StatisticsAgent.trackEvent("feature_shortcut_popup_close", map);
            }
        });
        popupFragment.show();
        Map<String, String> map = new HashMap<>(2);
        map.put("feature", "Easy_Editor");
        StatisticsAgent.trackEvent("feature_shortcut_popup_imp", map);
        SelfieSettings.setShortcutPopupShown(true);
    }

    @Override
    protected boolean shouldSkipAd() {
        // Ads are skipped only when the source extra equals this exact fixed value; a missing
        // extra yields null and is not skipped.
        return "桌面快捷方式".equals(getIntent().getStringExtra(SOURCE_EXTRA));
    }

    @Override
    public void finish() {
        super.finish();
        // Resets the DebugSettings state to 0 whenever the activity finishes, matching the reset
        // done on save and on back exit.
        DebugSettings.updateState(this, 0);
    }

    /**
     * Shows a ShortcutTracker, creates a launcher shortcut with id EASY_EDITOR that opens
     * AlbumActivity, and logs the creation with a fixed trigger label.
     */
    public void forceCalledFlag() {
        ShortcutTracker tracker = new ShortcutTracker();
        tracker.show();
        ShortcutCreator.createShortcut(this, "EASY_EDITOR", getString(R.string.easy_editor), R.drawable.ic_shortcut_ee, AlbumActivity.class);
        Map<String, String> map = new HashMap<>(2);
        map.put("触发方式", "保存");
        map.put("feature", "Easy_Editor");
        StatisticsAgent.trackEvent("feature_shortcut_creat_suc", map);
    }

    @Override
    public void onBackPressed() {
        // Back presses are consumed in priority order: active controller, open share page, open
        // edit fragment, and only then the exit path.
        if (viewModel.getActiveController() != null && viewModel.getActiveController().consumeBackPress()) {
            return;
        }
        if (shareFragment != null && shareFragment.isAdded()) {
            shareFragment.dismiss();
            return;
        }
        // A non-null editFragment means the LoadingDialog edit screen is showing, so back is
        // forwarded to it.
        if (editFragment != null) {
            editFragment.onBackPressed();
            return;
        }
        binding.facePointTipsView.hide();
        Runnable exitRunnable = () -> {
            super.onBackPressed();
            StatisticsAgent.logEvent("easyeditor_back");
            DebugSettings.updateState(this, 0);
        };
        // With unsaved edits the exit runs only after the user confirms in the dialog; without
        // edits it runs at once.
        if (viewModel.hasEdits()) {
            AlertDialogHelper.show(getString(R.string.alert_dialog_img_edit_back_title),
                getString(R.string.exit),
                dialog -> {
                    // Exceptions thrown by the exit path are caught so that the dialog is still
                    // dismissed.
                    try{
                        exitRunnable.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }, getString(com.renvozo.shortcut.R.string.cancel)
            );
        } else {
            exitRunnable.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_easy_editor);
        viewModel = ViewModelProviders.of(this).get(EditorViewModel.class);
        // Renderer creation needs the surface's GL thread executor; if it throws, the activity
        // finishes and returns before any views or observers are bound.
        try {
            renderer = new EasyEditorRenderer(binding.surfaceView.getGLThreadExecutor());
        } catch (Throwable e) {
            this.finish();
            return;
        }
        // Order matters: initViews makes gestureController, which the viewport listener in
        // bindViewModel uses, and bindListeners needs the controllers made in bindViewModel.
        initViews();
        bindViewModel();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the tips view once the activity is destroyed.
        binding.facePointTipsView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs time since the last onResume, so each foreground period is reported separately.
        StatisticsAgent.logEvent("easyeditor_time", "time", statTimer.getElapsedTime() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        statTimer.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        StatisticsAgent.logEvent("easyeditor_appr", "source", viewModel.getSource());
    }

    /**
     * Undoes openEditFragment: restores controls, removes the fragment synchronously, re-enables
     * rendering and clears the current effect.
     */
    public void resetEditing() {
        showControls();
        if (editFragment != null) {
            // commitNowAllowingStateLoss removes the fragment immediately, before editFragment is
            // set to null below.
            getSupportFragmentManager().beginTransaction().remove(editFragment).commitNowAllowingStateLoss();
        }
        binding.facePointTipsView.refresh();
        getRenderer().setRenderEnabled(true);
        effectController.setEffect((EditEffectEntity) null);
        editFragment = null;
    }

    public FaceController getFaceController() {
        return faceController;
    }

    public EasyEditorRenderer getRenderer() {
        return renderer;
    }

    /**
     * Called when the share panel closes; it removes the fragment, clears the reference and hides
     * the view1 overlay shown with it.
     */
    @Override
    public void onSharePanelClosed() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shareFragment != null) {
            transaction.remove(shareFragment);
            transaction.commitAllowingStateLoss();
            shareFragment = null;
        }
        binding.view1.setVisibility(View.GONE);
        View currentView = effectController.getCurrentPanel();
        // Tips come back unless the current panel is frameLayout3.
        if (currentView != binding.frameLayout3) {
            binding.facePointTipsView.refresh();
        }
    }

    public EasyEditorGestureController getGestureController() {
        return gestureController;
    }

    public EasyEditorBinding getBinding() {
        return binding;
    }

    public EditorViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reads the rendered result on the GL thread via queueEvent, then posts the UI work that hides
     * controls, stops rendering and adds a LoadingDialog holding that bitmap into frameLayout1.
     */
    public void openEditFragment() {
        showWaitingDialog();
        renderer.getGLProcessor().queueEvent(() -> {
            Bitmap bitmap = renderer.getGLProcessor().readResultBitmap();
            DelayUtils.post(() -> {
                dismissWaitingDialog();
                hideControls();
                getRenderer().setRenderEnabled(false);
                binding.facePointTipsView.suspend();
                editFragment = new LoadingDialog();
                editFragment.setBitmap(bitmap);
                getSupportFragmentManager().beginTransaction().add(binding.frameLayout1.getId(), editFragment, LoadingDialog.TAG).commitAllowingStateLoss();
            });
        });
    }

    /**
     * Alpha is used for some views and GONE for others; ratioLayout and strokeTextView keep their
     * layout space while hidden.
     */
    public void hideControls() {
        binding.ratioLayout.setAlpha(0f);
        binding.strokeTextView.setAlpha(0f);
        binding.pressImageView1.setVisibility(View.GONE);
        binding.linearLayout3.setAlpha(0f);
        binding.linearLayout3.setClickable(false);
        binding.iconView2.setVisibility(View.GONE);
        binding.frameLayout6.setVisibility(View.GONE);
        binding.linearLayout2.setVisibility(View.GONE);
        binding.imageButton.setVisibility(View.GONE);
    }

    /**
     * Creates the controllers, starts the view model with the intent and GL processor, and
     * subscribes to its data; statTimer is created last, before onResume resets it.
     */
    protected void bindViewModel() {
        effectController = new EffectController(this);
        faceController = new FaceController();
        viewModel.init(getIntent(), renderer.getGLProcessor());

        viewModel.getSourceBitmap().observe(this, bitmap -> {
            // A null source bitmap ends the activity, since there is nothing to edit.
            if (bitmap == null) {
                finish();
                return;
            }
            renderer.setSourceBitmap(bitmap);
            // FaceController gets the bitmap size so face coordinates can be mapped onto the view.
            faceController.setImageSize(bitmap.getWidth(), bitmap.getHeight());
            binding.guideView.setSrcBitmap(bitmap);
        });
        // On a viewport change, the gesture controller is updated first so the matrix given to the
        // renderer and face controller reflects the new size; layout-dependent work is then
        // deferred through DelayUtils.post.
        renderer.setOnViewportChangeListener((width, height, adjust) -> {
            gestureController.setViewport(width, height, adjust);
            renderer.setMatrix(gestureController.getMatrixValues());
            faceController.setViewSize(width, height);
            faceController.setDisplayMatrix(gestureController.getMatrixValues());
            binding.guideView.setAdjustCube(adjust);
            DelayUtils.post(() -> {
                positionFaceView(height, adjust);
                binding.guideView.setMatrix(gestureController.getMatrixValues(), true);
                effectController.updatePosition();
            });
        });
        binding.facePointTipsView.setFaceController(faceController);
        viewModel.getFaceData().observe(this, faceData -> {
            if (faceData == null) return;
            faceController.setFaceData(faceData);
            // With no faces, refreshModeTab flips the mode and clears the effect; the flip goes
            // whichever way the current mode points.
            if (faceData.getFaceCount() == 0) {
                refreshModeTab();
                effectController.setEffect((EditEffectEntity) null);
            }
            // With several faces, singleLineTextView is hidden after a 5000 ms delay.
            if (faceData.getFaceCount() > 1) {
                DelayUtils.postDelayed(() -> {
                    binding.singleLineTextView.setVisibility(View.GONE);
                    TransitionManager.beginDelayedTransition(binding.linearLayout3);
                }, 5000);

            }
        });
        viewModel.getFacePoints().observe(this, faceP -> faceController.setFacePoints(faceP));
        viewModel.getFilterBitmap().observe(this, filterBm -> renderer.setFilterBitmap(filterBm));
        // A true value shows the waiting dialog and a false value dismisses it.
        viewModel.getLoadingState().observe(this, save -> {
            if (save) {
                showWaitingDialog();
            } else {
                dismissWaitingDialog();
            }
        });
        // A saved path ends editing: state reset to 0, tips suspended, save announced, and the
        // share page opened with save marked as done.
        viewModel.getSavedPath().observe(this, path -> {
            DebugSettings.updateState(this, 0);
            binding.facePointTipsView.suspend();
            SaveNotifier.notifySaved(true);
            showShareFragment(false, path, true, null);
        });
        viewModel.getEffectChange().observe(this, state -> {
            // DebugSettings state is 2 while there are edits and 0 otherwise; the compare button
            // is enabled only when the state reports changes.
            DebugSettings.updateState(this, viewModel.hasEdits() ? 2 : 0);
            AdViewSizer.setViewEnabled(binding.iconView2, state != null && state.hasChanges(false));
        });
        viewModel.getFaceResult().observe(this, value -> {
            // After a face result, the source bitmap is re-read on the GL thread and, if non-null,
            // handed to the guide view on the posted callback.
            faceController.applyFaceResult(value);
            renderer.getGLProcessor().queueEvent(() -> {
                Bitmap bitmap = renderer.getGLProcessor().readSourceBitmap();
                if (bitmap != null) {
                    DelayUtils.post(() -> {
                        binding.guideView.setSrcBitmap(bitmap);
                    });
                }
            });
        });
        statTimer = StopWatch.create();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        binding.surfaceView.setRenderer(renderer);
        gestureController = new EasyEditorGestureController();
        // Every matrix change goes to the renderer, face controller and guide view so the image,
        // face points and guide stay aligned.
        gestureController.setOnMatrixChangeListener(matrixValues -> {
            renderer.setMatrix(matrixValues);
            faceController.setDisplayMatrix(matrixValues);
            binding.guideView.updateMatrix(matrixValues);
        });
        gestureController.setGestureListener(new GestureHandler());
        binding.surfaceView.setOnTouchListener(gestureController);
        binding.iconView4.setOnClickListener(v -> {
            // Taps closer together than 150 ms are dropped so one gesture cannot undo or redo
            // twice.
            if (ClickGuard.isFastClick(150)) {
                return;
            }
            binding.facePointTipsView.hide();
            viewModel.redo();
        });
        binding.iconView3.setOnClickListener(v -> {
            if (ClickGuard.isFastClick(150)) {
                return;
            }
            binding.facePointTipsView.hide();
            viewModel.undo();
        });
        AdViewSizer.setViewEnabled(binding.iconView4, false);
        AdViewSizer.setViewEnabled(binding.iconView3, false);
        binding.pressImageView1.setOnClickListener(v -> onBackPressed());
        // Pressing the compare button shows the original image until release or cancel; returning
        // true keeps the touch stream coming so the up event arrives.
        binding.iconView2.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.5f);
                renderer.setShowOriginal(true);
                binding.facePointTipsView.hide();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
                renderer.setShowOriginal(false);
                binding.facePointTipsView.hide();
                StatisticsAgent.logEvent("easyeditor_compare");
            }
            return true;
        });
        AdViewSizer.setViewEnabled(binding.iconView2, false);
        // The connecting line ends at the horizontal screen center, 208 dp above the bottom of the
        // screen.
        int controlHeight = DensityUtils.getScreenHeight() - DensityUtils.dip2px(208);
        binding.connectLineView.setEndPoint(DensityUtils.getScreenWidth() / 2f, controlHeight);
        binding.imageButton.setOnClickListener(v -> {
            binding.facePointTipsView.hide();
            // Saving passes faceController to the view model; modeClickCount counts saves but
            // stops at 3.
            viewModel.save(faceController);
            if (modeClickCount < 3) {
                modeClickCount++;
            }
        });
        binding.linearLayout2.setOnClickListener(v -> {
            // Switching modes needs at least one face; otherwise a toast is shown and the mode
            // stays.
            if (faceController.getFaceCount() < 1) {
                ToastUtils.show(R.string.need_face);
                return;
            }
            // refreshModeTab returns the new mode: 0 zooms to the current face and selects it with
            // no part, 1 resets the position and clears the effect.
            if (refreshModeTab() == 0) {
                int index = faceController.resolveFaceIndex(viewModel.getFaceIndex());
                Matrix matrix = faceController.getFaceMatrix(index);
                gestureController.animateTo(matrix, null);
                effectController.selectFacePart(index, -1);
                binding.facePointTipsView.show();
                StatisticsAgent.logEvent("easyeditor_switch_mode", "模块", "美颜");
            } else {
                binding.facePointTipsView.hide();
                gestureController.resetPosition((Runnable) null);
                effectController.setEffect((EditEffectEntity) null);
                StatisticsAgent.logEvent("easyeditor_switch_mode", "模块", "编辑");
            }
        });
    }

    /**
     * Places frameLayout4 using scale adjust[7]: e.g. with viewHeight 2000, scale 0.5 and
     * bottomOffset 200, centerOffset is 2000-200-1000=800, half is 400, plus 15 dp, and the result
     * is never below 75 dp.
     */
    private void positionFaceView(int viewHeight, float adjust[]) {
        float scale = adjust[7];
        float leftW = viewHeight * scale;
        float centerOffset = viewHeight - EasyEditorGestureController.bottomOffset - leftW;
        float marginLeft = centerOffset / 2f;
        marginLeft = Math.max(DensityUtils.dip2px(75), marginLeft + DensityUtils.dip2fpx(15));
        AdViewSizer.setMargin(binding.frameLayout4, (int) marginLeft);
    }

    /**
     * Hides overlays while the user drags or zooms and restores them when the gesture ends.
     */
    private class GestureHandler implements EasyEditorGestureController.GestureListener {
        /**
         * Reset on each touch down and set by a double-tap zoom, so the zoom event is logged at
         * most once per gesture.
         */
        boolean zoomed;

        @Override
        public void onDown() {
            zoomed = false;
        }

        @Override
        public void onDragStart() {
            binding.facePointTipsView.hide();
            binding.connectLineView.clear();
            hideControls();
        }

        @Override
        public void onGestureEnd() {
            // The guide reappears only when an effect panel is open.
            if (effectController.getCurrentPanel() != null) {
                binding.guideView.showGuide();
            }
            showControls();
            if (zoomed) {
                StatisticsAgent.logEvent("easyeditor_clk_zoom");
            }
        }

        @Override
        public void onDragEnd() {
            showControls();
        }

        @Override
        public void onScaleStart() {
            binding.guideView.hideGuide();
            binding.facePointTipsView.hide();
            binding.connectLineView.clear();
            hideControls();
        }

        @Override
        public void onDoubleTapZoom() {
            zoomed = true;
            binding.guideView.hideGuide();
            binding.facePointTipsView.hide();
            binding.connectLineView.clear();
            hideControls();
        }

        @Override
        public void onMatrixChanged(float[] currentMatrix) {
            faceController.setGestureMatrix(currentMatrix);
        }
    }

    /**
     * Starts the editor with the image path and a source label; the source controls ad skipping
     * and the shortcut flag on the share page.
     */
    public static void start(Activity activity, String path, String source) {
        final Intent intent = new Intent(activity, PhotoSweetEditorActivity.class);
        intent.putExtra(IMAGE_PATH_EXTRA, path);
        intent.putExtra(SOURCE_EXTRA, source);
        activity.startActivity(intent);
    }

    /**
     * Same as start, and also passes a WebEntity under the KEY_WEB_ENTITY extra.
     */
    public static void startWithWebEntity(Activity activity, String path, String source, WebEntity entity) {
        final Intent intent = new Intent(activity, PhotoSweetEditorActivity.class);
        intent.putExtra(IMAGE_PATH_EXTRA, path);
        intent.putExtra(SOURCE_EXTRA, source);
        intent.putExtra("KEY_WEB_ENTITY", entity);
        activity.startActivity(intent);
    }

    private void showShareFragment(boolean appRequriedSave, String savePath,
                                   boolean saveSuccessful, BeautyFilterListener filterListener) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // An existing share fragment is looked up by tag and reused, so repeated saves do not
        // stack copies.
        shareFragment = (BaseSharePage) manager.findFragmentByTag("BaseShareFragment");
        if (shareFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_SHARE_PIC_FROM", 17);
            bundle.putBoolean("EXTRA_NEED_SAVE_PIC", appRequriedSave);
            bundle.putString("EXTRA_SAVE_PIC_PATH", savePath);
            bundle.putBoolean("EXTRA_SAVE_PIC_SUCCESSFUL", saveSuccessful);
            // Uses the same source check as shouldSkipAd to tell the share page the launch came
            // from the shortcut.
            bundle.putBoolean("IS_SHORTCUT", "桌面快捷方式".equals(getIntent().getStringExtra(SOURCE_EXTRA)));
            shareFragment = ShareFragment.newInstance(bundle);
        }
        shareFragment.setFilterListener(filterListener);
        // The transaction is committed only when the fragment is not yet added; the listener is
        // set either way.
        if (!shareFragment.isAdded()) {
            transaction.replace(R.id.fl_share_container, shareFragment, "BaseShareFragment");
            transaction.commitAllowingStateLoss();
        }
        binding.view1.setVisibility(View.VISIBLE);
        HomeDeepLinkAnalyze.Companion.getInstance().onSharePageShown();
    }

    /**
     * Each of the three dialog outcomes opens the same share page, so the user's score choice does
     * not change what follows.
     */
    private void showSaveDialog(int id, String path) {
        AbTestManager.getInstance().show(PhotoSweetEditorActivity.this, id, new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onSubmit(Context context, int score) {
                showShareFragment(false, path, true, null);
            }

            @Override
            public void onCancel() {
                showShareFragment(false, path, true, null);
            }

            @Override
            public void onClose() {
                showShareFragment(false, path, true, null);
            }
        }, false);

    }

    /**
     * Incremented on each save click and saturates at 3; static, so it is shared by all instances
     * in the process.
     */
    public static int modeClickCount;
}
