/*
 * Runs the app's launch splash screen, where the view model decides what happens and the activity
 * only reacts to the events it observes. Those events update the two skip buttons, size the ad
 * view, open ad links or move on to the next screen. initData wires all observers first and then
 * hands the launch intent to the view model. Moving on to PickHomeActivity or SweetBoONCOActivity
 * goes through startNextActivity: on API 21 and above it finishes at once, while older releases
 * keep this screen open until a local broadcast closes it. The layout listener and the broadcast
 * receiver are set up early and released in onDestroy.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.weltetix.camerabeauty.sweetcamera.fdgdfgdf.SweetBoONCOActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.RouteLauncher;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.k.f.g_2;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.beldalor.camera.jjjjdfgdf.CameraXPhotoSweetActivity;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.uuu.PickHomeActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.base.BaseVMActivity;

import app.core.base.AppContext;
import core.data.prefs.DebugSettings;

/**
 * 开屏页
 */
public class IPUpActivity extends BaseVMActivity<StartupAdvertViewModel> implements View.OnClickListener {
    /**
     * The same skip text is written to both skip labels, and showTopSkip or showBottomSkip decides
     * which one is visible.
     */
    private TextView skipTopText;
    private TextView skipBottomText;
    private RelativeLayout skipTopLayout;
    private RelativeLayout skipBottomLayout;

    private IPUpActivity.ScreenFinishReceiver screenFinishReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private NativeAdView adView;
    private View.OnLayoutChangeListener layoutChangeListener = null;
    /**
     * Set only when the ad page activity is started, and cleared again in onResume, so
     * proceedToNext sees it true only while that page is still in front.
     */
    private boolean webPageOpened;
    private boolean launched = false;

    /**
     * Hands the scheme URL from the view model to RouteLauncher as a parsed Uri.
     */
    private void openBrowserUrl(String splashAdUrl) {
        RouteLauncher.launch(this, Uri.parse(splashAdUrl));
    }

    private void openWebPage(String oppAdUrl) {
        // With ad web pages disabled in debug settings, the ad is skipped instead, so the view
        // model still moves on.
        if (DebugSettings.isAdWebPageDisabled(this)) {
            viewModel.skipAd();
        } else {
            webPageOpened = true;
            Intent opIntent = new Intent(this, OpppActivity.class);
            opIntent.putExtra("url", oppAdUrl);
            startActivity(opIntent);
        }
    }

    private void setSkipText(String skipAdText) {
        skipTopText.setText(skipAdText);
        skipBottomText.setText(skipAdText);
    }

