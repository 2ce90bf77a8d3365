/*
 * Sets up the application one process at a time. Native libraries load when the class loads.
 * attachBaseContext installs crash recording, a per-process WebView data directory and, before
 * Lollipop, MultiDex. onCreate then initializes SDKs: most of it runs only in the process named
 * after the package, while BeautySdk and the StrictMode policy are set in every process that
 * passes shouldSkipInit. The cached processName drives these checks, and onCreate fills the static
 * context field that getAppContext returns.
 */
package com.weltetix.camerabeauty.sweetcamera;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.weltetix.camerabeauty.sweetcamera.popop.ResDownActivity;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.CameraConfig;
import com.elrovio.camera.LaunchTracer;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.StatisticsConfig;
import com.elrovio.util.AppUtils;
import com.elrovio.util.DexLoadUtil;
import com.elrovio.util.LocationHelper;
import com.elrovio.util.ThreadExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.GdprUtils;
import com.renvozo.crash.fingerprint.b;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.camera.statistics.event.ApmEventReporter;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.secret.MtSecret;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.look.LookMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup.MakeupMaterialRepository;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.AppInitializer;
import com.drarerix.photomaker.camera.makeuplus.filter.PageStatistics;
import com.drarerix.photomaker.camera.makeuplus.filter.util.AppInfoUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.util.ShakeDetector;
import com.fentelio.camera.ads.open_ads.AppOpenManager;
import com.fentelio.camera.utils.PreferUtils;

import core.data.prefs.DebugSettings;
import core.data.push.PushReporter;
import app.core.base.AppContext;
import core.sdk.beauty.BeautySdk;

public class SweetSelfieApp extends BaseApplication {
    /**
     * Holds the :LoadDexs process name that isLoadDexProcess compares against.
     */
    private static final String mainProcessName = "com.drarerix.photomaker.camera.makeuplus.filter:LoadDexs";
    AppOpenManager appOpenManager;

    public static final String SAVE_CONFIG_NAME = "save_config";
    public static final String KEY_LAST_INSTALL_TIME = "KEY_LAST_INSTALL_TIME";
    private static final long DEFAULT_TIME = 0;

    private static SweetSelfieApp context;
    private String processName;
    private static final String gdprInitTaskName = "GDPRUtils_init";
    /**
     * Static, so once set, later calls to setWebViewDataSuffix in the same process return early.
     */
    public static boolean webViewDirSuffixSet = false;

    private static void loadNativeLibraries() {
        // Each library loads in its own try, so a failure of the first does not stop the second;
        // errors are printed, not rethrown.
        try {
            System.loadLibrary("gnustl_shared");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            System.loadLibrary("c++_shared");
        } catch (Throwable e) {
            Debug.b("BeautyPlusApplication", "c++_shared load fail");
            e.printStackTrace();
        }
    }


    static {
        // Runs when the class is loaded, before attachBaseContext.
        loadNativeLibraries();
    }

