/*
 * Base activity that sets up process-wide state on create: a WebView data directory suffix,
 * application singletons, an immersive window and a page registry entry. On each resume it decides
 * whether to launch the startup-ad activity. onResume checks, in order, the global ad switch and
 * shouldSkipAd, the backFromBackground flag, and two exempt activity types; otherwise it runs
 * AdCheckTask, whose success callback calls goStartUp. A static counter tracks resumes minus
 * pauses across all subclasses, and a separate LifecycleRegistry mirrors create, start and destroy
 * for observers given getLifecycleOwner().
 */
package com.drarerix.photomaker.camera.makeuplus.filter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.weltetix.camerabeauty.sweetcamera.SweetSelfieApp;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityChecker;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.DialogUtils;
import com.elrovio.widget.ImmersiveUtils;
import com.elrovio.widget.LoadingDialog;
import com.renvozo.library.utils.screen.ScreenUtils;
import com.renvozo.core.MteApplication;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.net.NetUtils;
import com.renvozo.library.common.view.ViewTreeUtils;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.hfghfghfghfghfg.PhotoSweetStudioActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AppInfoUtil;
import core.data.prefs.AdSwitchHelper;
import common.data.config.LaunchPrefs;
import app.core.base.AppContext;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared by all subclasses: incremented in every onResume and decremented in every onPause, so
     * it equals resumes minus pauses.
     */
    private static int resumeCount = 0;

    /**
     * Set once super.onResume has run, or when forceCalledFlag succeeds; cleared at the start of
     * onPause.
     */
    protected boolean resumed = false;

    /**
     * Set when goStartUp launches the ad page and cleared when AdCheckTask reports no ad; passed
     * to AdCheckTask as backToPage.
     */
    protected boolean startUpPending = false;
    private boolean immersive = false;
    /**
     * Subclasses clear it to skip the ad decision; AdCheckTask then only resets the start time
     * when startUpPending is set.
     */
    protected boolean adEnabled = true;
    /**
     * When a subclass sets it, onResume uses the back-to-foreground ad rule and skips AdCheckTask;
     * nothing here clears it.
     */
    protected boolean backFromBackground = false;

    /**
     * True only until the first onResume.
     */
    private boolean freshLaunch = true;

    /**
     * Lets onResume call onBackFromAd and updateSpmInfo on the second and later resumes but not
     * the first.
     */
    private boolean resumedOnce = false;

    /**
     * Whether finish() ends the page session in ModuleRegistry.
     */
    private boolean exitCleanup = true;

    /**
     * Set once by enableImmersive; setContentView only fits the content view after this is set, so
     * enableImmersive must run before setContentView.
     */
    boolean immersiveRequested = false;

    private Dialog waitingDialog;
    private Dialog updateDialog;

    /**
     * Holds its own LifecycleRegistry, moved to CREATED, STARTED and DESTROYED by onCreate,
     * onStart and onDestroy; it is never moved to RESUMED or back on pause or stop. In the
     * initializer, this is the anonymous owner.
     */
    private LifecycleOwner lifecycleOwner = new LifecycleOwner() {
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycleRegistry;
        }
    };

    private void initWebViewDirectory(Context context) {
        try {
            // The flag lives on the application class so the suffix is set once per process;
            // setDataDirectorySuffix may only be called once, before any WebView is used in the
            // process, and the catch swallows its failure.
            if (SweetSelfieApp.webViewDirSuffixSet) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String myProcessName = AppInfoUtil.getCurrentProcessName(context);
                if (TextUtils.isEmpty(myProcessName)) {
                    // Without a process name the pid in hex is used, e.g. pid 4660 gives "1234"; a
                    // name "a.b:c" becomes "a_b_c_main" after the replacement below.
                    myProcessName = Integer.toHexString(android.os.Process.myPid());
                } else {
                    myProcessName += "_main";
                }
                myProcessName = myProcessName.replace(".", "_").replace(":", "_");
                WebView.setDataDirectorySuffix(myProcessName);
                SweetSelfieApp.webViewDirSuffixSet = true;
            }
        } catch (Throwable e) {
            Debug.printStack(e);
        }
    }

    private void forceCalledFlag() {
        try {
            // Sets Activity's private mCalled flag, which the framework checks after onResume to
            // confirm super.onResume ran. If the field or access fails, only the stack trace is
            // printed and resumed stays unchanged.
            Field mCalledField = Activity.class.getDeclaredField("mCalled");
            mCalledField.setAccessible(true);
            mCalledField.setBoolean(this, true);
            resumed = true;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public static int getResumeCount() {
        return resumeCount;
    }

    /** Updates the page's registered entry when the page comes back; pages with their own entry override it. */
    protected void updateSpmInfo() {
    }

    /**
     * 登记当前页面
     */
    protected void registerModuleEntry() {
        // The two excluded activity types are not registered here; every other page is added under
        // its simple class name.
        if (!(this instanceof CameraXPhotoSweetActivity
                || this instanceof PhotoSweetStudioActivity)) {
            ModuleEntry entry = new ModuleEntry();
            entry.setActivity(this);
            entry.setName(this.getClass().getSimpleName());
            ModuleRegistry.getInstance().add(entry);
        }

    }

    protected void dismissUpdateDialog() {
        // Posted to the UI thread; when finishing, the dialog is left as is, and clearing the
        // field makes the next show build a new one.
        this.runOnUiThread(() -> {
            if (!isFinishing()) {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                    updateDialog = null;
                }
            }
        });
    }

    public void dismissWaitingDialog() {
        this.runOnUiThread(() -> {
            if (!isFinishing()) {
                if (waitingDialog != null && waitingDialog.isShowing()) {
                    waitingDialog.dismiss();
                    waitingDialog = null;
                }
            }
        });
    }

    /**
     * 将软键盘模式设置为 adjustNothing
     */
    public void setSoftInputAdjust() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public boolean isFreshLaunch() {
        return freshLaunch;
    }

    public boolean isPageResumed() {
        return resumed;
    }

    public boolean isStartUpPending() {
        return startUpPending;
    }

    protected void goStartUp(boolean back) {
        // Marked before the launch so a following AdCheckTask sees the page as returning from the
        // ad.
        startUpPending = true;

        Intent intent = new Intent(this, IPUpActivity.class);

        Debug.log("MTAnalyticsAgent", "page_event: goStartUp ==== ");

        // The extra tells IPUpActivity how it was opened: "EXTRA_IS_INVOKE" on the resume-check
        // path, "extra_is_back" on the back-from-background path.
        if (back == false) {
            intent.putExtra("EXTRA_IS_INVOKE", true);
        } else {
            intent.putExtra("extra_is_back", true);
        }
        startActivity(intent);
        // No enter animation; this page fades out with alpha_out.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * 是否在 finish 时结束页面会话
     */
    public void setExitCleanup(boolean exitCleanup) {
        this.exitCleanup = exitCleanup;
    }

    /**
     * 结束当前页面的会话
     */
    protected void endPageSession() {
        ModuleRegistry.getInstance().endSession();
    }

    @Override
    public void finish() {
        super.finish();
        // The session ends after super.finish() and only while exitCleanup is true.
        if(exitCleanup) {
            endPageSession();
        }
    }

    protected void applyLayoutFlags(boolean enabled) {
        try {
            ViewTreeUtils.applyFlags((ViewGroup) getWindow().getDecorView().getRootView(), enabled);
        } catch (Exception e) {
            Debug.printStack(e);
        }
    }

    protected void applyStatusBar() {
        CameraSupportUtils.prepareWindow(getWindow());
        CameraSupportUtils.adaptWindow(getWindow(), getContentResolver(), this);
    }

    public void enableImmersive() {
        // Runs at most once per activity and never when the subclass disables immersive mode.
        if (!immersiveRequested && !isImmersiveDisabled()) {
            immersiveRequested = true;
            ImmersiveUtils.setImmersive(this, true);
            ImmersiveUtils.applyToWindow(getWindow());
        }
    }

    protected void showUpdateDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Built lazily and reused; the update dialog can be cancelled with back, while the
            // waiting dialog below cannot.
            if (updateDialog == null) {
                LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(BaseActivity.this);
                updateDialog = builder.setTheme(R.style.updateDialog).setCancelable(true).setCanceledOnTouchOutside(false).build();
            }
            updateDialog.show();
        });
    }

    protected void showWaitingDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (waitingDialog == null) {
                LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(BaseActivity.this);
                waitingDialog = builder.setTheme(R.style.waitingDialog).setCancelable(false).setCanceledOnTouchOutside(false).build();
            }
            waitingDialog.show();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebViewDirectory(this);

        Application app = getApplication();
        if (app != null) {
            MteApplication.getInstance().init(app);
        }

        // The global application holders are filled only when empty, so later activities keep the
        // first value.
        if (AppContext.getApplication() == null) {
            AppContext.init(getApplication());
        }

        if (BaseApplication.getApplication() == null) {
            BaseApplication.setApplication(getApplication());
        }

        if (ScreenUtils.isImmersiveSupported()) {
            if (!isImmersiveDisabled()) {
                // Runs inside super.onCreate, before a subclass that calls super first reaches
                // setContentView, so the overrides below can fit the content view.
                enableImmersive();
            }
        }

        registerModuleEntry();

        ((LifecycleRegistry) lifecycleOwner.getLifecycle()).markState(Lifecycle.State.CREATED);

        // finish() does not stop onCreate: the lifecycle state is already set, and a subclass's
        // onCreate keeps running after super returns unless it checks isFinishing().
        if (ActivityChecker.shouldFinish(this)) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DialogUtils.dismissAll(this);
        ((LifecycleRegistry) lifecycleOwner.getLifecycle()).markState(Lifecycle.State.DESTROYED);
    }

    @Override
    protected void onPause() {
        // Decremented before super.onPause, mirroring the increment in onResume.
        resumeCount--;
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Cleared on the first resume, so isFreshLaunch() is true only before it.
        freshLaunch = false;

        // From the second resume on, subclasses get onBackFromAd and updateSpmInfo before the ad
        // checks.
        if (resumedOnce) {
            onBackFromAd();
            updateSpmInfo();
        }
        resumedOnce = true;

        try {
            resumeCount++;

            // Each early path calls super.onResume and sets resumed itself before returning; the
            // order of checks decides which rule applies.
            if (AdSwitchHelper.isAdDisabled() || shouldSkipAd()) {
                super.onResume();
                resumed = true;
                return;
            }

            if (backFromBackground) {
                Application application = getApplication();
                boolean needShowAd = HWBusinessSDK.isNeedShowStartupAdWhenBack(application.getString(R.string.ad_slot_launch_ad), true);
                // The ad page opens only when the app was launched before, the SDK asks for it and
                // NetUtils reports network type 1.
                if (LaunchPrefs.isLaunchedBefore(application) && needShowAd && NetUtils.getNetworkType(application) == 1) {
                    goStartUp(true);
                }

                super.onResume();
                resumed = true;
                return;
            }

            if (this instanceof IPUpActivity) {
                super.onResume();
                resumed = true;
                return;
            }

            if(this instanceof OpppActivity) {
                super.onResume();
                resumed = true;
                return;
            }

            AdCheckTask.AdCheckParams params = new AdCheckTask.AdCheckParams(adEnabled, startUpPending);

            // Success launches the ad page without the back flag; an error clears startUpPending
            // so the next check is not treated as a return from the ad.
            UseCaseHandler.getInstance().execute(new AdCheckTask(), params,
                    new UseCase.UseCaseCallback<UseCase.ResponseValue>() {
                        @Override
                        public void onSuccess(UseCase.ResponseValue response) {
                            goStartUp(false);
                        }

                        @Override
                        public void onError(Integer errorCode) {
                            startUpPending = false;
                        }
                    });

            super.onResume();
            resumed = true;
        } catch (Exception e) {
            Debug.report(e);
            forceCalledFlag();
        } finally {
            CameraSupportUtils.onResumed(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((LifecycleRegistry) lifecycleOwner.getLifecycle()).markState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CameraSupportUtils.onStopped();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the flags on every focus change once useImmersiveMode(true) has run; before
        // that immersive is false and nothing happens.
        useImmersiveMode(immersive);
    }

    /**
     * 恢复页面时检查是否需要显示启动广告
     */
    private static class AdCheckTask extends UseCase<AdCheckTask.AdCheckParams, UseCase.ResponseValue> {

        @Override
        protected void executeUseCase(AdCheckParams requestValues) {
            // recordStartUp starts from backToPage, so when ads are not allowed the start time is
            // still reset for a page returning from the ad.
            boolean recordStartUp = requestValues.isBackToPage();
            if (requestValues.isAdAllowed()) {
                if (HWBusinessSDK.isFromInvoke()) {// 由外部唤起时统计
                    EventStatistics.logEvent(AppContext.getContext(), "ad_awake_page_show", null);
                    StatisticsAgent.logEvent("ad_awake_page_show");
                }

                Context context = AppContext.getContext();
                // Same three conditions as the back-from-background path in onResume, using the
                // SDK's non-back query.
                if (LaunchPrefs.isLaunchedBefore(context)
                        && HWBusinessSDK.isNeedShowStartupAd(context.getString(R.string.ad_slot_launch_ad), true)
                        && NetUtils.getNetworkType(context) == 1) {
                    getUseCaseCallback().onSuccess(null);

                    recordStartUp = true;
                } else {
                    getUseCaseCallback().onError(requestCode);
                    recordStartUp = false;

                    // On the very first launch no ad is shown and the launched-before flag is set,
                    // so ads can appear from the next check.
                    if (!LaunchPrefs.isLaunchedBefore(context)) {
                        LaunchPrefs.setLaunchedBefore(context, true);
                    }
                }
            }
            if (recordStartUp) {
                // -1 is written when an ad is shown or the page is back from one.
                AnalyticsManager.getInstance().setStartUpTime(-1L);
            }
        }

        static class AdCheckParams implements UseCase.RequestValues {
            private boolean allowAd;
            private boolean backToPage;

            AdCheckParams(boolean allowAd, boolean backToPage) {
                this.allowAd = allowAd;
                this.backToPage = backToPage;
            }

            boolean isAdAllowed() {
                return allowAd;
            }

            boolean isBackToPage() {
                return backToPage;
            }
        }

    }

    @TargetApi(19)
    public void useImmersiveMode(boolean show) {
        // useImmersiveMode(false) does nothing, and once immersive is true it stays true.
        if (show && !isImmersiveDisabled()) {
            immersive = true;
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (immersiveRequested && !isImmersiveDisabled()) {
            ImmersiveUtils.fitContentView(view);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (immersiveRequested && !isImmersiveDisabled()) {
            try {
                // Fits the first child of the content frame, the root of the inflated layout;
                // failures are reported and the layout stays unfitted.
                ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
                View topView = contentRoot.getChildAt(0);

                ImmersiveUtils.fitContentView(topView);
            } catch (Exception e) {
                Debug.report(e);
            }
        }
    }

    /**
     * 是否跳过在resume时检测广告，默认返回false
     */
    protected boolean shouldSkipAd() {
        return false;
    }

    /**
     * 是否禁用沉浸式，默认返回false
     */
    public boolean isImmersiveDisabled() {
        return false;
    }

    protected void onBackFromAd() {

    }

}
