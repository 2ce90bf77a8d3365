package com.elrovio.camera;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrovio.camera.beauty.ConfirmActionHelper;
import com.elrovio.statistics.StatisticsAgent;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;

/**
 * Base of the camera's confirm pages: keeps whether the share panel (the fragment tagged
 * {@link #SHARE_FRAGMENT_TAG}) is open, tells the page when it closes, and pauses and refreshes
 * the preview around it.
 */
public abstract class BaseCameraConfirmActivity extends BaseActivity {

    public static final String SHARE_FRAGMENT_TAG = "BaseShareFragment";

    /** Set by the page when it opens the share panel; cleared when the panel closes. */
    protected boolean sharePanelShown = false;

    protected ConfirmActionHelper confirmHelper;

    private final FragmentManager.FragmentLifecycleCallbacks shareWatcher = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
            if (SHARE_FRAGMENT_TAG.equals(f.getTag())) {
                pauseVideo();
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (SHARE_FRAGMENT_TAG.equals(f.getTag()) && sharePanelShown && !isFinishing()) {
                onShareClosed();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmHelper = new ConfirmActionHelper(this);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(shareWatcher, false);
        initSpmPage();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(shareWatcher);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sharePanelShown) {
            onResumeFromShare();
        } else {
            refreshPreview();
        }
    }

    /** Back closes the share panel first. */
    @Override
    public void onBackPressed() {
        Fragment share = getSupportFragmentManager().findFragmentByTag(SHARE_FRAGMENT_TAG);
        if (sharePanelShown && share != null) {
            getSupportFragmentManager().beginTransaction().remove(share).commitAllowingStateLoss();
            return;
        }
        super.onBackPressed();
    }

    /** Registers the page with the page chain of the statistics; pages with an id override it. */
    protected void initSpmPage() {
    }

    /** Lays the page out under the status bar and a display cutout, for full-screen devices. */
    protected void adaptFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public boolean isSharePanelShown() {
        return sharePanelShown;
    }

    /** The share panel has closed. */
    public void onShareClosed() {
        sharePanelShown = false;
    }

    /** The page is back on screen with the share panel still open, e.g. after sharing in another app. */
    public void onResumeFromShare() {
    }

    /** Shows the preview again as the page comes back. */
    public void refreshPreview() {
    }

    /** Stops the preview's playback, e.g. while the share panel covers it. */
    public void pauseVideo() {
    }

    /** The user saved the work. */
    public void onSaveClicked() {
        StatisticsAgent.trackEventWithParam("confirm_save_click", "page", getClass().getSimpleName());
    }
}
