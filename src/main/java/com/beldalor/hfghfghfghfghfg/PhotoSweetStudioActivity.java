/*
 * Runs the photo editor screen. It loads the picture from IMAGE_PATH into a view model, whose
 * observers update the matrix-scaled picture view, reset the undo history and toggle the compare
 * button. Bottom tabs open sub-tab pages. A function panel replaces the tabs until it is closed,
 * and its result goes through applyResult, which pushes it for undo and then applies it. Saving
 * ends in a share page added over the content. Back unwinds these in order.
 */
package com.beldalor.hfghfghfghfghfg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelProviders;

import com.beldalor.fgdfg.AlbumActivity;
import com.beldalor.hfghfghfghfghfg.component.ContrastComponent;
import com.beldalor.hfghfghfghfghfg.component.UndoRedoComponent;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ActivityImageStudioBinding;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.EffectTabAdapter;
import com.beldalor.effect.sub.StudioBeautyFilterFragment;
import com.beldalor.effect.sub.SubTabEnum;
import com.beldalor.effect.sub.SubTabFragment;
import com.beldalor.effect.sub.SubTabViewHolder;
import com.elrovio.widget.recyclerview.AdapterDataBuilder;
import com.drarerix.photomaker.camera.makeuplus.filter.share.ShareFragment;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.common.SaveNotifier;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;

import core.common.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The photo studio: opens the picture handed in (IMAGE_PATH), shows it in the layers container,
 * hosts the function panels, keeps the applied results for undo and redo, compares with the
 * original, and saves the result into the share page.
 */
public class PhotoSweetStudioActivity extends BaseActivity implements BaseSharePage.OnSharePanelCallback {

    /**
     * The intent extras read by the studio. SHARE_TAG finds the share page again after it has been
     * added.
     */
    public static final String EXTRA_IMAGE_PATH = "IMAGE_PATH";
    public static final String EXTRA_FROM = "EXTRA_FROM";
    private static final String SHARE_TAG = "BaseShareFragment";

    private ActivityImageStudioBinding binding;
    private ImageStudioViewModel viewModel;
    private ImageView pictureView;
    /**
     * The open function panel, or null; at most one is held at a time.
     */
    private Fragment functionFragment;
    private EffectTabAdapter tabAdapter;
    /**
     * The shown tab, which is null until the first selectTab.
     */
    private SubTabEnum currentTab;
    private BaseSharePage shareFragment;

    public static void start(Activity activity, String path, int from) {
        Intent intent = new Intent(activity, PhotoSweetStudioActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, path);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_studio);
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(ImageStudioViewModel.class);
        initViews();
        bindViewModel();
        // A view model that survived a configuration change still holds the picture, so loading
        // runs only on a fresh start or when no picture remains.
        if (savedInstanceState == null || viewModel.getCurrentBitmap().getValue() == null) {
            viewModel.load(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        }
    }