    /**
     * 按进程名区分WebView的数据目录（Android 9.0及以上）
     */
    private void setWebViewDataSuffix(Context context) {
        try {
            if (SweetSelfieApp.webViewDirSuffixSet) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(context);
                if (TextUtils.isEmpty(processName)) {
                    // With no known process name, the pid in hex is used; for example, pid 4660
                    // gives 1234.
                    processName = Integer.toHexString(android.os.Process.myPid());
                }
                // Dots and colons become underscores, so a process name like a.b:c yields the
                // suffix a_b_c; the flag is set only after this call succeeds on API 28 and above.
                WebView.setDataDirectorySuffix(processName.replace(".", "_").replace(":", "_"));
                SweetSelfieApp.webViewDirSuffixSet = true;
            }
        } catch (Throwable throwable) {
            Debug.c(throwable);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        b.a(base);
        // An uncaught crash is recorded before it goes on, so that the next start offers the
        // crash feedback prompt (home's FeedBackController).
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // If no earlier handler was installed, the crash is only recorded.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            DebugSettings.recordCrash(base);
            if (crashHandler != null) {
                crashHandler.uncaughtException(thread, throwable);
            }
        });
        super.attachBaseContext(base);
        LaunchTracer.getInstance().start();
        LaunchTracer.getInstance().mark("attachBaseContext");
        Debug.h("App attachBaseContext ");
        setWebViewDataSuffix(base);
        // Before Lollipop and outside the dex-loading process, a changed install time restarts the
        // app through ResDownActivity and exits, so MultiDex.install is reached only when the time
        // matches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !isLoadDexProcess(base)) {
            if (isFirstRunAfterInstall(base)) {
                restartApp(base);
            }
            MultiDex.install(this);
        }

    }

    /**
     * 判断是否是dex加载所在的进程
     */
    public boolean isLoadDexProcess(Context context) {
        return TextUtils.equals(getProcessName(context), mainProcessName);
    }

    @Override
    public void onCreate() {
        // Returns before super.onCreate, so a skipped start leaves context null and getAppContext
        // returns null.
        if (shouldSkipInit()) {
            return;
        }
        super.onCreate();
        context = this;
        // This block, and everything after the second process check, runs only in the process
        // named after the package.
        if (TextUtils.equals(getProcessName(this), "com.drarerix.photomaker.camera.makeuplus.filter")) {
            AppUtils.init();
            AppInitializer.init(this);
            CameraConfig.init();
            ThreadExecutor.submit(new NamedTask(gdprInitTaskName) {
                @Override
                public void execute() {
                    AnalyticsManager.getInstance().init();
                    // Gdpr定位
                    GdprUtils.locate(BaseApplication.getApplication());
                    // Statistics start only outside Europe, after GdprUtils.locate has run earlier
                    // in the same task.
                    if (!GdprUtils.isInEurope(BaseApplication.getApplication())) {
                        // 非GDPR定位下初始化统计
                        AppInitializer.initStatistics(BaseApplication.getApplication());
                        ApmEventReporter.u().c(StatisticsConfig.getInstance().isEnabled());
                    } else {
                        ApmEventReporter.u().c(false);
                    }
                    com.renvozo.mtlab.mtaibeautysdk.h.d_2.a(BaseApplication.getApplication());
                }
            });
        }
        if (Build.VERSION.SDK_INT > 23) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // 设置空的VmPolicy，之后调用的detectFileUriExposure不影响已设置的策略
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        BeautySdk.init(this);

        // Other processes stop here, after BeautySdk and the StrictMode policy have been set.
        if (!TextUtils.equals(getProcessName(this), "com.drarerix.photomaker.camera.makeuplus.filter")) {
            return;
        }

        LocationHelper.update();
        initPlaceholder();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());

        // Shake detection needs both the feature switch and a location outside Europe.
        if (AppUtils.isShakeEnabled() && !GdprUtils.isInEurope(this)) {
            ShakeDetector shakeDetector = ShakeDetector.getInstance(SweetSelfieApp.this);
            shakeDetector.registerSensor();
        }

        //Secrect SDK
        MtSecret.loadMtSecretLibrary(BaseApplication.getApplication());
        AppInitializer.initSearchData(BaseApplication.getApplication());
        AppInitializer.initBeautyConfig(BaseApplication.getApplication());
        PushReporter.reportActivation(AppContext.get());
        StatisticsAgent.init();
        AppInitializer.initFeatures(this);

        if (!GdprUtils.isInEurope(this)) {
            AppInitializer.setInEurope(this, false);
            AppInitializer.setGdprEnabled(this, false);
            Debug.h("GDPR", "定位为非欧洲。");
        } else {
            // In Europe, GDPR is enabled when no consent is saved or the saved consent is revoked;
            // otherwise the stored GDPR state is left as it is.
            if (!GdprUtils.isConsentSaved(this) || GdprUtils.isConsentRevoked(this)) {
                AppInitializer.setGdprEnabled(this, true);
            }
            AppInitializer.setInEurope(this, true);
            Debug.h("GDPR", "定位为欧洲。");
        }
        DebugSettings.recordLaunch(this);
        registerActivityLifecycleCallbacks(PageStatistics.getInstance());
        LocationHelper.update();
        if (Build.VERSION.SDK_INT <= 25) {
            AppUtils.applyLegacyFix();
        }

        NewBeautyFilterManager.Companion.getInstance().init();
        LookMaterialRepository.INSTANCE.preload();
        MakeupMaterialRepository.INSTANCE.preload();
        GmsManager.Companion.getInstance().init();

    }

    private boolean shouldSkipInit() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop, init is skipped only in the main package process while DexLoadUtil
            // reports that dex loading is in progress.
            return TextUtils.equals(getProcessName(this), "com.drarerix.photomaker.camera.makeuplus.filter") && DexLoadUtil.isDexLoading(this);

        } else {
            // From Lollipop on, the Play Core missing-splits check decides; it returns true when
            // required splits are missing and the app is being disabled.
            return com.google.android.play.core.missingsplits.MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits();
        }
    }

    public void resetAppState() {
        ActivityTracker.getInstance().clear();
    }


    private String getProcessName(Context context) {
        // The name is cached per instance; an empty result is looked up again on the next call.
        if (TextUtils.isEmpty(processName)) {
            processName = AppInfoUtil.getCurrentProcessName(context);
        }
        return processName;
    }

    private void initUserAgent() {
        try {
            WebSettings.getDefaultUserAgent(this);
        } catch (Exception e) {
            Debug.c(e);
        }
    }

    public void startOpenAds() {
        try {
            // Needs API 20 or later and the open-ads preference; any Exception while creating the
            // manager is printed, and appOpenManager stays unchanged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && PreferUtils.isOpenAds(this)) {
                appOpenManager = new AppOpenManager(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private long getLastUpdateTime(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup returns 0, which is also the default that isFirstRunAfterInstall
            // reads.
            return DEFAULT_TIME;
        }
    }

    private boolean isFirstRunAfterInstall(Context context) {
        final long lastInstallTime = getLastUpdateTime(context);
        final long realLastInstallTime = context.getSharedPreferences(SAVE_CONFIG_NAME, Context.MODE_MULTI_PROCESS)
                .getLong(KEY_LAST_INSTALL_TIME, DEFAULT_TIME);
        // Until saveInstallTime has stored the package's lastUpdateTime, the stored default 0
        // differs from it and this returns true; once stored, it returns false until the app is
        // updated.
        return realLastInstallTime != lastInstallTime;
    }

    private void restartApp(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.drarerix.photomaker.camera.makeuplus.filter",
                ResDownActivity.class.getName()));
        // NEW_TASK is needed because the context is not an activity; System.exit then ends the
        // current process right after the start request.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        System.exit(0);
    }

    @SuppressLint("ApplySharedPref")
    public void saveInstallTime(Context context) {
        // commit writes synchronously, so the value is stored before the caller goes on;
        // MODE_MULTI_PROCESS matches the mode used when reading it.
        context.getSharedPreferences(SAVE_CONFIG_NAME, Context.MODE_MULTI_PROCESS).edit()
                .putLong(KEY_LAST_INSTALL_TIME, getLastUpdateTime(context)).commit();
    }


    public static SweetSelfieApp getAppContext() {
        return context;
    }

    private void initPlaceholder() {
    }

}