    /**
     * 打开浏览器
     *
     * @param url 链接
     */
    private void openUrlInBrowser(String url) {
        // Nothing may be installed to handle ACTION_VIEW for this URL, so the failure is caught
        // and passed to Debug.c rather than crashing the splash screen.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Debug.c(e);
        }
    }

    private void initViewModel() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing camera activity in the task instead of
        // stacking a new one, and finish removes the splash screen from the back stack.
        Intent intent = new Intent(this, CameraXPhotoSweetActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void proceedToNext() {
        // When a next-page event arrives while the ad page is open, it posts false to the web page
        // resume event instead of navigating away.
        if (webPageOpened) {
            // H5广告页交互
            webPageOpened = false;
            viewModel.getWebPageResumeEvent().postValue(false);
        } else if (DebugSettings.isIntroPending()) {
            goToSweetBoActivity();
            // The intro flag is cleared after the intro screen starts, so later launches go to
            // PickHomeActivity.
            DebugSettings.setIntroPending(false);
        } else {
            startNextActivity(new Intent(IPUpActivity.this, PickHomeActivity.class));
        }
    }

    private void goToSweetBoActivity() {
        startNextActivity(new Intent(IPUpActivity.this, SweetBoONCOActivity.class));
    }

    private void goToWelcomeActivity() {
        startActivity(new Intent(IPUpActivity.this, WOWelActivity.class));
        finish();
    }

    /**
     * 注册一个本地广播，收到广播关闭页面
     */
    private void registerLocalReceiver() {
        TaskExecutor.execute(new NamedTask("registerLocalReceiver") {
            @Override
            public void doTask() {
                // These fields are assigned inside the task, so onDestroy unregisters only if the
                // task has already run and set both of them.
                localBroadcastManager = LocalBroadcastManager.getInstance(IPUpActivity.this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.drarerix.photomaker.camera.makeuplus.filter.AnotherBroadcastReceiver");
                screenFinishReceiver = new ScreenFinishReceiver();
                localBroadcastManager.registerReceiver(screenFinishReceiver, intentFilter);
            }
        });
    }

    private void showAdShadowBackground() {
        View adShadowBg = findViewById(R.id.iv_hwbusiness_ad_shadow_bg);
        View adPicBg = findViewById(com.renvozo.shortcut.R.id.iv_hwbusiness_ad_background);
        // Both views are looked up by id and null-checked, because the layout may not contain
        // them.
        if (adShadowBg != null) {
            adShadowBg.setVisibility(View.VISIBLE);
        }

        if (adPicBg != null) {
            adPicBg.setVisibility(View.GONE);
        }
    }

    private void showBottomSkip() {
        skipTopLayout.setVisibility(View.GONE);
        skipBottomLayout.setVisibility(View.VISIBLE);
    }

    private void showTopSkip() {
        skipTopLayout.setVisibility(View.VISIBLE);
        skipBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void registerModuleEntry() {
        NotificationBarPush notificationBarPush = (NotificationBarPush) getIntent().getSerializableExtra("EXTRA_SCHEME");
        // A launch from a push notification, or one that only brings an existing task to the
        // front, turns exit cleanup off and is not registered in ModuleRegistry. Every other
        // launch registers this activity under its simple class name.
        boolean isForegroundEntry = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (notificationBarPush != null || isForegroundEntry) {
            setExitCleanup(false);
        } else {
            ModuleEntry moduleEntry = new ModuleEntry();
            moduleEntry.setName(IPUpActivity.class.getSimpleName());
            moduleEntry.setActivity(this);
            ModuleRegistry.getInstance().register(moduleEntry);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 as the enter animation and alpha_out as the exit animation gives every finish,
        // including broadcast-driven ones, the same fade out.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    @Override
    public void onClick(View v) {
        // Both skip layouts have the same effect: they ask the view model to skip the ad.
        switch (v.getId()) {
            case R.id.rl_start_ad_skip_in_top:
                // 上跳过控件
                viewModel.skipAd();
                break;
            case R.id.rl_start_ad_skip_in_bottom:
                // 下跳过控件
                viewModel.skipAd();
                break;
            default:
                break;
        }
    }

    public void onAdLoaded(MixAd mixAd) {

    }

    @Override
    protected void initData() {
        viewModel.getStartupStateEvent().observe(this, new StartupStateObserver(this));

        viewModel.getFinishEvent().observe(this, success -> {
            finish();
        });

        viewModel.getBrowserUrlEvent().observe(this, url -> {
            // 浏览器打开广告网址
            openUrlInBrowser(url);
        });

        viewModel.getWebPageUrlEvent().observe(this, url -> {
            // 打开广告网址，在广告网页中处理交互事件
            openWebPage(url);
        });

        viewModel.getSkipTextEvent().observe(this, skipAdText -> {
            setSkipText(skipAdText);
        });

        viewModel.getShowAdShadowEvent().observe(this, success -> {
            showAdShadowBackground();
        });

        viewModel.getShowBottomSkipEvent().observe(this, success -> {
            showBottomSkip();
        });

        viewModel.getShowTopSkipEvent().observe(this, success -> {
            showTopSkip();
        });

        viewModel.getNextPageEvent().observe(this, success -> {
            proceedToNext();
        });

        viewModel.getPushEvent().observe(this, push -> {
            launchHomeWithPush(push);
        });

        viewModel.getOpenCameraEvent().observe(this, success -> {
            initViewModel();
        });

        viewModel.getSchemeUrlEvent().observe(this, success -> {
            openBrowserUrl(success);
        });

        viewModel.getSkipEnabledEvent().observe(this, success -> {
            setSkipEnabled(success);
        });

        viewModel.getAdLayoutEvent().observe(this, this::adjustAdLayout);

        viewModel.getSubscribeEvent().observe(this, letter -> {
            // The source passed on is the splash-screen prefix plus the letter from the event; for
            // example, the letter "B" gives "开屏页_B".
            EventLogger.onEvent("source_click_position", "点击入口");
            SubIAPActivity.startWithSource(IPUpActivity.this, "开屏页_" + letter);
        });

        // The launch intent is handled only after all observers are registered.
        viewModel.handleIntent(getIntent());
        // Exit cleanup is kept if either of the view model's two cleanup flags is true.
        setExitCleanup(viewModel.isCleanupRequired() || viewModel.isCleanupRequiredForAd());
    }

    @Override
    protected void initViews() {
        adEnabled = false;
        skipTopText = findViewById(R.id.tv_start_ad_skip_in_top);
        skipBottomText = findViewById(R.id.tv_start_ad_skip_in_bottom);
        skipTopLayout = findViewById(R.id.rl_start_ad_skip_in_top);
        skipTopLayout.setOnClickListener(this);
        skipBottomLayout = findViewById(R.id.rl_start_ad_skip_in_bottom);
        skipBottomLayout.setOnClickListener(this);
        adView = findViewById(R.id.iv_hwbusiness_ad_img);

        View rootView = findViewById(R.id.rl_root);
        if (rootView != null) {
            // One listener instance is created and kept in a field, because
            // removeOnLayoutChangeListener in onDestroy needs that same reference.
            if (layoutChangeListener == null) {
                layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> g_2.b(getWindow().getDecorView().getHeight());
            }
            rootView.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    private void setSkipEnabled(boolean success) {
        // Only the top skip layout changes its enabled state; the bottom one is left as it is.
        skipTopLayout.setEnabled(success);
    }

    /**
     * 按 720:1280 的比例在屏幕内确定广告视图的宽高：
     * 屏幕更宽时以高度为准，计算宽度；
     * 否则以宽度为准，计算高度。
     * 视图居中显示。
     *
     * @param view layout view
     */
    private void adjustAdLayout(View view) {
        if (view != null) {
            int screenWidth = g_2.n();
            int screenHeight = g_2.m();
            int deltaWidth = 720;
            int deltaHeight = 1280;

            // Each ratio compares one measured side with the matching side of 720x1280. For
            // 1200x1920 the ratios are 1.667 and 1.5, so the height of 1920 is kept and the width
            // becomes 1920*720/1280 = 1080. For 1080x2400 the ratios are 1.5 and 1.875, so the
            // width of 1080 is kept and the height becomes 1920.
            float heightRatio = screenWidth / (float) deltaWidth;
            float widthRatio = screenHeight / (float) deltaHeight;
            int imageHeight;
            int imageWidth;
            if (heightRatio > widthRatio) {
                //高度优先
                imageHeight = screenHeight;
                // Adding 0.5f before the int cast rounds to the nearest pixel instead of
                // truncating.
                imageWidth = (int) ((imageHeight * (float) deltaWidth) / deltaHeight + 0.5f);
            } else {
                imageWidth = screenWidth;
                imageHeight = (int) ((imageWidth * (float) deltaHeight) / deltaWidth + 0.5f);
            }
            RatioRelativeLayout.LayoutParams layoutParams = new RatioRelativeLayout.LayoutParams(imageWidth, imageHeight);
            // Centering the fitted 720:1280 box in its parent leaves equal margins on the side
            // that does not fill the screen.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(layoutParams);
        }
    }

    private void launchHomeWithPush(NotificationBarPush push) {
        Intent intent = new Intent(IPUpActivity.this, PickHomeActivity.class);
        intent.putExtra("EXTRA_SCHEME", push);
        startNextActivity(intent);
    }

    private void startNextActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every screen started through this method gets CLEAR_TOP with SINGLE_TOP, the isChina
        // result and isIapSaleOffSwitch set to false.
        intent.putExtra("isChina", LocationUtils.isChina(AppContext.getContext()));
        AppContext.getContext();
        intent.putExtra("isIapSaleOffSwitch", false);
        overridePendingTransition(0, R.anim.alpha_out);
        if (Build.VERSION.SDK_INT < 21) {
            // The start_main_process marker is passed on only when the incoming intent carries
            // 8887.
            if (getIntent().getIntExtra("start_main_process", 0) == 8887) {
                intent.putExtra("start_main_process", 8887);
            }
            // Here the splash screen stays open after starting the next screen; it finishes only
            // when ScreenFinishReceiver gets its broadcast.
            registerLocalReceiver();
            startActivity(intent);
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that only brought the task to the front closes this screen at once, with exit
        // cleanup turned off.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            setExitCleanup(false);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are checked because registerLocalReceiver runs only on API levels below 21
        // and sets them inside a task.
        if (screenFinishReceiver != null && localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(screenFinishReceiver);
        }

        View rootView = findViewById(R.id.rl_root);
        if (rootView != null) {
            if (layoutChangeListener != null) {
                rootView.removeOnLayoutChangeListener(layoutChangeListener);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Returning to this screen resets the AnalyticsManager start time to 0 and marks it as not
        // started.
        AnalyticsManager.getInstance().setStartTime(0L);
        AnalyticsManager.getInstance().setStarted(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the ad page clears the flag, so the next next-page event navigates
        // normally.
        webPageOpened = false;
    }

    private class ScreenFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the registered action finishes the splash screen and plays the
            // fade-out from finish.
            finish();
        }
    }


    @Override
    protected void onBackFromAd() {

    }

    @Override
    protected int forceCalledFlag() {
        // Gives the base class the splash layout resource id.
        return R.layout.activity_splash;
    }
}