    private void initViews() {
        pictureView = new ImageView(this);
        // MATRIX scale type is needed for setImageMatrix in fitPicture to take effect.
        pictureView.setScaleType(ImageView.ScaleType.MATRIX);
        // Index 0 puts the picture under any other layers in the container.
        binding.layersContainerLayout.addView(pictureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.layersContainerLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change of size resets the viewport and refits. A move at the same size leaves
            // the matrix alone.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                binding.layersContainerLayout.setViewPort(0f, 0f, right - left, bottom - top);
                fitPicture();
            }
        });
        binding.pressImageView2.setOnClickListener(v -> onBackPressed());
        View.OnClickListener toAlbum = v -> goToAlbum();
        binding.pressImageView.setOnClickListener(toAlbum);
        binding.pressTextView.setOnClickListener(toAlbum);
        binding.saveButton.setOnClickListener(v -> {
            StatisticsAgent.logEvent("beauty_save");
            viewModel.save();
        });
        // Undo and redo hand back one of the bitmaps pushed in applyResult, or the original from
        // reset, and it becomes current without a new push.
        binding.undoRedoComponent.setStateChangeListener(new UndoRedoComponent.OnStateChangeListener() {
            @Override
            public void onStateChange(Object state) {
                viewModel.apply((Bitmap) state);
            }
        });
        // The compare button only swaps what the picture view shows; the view model's current
        // bitmap stays as it is.
        binding.contrastComponent.setContrastListener(new ContrastComponent.OnContrastListener() {
            @Override
            public void onContrast(boolean showOrigin) {
                Bitmap bitmap = showOrigin ? viewModel.getOriginBitmap().getValue() : viewModel.getCurrentBitmap().getValue();
                pictureView.setImageBitmap(bitmap);
            }
        });
        // Hidden until the current-bitmap observer finds an undoable edit.
        binding.contrastComponent.hide();
        initTabs();
    }

    /** The bottom tabs in their order; Edit is open first. */
    private void initTabs() {
        // Only tabs with a page are listed, in the order of their index, whatever their enum
        // order.
        List<SubTabEnum> tabs = new ArrayList<>();
        for (SubTabEnum tab : SubTabEnum.values()) {
            if (pageClass(tab) != null) {
                tabs.add(tab);
            }
        }
        Collections.sort(tabs, (a, b) -> Integer.compare(a.getIndex(), b.getIndex()));
        tabAdapter = new EffectTabAdapter(this);
        tabAdapter.setItems(AdapterDataBuilder.create().addEntities(tabs, SubTabViewHolder.class).build());
        tabAdapter.setOnEntityClickListener(SubTabEnum.class, (position, tab) -> {
            selectTab(tab);
            return true;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(tabAdapter);
        // Opens Edit first because currentTab is still null.
        selectTab(SubTabEnum.Edit);
    }

    /** Shows a tab's sub tab page (made once, kept by the tab's name), sliding from its side. */
    private void selectTab(SubTabEnum tab) {
        // Reselecting the shown tab, or a tab with no page, does nothing.
        if (tab == currentTab || pageClass(tab) == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // The new page slides in from the left when its tab sits before the current one. On the
        // first selection there is no old page, and the value is false.
        boolean fromLeft = currentTab != null && tab.getIndex() < currentTab.getIndex();
        if (currentTab != null) {
            Fragment old = manager.findFragmentByTag(currentTab.name());
            if (old instanceof SubTabFragment) {
                ((SubTabFragment) old).animateOut(manager, fromLeft);
            }
        }
        currentTab = tab;
        tabAdapter.setCurrentSelectEntity(tab);
        // Pages are kept by the tab's enum name. A page made once is shown again rather than
        // created again.
        Fragment page = manager.findFragmentByTag(tab.name());
        if (page == null) {
            try {
                // Reflection needs a public no-argument constructor. On failure the error is
                // printed and no page is added.
                page = pageClass(tab).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Committed now so that the page is attached before animateIn runs.
            manager.beginTransaction().add(binding.frameLayout2.getId(), page, tab.name()).commitNowAllowingStateLoss();
        } else {
            manager.beginTransaction().show(page).commitNowAllowingStateLoss();
        }
        ((SubTabFragment) page).animateIn(fromLeft);
    }

    /** A tab's page: its sub tab page, or for the Filter tab (which has none) the filter panel. */
    private static Class<? extends SubTabFragment> pageClass(SubTabEnum tab) {
        if (tab == SubTabEnum.Filter) {
            return StudioBeautyFilterFragment.class;
        }
        return tab.getFgClass();
    }

    private void bindViewModel() {
        viewModel.getOriginBitmap().observe(this, bitmap -> {
            // A null original means loading failed, so the screen closes with a notice.
            if (bitmap == null) {
                ToastUtils.show(R.string.failed_to_load);
                finish();
                return;
            }
            // The original becomes the base of a fresh undo history.
            binding.undoRedoComponent.reset(bitmap);
        });
        viewModel.getCurrentBitmap().observe(this, bitmap -> {
            pictureView.setImageBitmap(bitmap);
            if (bitmap != null) {
                // The container learns the picture's size before refitting, so the fit matches the
                // new bitmap.
                binding.layersContainerLayout.setCanvasSize(bitmap.getWidth(), bitmap.getHeight());
                fitPicture();
            }
            // The compare button is shown only while an undo is possible, meaning the picture
            // differs from a base.
            if (binding.undoRedoComponent.canUndo()) {
                binding.contrastComponent.show();
            } else {
                binding.contrastComponent.hide();
            }
        });
        viewModel.getLoading().observe(this, loading -> {
            // Null counts as not loading.
            if (loading != null && loading) {
                showWaitingDialog();
            } else {
                dismissWaitingDialog();
            }
        });
        viewModel.getSavedPath().observe(this, path -> {
            // Null signals a failed save; the share page opens only with a path.
            if (path == null) {
                ToastUtils.show(R.string.save_image_failure);
                return;
            }
            SaveNotifier.notifySaved(true);
            showShareFragment(path);
        });
    }

    /** The picture fitted into the viewport, then moved by the user's matrix of the container. */
    private void fitPicture() {
        // The initial matrix is copied so that postConcat does not change the container's own. The
        // fit comes first, then the user's pan and zoom.
        Matrix matrix = new Matrix(binding.layersContainerLayout.getCanvasInitMatrix().getMatrix());
        matrix.postConcat(binding.layersContainerLayout.getContainerMatrix().getMatrix());
        pictureView.setImageMatrix(matrix);
    }

    /** The studio's views, for the function panels that draw on the layers. */
    public ActivityImageStudioBinding getBinding() {
        return binding;
    }

    /** Opens a function's panel over the bottom bar. */
    public void showFunction(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // Any open panel is removed right away, so only one is ever attached.
        if (functionFragment != null) {
            manager.beginTransaction().remove(functionFragment).commitNowAllowingStateLoss();
        }
        functionFragment = fragment;
        manager.beginTransaction().add(binding.frameLayout.getId(), fragment).commitAllowingStateLoss();
        // The tab bar and sub-tab area are hidden while a panel covers them.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.frameLayout2.setVisibility(View.INVISIBLE);
    }

    /** Closes the open function's panel. */
    public void closeFunction() {
        if (functionFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(functionFragment).commitAllowingStateLoss();
            functionFragment = null;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.frameLayout2.setVisibility(View.VISIBLE);
    }

    /** A function's result: the new current picture, recorded for undo. */
    public void applyResult(@NonNull Bitmap result) {
        // Pushed before apply, so the history already holds the result by the time the current
        // bitmap changes and the compare button is checked.
        binding.undoRedoComponent.push(result);
        viewModel.apply(result);
    }

    private boolean hasEdits() {
        return binding.undoRedoComponent.canUndo();
    }

    private void goToAlbum() {
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra(AlbumActivity.EXTRA_FROM, 2);
        intent.putExtra("EXTRA_FROM_HOME", true);
        // CLEAR_TOP plus finish returns to the album rather than stacking another screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showShareFragment(String savePath) {
        FragmentManager manager = getSupportFragmentManager();
        // An earlier share page is reused, and one that is already added is not added again.
        shareFragment = (BaseSharePage) manager.findFragmentByTag(SHARE_TAG);
        if (shareFragment == null) {
            Bundle bundle = new Bundle();
            // The picture is already saved at savePath, so the share page is told not to save
            // again.
            bundle.putInt("EXTRA_SHARE_PIC_FROM", BaseSharePage.FROM_BEAUTY);
            bundle.putBoolean("EXTRA_NEED_SAVE_PIC", false);
            bundle.putString("EXTRA_SAVE_PIC_PATH", savePath);
            bundle.putBoolean("EXTRA_SAVE_PIC_SUCCESSFUL", true);
            shareFragment = ShareFragment.newInstance(bundle);
        }
        if (!shareFragment.isAdded()) {
            manager.beginTransaction().add(android.R.id.content, shareFragment, SHARE_TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSharePanelClosed() {
        // Dropping the reference lets back, and a later save, start from no share page.
        if (shareFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
            shareFragment = null;
        }
    }

    /** Back closes the share page, then an open function, then asks before dropping edits. */
    @Override
    public void onBackPressed() {
        // Back first closes the share page, then an open panel. Only then does it ask before
        // leaving with undoable edits.
        if (shareFragment != null && shareFragment.isAdded()) {
            shareFragment.dismiss();
            return;
        }
        if (functionFragment != null) {
            closeFunction();
            return;
        }
        if (hasEdits()) {
            AlertDialogHelper.show(getString(R.string.alert_dialog_img_edit_back_title), getString(R.string.exit),
                    dialog -> {
                        dialog.dismiss();
                        super.onBackPressed();
                    }, getString(com.renvozo.shortcut.R.string.cancel));
        } else {
            super.onBackPressed();
        }
    }
}
