package com.beldalor.fghf;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.util.Locale;

/**
 * Base of the simple camera screens (ID photo, helper selfie, group photo): sets the theme and the
 * layout, gets the screen's camera view model (the second type argument of the subclass), binds the
 * layout, then lets the subclass set up its views and observers. The camera opens on resume, when the
 * screen allows it, and closes on stop.
 *
 * The screens name the same steps differently; each name below falls back to the other's, so a
 * screen overrides whichever it uses.
 */
public abstract class SimpleCameraActivity<B extends ViewDataBinding, VM extends SimpleCameraViewModel> extends BaseActivity {

    protected B binding;
    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getThemeId();
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        // The view model comes first: a screen may tell it the layout it chooses.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = ViewModelProviders.of(this).get(vmClass);
        binding = DataBindingUtil.setContentView(this, getRootLayoutId());
        binding.setLifecycleOwner(this);
        readShortcutExtra();
        // The focus indicator shows only while the camera focuses.
        View focusView = findViewById(getFocusViewId());
        if (focusView != null) {
            focusView.setVisibility(View.GONE);
        }
        initView();
        initListeners();
        registerListenerAndObserver();
        bindObservers();
        // The bottom menu spans the screen's width, without margin, under the camera's 3:4 preview.
        binding.getRoot().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                onTipWidthChanged(0, Math.max(0, bottom - top - (right - left) * 4 / 3));
            }
        });
    }

    /**
     * The bottom menu changed with the screen's width; menuMargin is its distance to each side,
     * menuWidth the size it takes: the height left under the 3:4 preview.
     */
    public void onTipWidthChanged(int menuMargin, int menuWidth) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCanResumeCamera()) {
            viewModel.resumeCamera();
            setCameraKeepScreenOn(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.pauseCamera();
        setCameraKeepScreenOn(false);
    }

    /** The camera container and its preview keep the screen on while the camera runs. */
    private void setCameraKeepScreenOn(boolean on) {
        for (int id : new int[] {getCameraLayoutId(), getPreviewId()}) {
            View cameraView = findViewById(id);
            if (cameraView != null) {
                cameraView.setKeepScreenOn(on);
            }
        }
    }

    /** A screen opened from its home screen shortcut skips the ad check on resume. */
    @Override
    protected boolean shouldSkipAd() {
        return isFromShortcut();
    }

    /**
     * Back on a screen that a shortcut opened as the first of its task goes to the start page,
     * so the app is left the usual way.
     */
    @Override
    public void onBackPressed() {
        if (supportsBackHandling() && isFromShortcut() && isTaskRoot()) {
            goStartUp(true);
        }
        super.onBackPressed();
    }

    @Override
    protected void registerModuleEntry() {
        addSpm();
    }

    /** Registers the page with the module registry. */
    protected void addSpm() {
        registerModule();
    }

    protected void registerModule() {
        super.registerModuleEntry();
    }

    /** Reads the extras of a launch from a home screen shortcut; the base reads none. */
    protected void readShortcutExtra() {
    }

    protected boolean isFromShortcut() {
        return false;
    }

    public boolean supportsBackHandling() {
        return true;
    }

    /** True between onStart and onStop. */
    public boolean isPageVisible() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // Layout and theme

    /**
     * The content layout: by default the one the screen's binding class (its first type argument)
     * is made from, e.g. ActivityHelpSelfieBinding: activity_help_selfie.
     */
    public int getRootLayoutId() {
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String layout = bindingClass.getSimpleName().replaceFirst("Binding$", "")
                .replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase(Locale.ROOT);
        return getResources().getIdentifier(layout, "layout", getPackageName());
    }

    public int getThemeId() {
        return getThemeStyleId();
    }

    public int getThemeStyleId() {
        return 0;
    }

    // The camera views (the camera container and its preview) and the focus indicator

    public int getCameraLayoutId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getCameraContainerId();
    }

    public int getCameraContainerId() {
        return View.NO_ID;
    }

    public int getPreviewId() {
        return getTextureStubId();
    }

    public int getTextureStubId() {
        return View.NO_ID;
    }

    public int getFocusViewId() {
        return View.NO_ID;
    }

    // What the screen needs of the camera

    /** False while the screen shows something in place of the preview. */
    public boolean isCanResumeCamera() {
        return canShowPreview();
    }

    public boolean canShowPreview() {
        return true;
    }

    public boolean isNeedVideoFunc() {
        return false;
    }

    public boolean needsBeautyEffect() {
        return false;
    }

    public boolean needsFaceDetection() {
        return false;
    }

    // Set-up steps, run in this order from onCreate

    protected void initView() {
    }

    public void initListeners() {
    }

    protected void registerListenerAndObserver() {
    }

    public void bindObservers() {
    }
}
