/*
 * Builds the app's settings screen. onCreate inflates a data-bound layout, creates a settings
 * presenter and a follow-us presenter, then wires every row: each switch takes its start state
 * from a preference helper and writes the new state back when it changes. Taps go through one
 * onClick dispatcher, which forwards to the presenters or starts other screens. The presenters
 * answer through the SetUpView and FollowUsContract.View callbacks implemented here, which show
 * toasts and dialogs. Test builds and the pre environment also get environment, location, ad-id
 * and floating test-window controls. In finish, an intent extra and the cacheCleared flag decide
 * whether the caller gets RESULT_OK.
 */
package com.weltetix.camerabeauty.sweetcamera.setup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jalvilin.palte.confirm.FeedbackConfigRepository;
import com.jalvilin.palte.confirm.util.EnvironmentConfig;
import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf.TestFuncActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.fgdfgdf.TestFuncFloatingWinService;
import com.weltetix.camerabeauty.sweetcamera.setup.gdfgdfgdf.FollowUsContract;
import com.weltetix.camerabeauty.sweetcamera.setup.gdfgdfgdf.FollowUsPresenter;
import com.weltetix.camerabeauty.sweetcamera.setup.infor.InforActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.sweetsetup.ImageQualityActivity;
import com.weltetix.camerabeauty.sweetcamera.setup.utils.CacheUtils;
import com.weltetix.camerabeauty.sweetcamera.setup.widget.SwitchView;
import com.elrovio.camera.ardata.ArDataManager;
import com.elrovio.materialmanager.MaterialManager;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.ThreadExecutor;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.CompatShadowToolBar;
import com.elrovio.widget.SettingSectionHelper;
import com.elrovio.widget.dialog.AppDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.camera.util.l_2;
import com.renvozo.library.util.Debug.Debug;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.AppSettingBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.ad.FilterRecordStore;
import com.drarerix.photomaker.camera.makeuplus.filter.ad.FilterStoreRegistry;
import com.drarerix.photomaker.camera.makeuplus.filter.util.DeviceLevelLoader;
import com.drarerix.photomaker.camera.makeuplus.filter.util.MessageHelper;

import app.base.config.AdConfigHelper;
import core.data.prefs.AdSwitchHelper;
import app.data.prefs.ArConfigPrefs;
import core.data.prefs.DebugSettings;
import app.ui.base.prefs.ImageQualityPrefs;
import app.data.prefs.OperationPrefs;
import app.data.prefs.RatePrefs;
import core.common.app.toast.ToastUtils;

/**
 * Acts as the view for both presenters created in onCreate, so their results come back through the
 * interface methods further down rather than as return values.
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener, SetUpContract.SetUpView,
        FollowUsContract.View {
    /**
     * Key of the int extra that readFromExtra copies into fromSource; when the intent lacks it,
     * the value is 0.
     */
    public static final String EXTRA_FROM = "EXTRA_FROM";
    public static final int FROM_SOURCE = 1;
    /**
     * Request code sent with the overlay-permission settings screen and matched in
     * onActivityResult to finish turning on the test window.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 1;


    private LinearLayout preReleaseSwitchLayout;
    private ImageView twitterIcon;
    private ImageView facebookIcon;
    private ImageView instagramIcon;
    private SwitchView testFuncSwitch;
    private int reservedValue;
    private TextView reservedTitleView;
    private TextView reservedContentView;

    private ImageView reservedIconView;
    private AppSettingBinding binding;
    /**
     * Stays 0 unless the launching intent carries EXTRA_FROM.
     */
    private int fromSource = 0;
    /**
     * cacheCleared is set by the clean-cache row and read in finish; restoring holds whether the
     * user was already subscribed when restore was tapped, and the restore result dialogs read it.
     */
    private boolean cacheCleared, restoring;
    /**
     * True while the environment confirmation dialog is open; SwitchStateListener uses it to skip
     * a second dialog.
     */
    private boolean environmentSwitching = false;
    private SetUpContract.SetUpPresenter presenter;
    private FollowUsPresenter followUsPresenter;
    /**
     * Shared by initViews and SwitchStateListener so both attach the same behaviour: store the
     * choice, then have the presenter reload the location, which comes back through showLocation.
     */
    private SwitchView.OnStateChangedListener countrySwitchListener = (switchview, isOpen) -> {
        DebugSettings.setChooseCountryEnabled(this, isOpen);
        presenter.refreshLocation();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initViews, which reads many of its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_);
        // Both presenters are built before initViews because listeners attached there and the
        // calls in onResume use them.
        presenter = new SetUpPresenterImpl(this,this);
        followUsPresenter = new FollowUsPresenter(this, this);
        initViews();
        readFromExtra();
    }

    @Override
    protected void registerModuleEntry() {
        ModuleEntry page = new ModuleEntry();
        page.setName(SetUpActivity.class.getSimpleName());
        page.setPageId("1011");
        page.setActivity(this);
        ModuleRegistry.getInstance().enter(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first, then told to destroy itself.
        presenter.detach();
        presenter.onDestroy();
    }

    @Override
    protected void onBackFromAd() {
        // Builds an entry identical to the one in registerModuleEntry, so the registry sees an
        // exit for the same page.
        ModuleEntry page = new ModuleEntry();
        page.setName(SetUpActivity.class.getSimpleName());
        page.setPageId("1011");
        page.setActivity(this);
        ModuleRegistry.getInstance().exit(page);
    }

    private void readFromExtra() {
        fromSource = getIntent().getIntExtra(EXTRA_FROM, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key goes through forceCalledFlag and so through finish, which decides the
        // result sent back to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            forceCalledFlag();
        }
        return false;
    }

    protected void initViews() {
        // Observed with this activity as lifecycle owner; a null value is treated like false and
        // hides the divider.
        FeedbackConfigRepository.Companion.getFeedbackEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show != null && show) {
                    binding.bottomDividerTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomDividerTwo.setVisibility(View.GONE);
                }
            }
        });
        // About, help and referral rows share onClick, which tells them apart by view id.
        findViewById(R.id.tv_setting_about).setOnClickListener(this);
        findViewById(R.id.tv_help_feedback).setOnClickListener(this);
        findViewById(R.id.tv_referral).setOnClickListener(this);
        facebookIcon = findViewById(R.id.iv_follow_facebook);
        instagramIcon = findViewById(R.id.iv_follow_ins);
        twitterIcon = findViewById(R.id.iv_follow_twitter);

        // Stays GONE until onResume finds that the environment can be switched.
        preReleaseSwitchLayout = findViewById(R.id.ll_pre_release_switch);
        // initTopBar must run after the three follow icons above are looked up, because it
        // attaches listeners to those fields.
        initTopBar();
        if (CameraSupportUtils.isTestVersion()) {
            binding.labelSixteen.setVisibility(View.VISIBLE);
        } else {
            binding.labelSixteen.setVisibility(View.GONE);
        }
        // In test builds the switch shows the saved test-entrance flag; a click reads the switch's
        // state at that moment and starts or stops the floating window, and tapping the panel
        // opens the test screen.
        if (CameraSupportUtils.isTestVersion()) {
            binding.rightPanel.setVisibility(View.VISIBLE);
            testFuncSwitch = findViewById(R.id.switch_test_func_entrance);
            testFuncSwitch.setOpened(DebugSettings.isTestFuncEntranceOn());
            testFuncSwitch.setOnClickListener((v) -> {
                boolean checked = testFuncSwitch.isOpened();
                toggleTestFunc(checked);
            });
            binding.rightPanel.setOnClickListener((v)-> startActivity(new Intent(this, TestFuncActivity.class)));
        } else {
            binding.rightPanel.setVisibility(View.GONE);
        }
        // Location tools appear in test builds or in the pre environment; the country switch
        // starts from the saved flag and uses the shared listener.
        if (CameraSupportUtils.isTestVersion() || EnvironmentConfig.isPreEnvironment()) {
            findViewById(R.id.ll_test_location).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_setting_location).setOnClickListener(this);
            SwitchView chooseCountrySwitch = findViewById(R.id.switch_choose_country);
            chooseCountrySwitch.setOpened(DebugSettings.isChooseCountryEnabled(this));
            chooseCountrySwitch.setOnStateChangedListener(countrySwitchListener);
        }
        // The subscription row and its divider are shown and made clickable only when the
        // subscription entry is enabled; otherwise they keep their layout visibility.
        if (AdSwitchHelper.isSubscriptionEntryEnabled(this)) {
            findViewById(R.id.ll_sub).setVisibility(View.VISIBLE);
            findViewById(R.id.view_divide4).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_sub).setOnClickListener(this);
        }
        if (CameraSupportUtils.isTestVersion()) {
            findViewById(R.id.ll_pre_switch).setVisibility(View.VISIBLE);
            SwitchView preEnvironment = findViewById(R.id.switch_pre);
            preEnvironment.setOpened(EnvironmentConfig.isPreEnvironment());
            // Each change runs a PreEnvironmentTask on ThreadExecutor instead of doing the work
            // inside the listener.
            preEnvironment.setOnStateChangedListener((view, isOpened) -> {
                ThreadExecutor.execute(new PreEnvironmentTask(this,"changePreEnvironment", isOpened));
            });
        } else {
            findViewById(R.id.ll_pre_switch).setVisibility(View.GONE);
        }
        if (CameraSupportUtils.isTestVersion()) {
            findViewById(R.id.fl_ar_environment).setVisibility(View.VISIBLE);
            SwitchView ARPrevery = findViewById(R.id.switch_ar_environment);
            ARPrevery.setOpened(ArConfigPrefs.isTestEnvironment(this));
            // Same pattern for the AR environment: the switch starts from the saved test flag and
            // each change is handed to an ArEnvironmentTask on the executor.
            ARPrevery.setOnStateChangedListener((view, isOpened) -> {
                ThreadExecutor.execute(new ArEnvironmentTask(this,"changeEnvironment", isOpened));
            });
            // Test builds also show the stored ad id as text.
            findViewById(R.id.ll_ad_id).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_ad_id)).setText(DebugSettings.getAdId(this));
        }

        // shouldHide is asked once per view, so these three rows are hidden or shown together.
        binding.sectionThree.setVisibility(SettingSectionHelper.shouldHide(this) ? View.GONE : View.VISIBLE);
        binding.labelEight.setVisibility(SettingSectionHelper.shouldHide(this) ? View.GONE : View.VISIBLE);
        binding.dividerBottom.setVisibility(SettingSectionHelper.shouldHide(this) ? View.GONE : View.VISIBLE);
        // initStickerSwitch also fills the image-quality label, so that label is set before the
        // first onResume.
        initStickerSwitch();
        initGenderSwitch();
        initAutoSaveSwitch();
        initWaterMarkSwitch();
        initMirrorSwitch();
        initAutoSaveOriSwitch();
        initShutterSoundSwitch();
        initCacheView();
        initReserved();
        initRemoveAcneSwitch();
        // Version label uses "%s V%s": an app name "Cam" and version "2.1" give "Cam V2.1"; if
        // getVersionName fails it returns null and the label ends in "Vnull".
        binding.labelEighteen.setText(String.format("%s V%s", getString(com.jalvilin.kotbo.R.string.app_name), getVersionName()));
        binding.labelTwenty.setVisibility(View.GONE);
    }


    protected void initTopBar() {
        findViewById(R.id.ibtn_back).setOnClickListener(this);
        // The twitter icon is clickable only when LocationUtils reports it available; otherwise it
        // is hidden.
        if (LocationUtils.isTwitterAvailable(this)) {
            twitterIcon.setOnClickListener(this);
        } else {
            twitterIcon.setVisibility(View.GONE);
        }
        facebookIcon.setOnClickListener(this);
        instagramIcon.setOnClickListener(this);
        findViewById(R.id.tv_rate_us).setOnClickListener(this);
        findViewById(R.id.tv_restore_purchases).setOnClickListener(this);
        // Stores on each call whether this is a test version, under the IS_SETTING_ABCODE key.
        DebugSettings.putBoolean(this,"IS_SETTING_ABCODE", CameraSupportUtils.isTestVersion());
        CompatShadowToolBar topbar = findViewById(R.id.topbar);
        topbar.setShadowHeight(com.renvozo.library.k.f.g_2.a(2f));
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ibtn_back:
                forceCalledFlag();
                break;
            case R.id.iv_follow_facebook:
                StatisticsAgent.logEvent("home_set_fb");
                this.followUsPresenter.onFacebookClick();
                break;
            case R.id.iv_follow_ins:
                StatisticsAgent.logEvent("home_set_ins");
                this.followUsPresenter.onInstagramClick();
                break;
            case R.id.iv_follow_twitter:
                this.followUsPresenter.onTwitterClick();
                break;
            case R.id.tv_rate_us:
                StatisticsAgent.logEvent("home_set_evaluate");
                // The rate page address comes from a string resource; the rate prompt is turned
                // off only if the activity starts, and any failure is logged and shown as a toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.software_grade_url))));
                    RatePrefs.setShouldPromptRate(this, false);
                } catch (Exception e) {
                    Debug.c(e);
                    ToastUtils.show(R.string.open_failed);
                }
                break;
            case R.id.tv_restore_purchases:
                // Subscription state is captured before the restore starts; the progress dialog
                // opened here is closed by whichever result callback the presenter calls.
                restoring = AdSwitchHelper.isSubscribed();
                StatisticsAgent.logEvent("home_set_purchase");
                showUpdateDialog();
                presenter.restorePurchases();
                break;
            case R.id.tv_referral:
                GoFunctionUtils.openReferral(this, "setting");
                break;
            case R.id.btn_setting_location:
                // The presenter handles the location change; it reports back through showLocation.
                presenter.changeLocation();
                break;
            case R.id.tv_setting_about:
                StatisticsAgent.logEvent("home_set_about");
                startActivity(new Intent(this, InforActivity.class));
                break;
            case R.id.tv_help_feedback:
                // This row also runs the fast-click check inside the case.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                StatisticsAgent.logEvent("home_set_suggestion");
                GoFunctionUtils.openFeedback((Context) this);
                break;
            case R.id.ll_sub:
                // Logs the entry click and opens the subscription screen with a source label.
                EventLogger.log("source_click_position", "点击入口");
                SubIAPActivity.startWithSource(this, "设置页");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pre-release switch is set up only once: after the first pass the layout is visible,
        // so later resumes skip it and do not attach a second listener.
        if (EnvironmentConfig.canSwitchEnvironment() && preReleaseSwitchLayout.getVisibility() == View.GONE) {
            preReleaseSwitchLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_test).setVisibility(View.VISIBLE);
            SwitchView preReleaseSwitch = findViewById(R.id.switch_formal_environment);
            preReleaseSwitch.setOpened(EnvironmentConfig.isFormalEnvironment());
            preReleaseSwitch.setOnStateChangedListener(new SwitchStateListener());
        }
        if (EnvironmentConfig.isPreEnvironment()){
            findViewById(R.id.tv_test).setVisibility(View.VISIBLE);
        }
        // On every resume in test builds or the pre environment, the country switch is re-read
        // from preferences, the location is refreshed and the pre-IAP switch is bound to its
        // stored flag.
        if (CameraSupportUtils.isTestVersion() || EnvironmentConfig.isPreEnvironment()) {
            findViewById(R.id.tv_test).setVisibility(View.VISIBLE);
            SwitchView chooseCountrySwitch = findViewById(R.id.switch_choose_country);
            chooseCountrySwitch.setOpened(DebugSettings.isChooseCountryEnabled(this));
            presenter.refreshLocation();
            findViewById(R.id.ll_pre_iap_switch).setVisibility(View.VISIBLE);
            SwitchView preIAPSwitch = findViewById(R.id.switch_pre_iap);
            preIAPSwitch.setOpened(EnvironmentConfig.isPreIapEnabled());
            preIAPSwitch.setOnStateChangedListener((view, isOpened) -> {
                EnvironmentConfig.setPreIapEnabled(isOpened);
            });
        }
        // Pairs with onPageEnd in onPause under the same page name.
        StatisticsAgent.onPageStart("profilepage");
        // Picks up any quality chosen in ImageQualityActivity, since that result is not handled in
        // onActivityResult.
        refreshImageResolution();
        ((SwitchView) findViewById(R.id.switch_promotions)).setOpened(DebugSettings.isPromotionsOn(this));
    }

    @Override
    public void onConsumeSuccess() {
        // Consume results show fixed text toasts, unlike the other callbacks, which use string
        // resources.
        ToastUtils.show("Consume Success");
    }

    @Override
    public void onNothingToConsume() {
        ToastUtils.show("Nothing to consumeAsync");
    }

    @Override
    public void onBillingSetupFailed() {
        // Closes the progress dialog opened by the restore tap before showing the error.
        dismissUpdateDialog();
        ToastUtils.show(R.string.google_play_setup_failure);
    }

    @Override
    public void showWebPage(String url) {
        openUrl(url);
    }

    @Override
    public void showOpenAppDialog(String code) {
        // Shows the given code as the message; OK lets the follow-us presenter finish the share,
        // cancel only closes.
        AlertDialogHelper.show(code, getString(R.string.ok), (dialog) -> {
           followUsPresenter.onShareConfirmed();
            dialog.dismiss();
        }, getString(com.renvozo.shortcut.R.string.cancel));
    }

    @Override
    public void showNewVersionDialog(UpdateBean data) {
        // The action value picks the target: 1 opens the URL in OpppActivity, 2 and 3 send
        // ACTION_VIEW with a toast if that fails, and any other value only closes the dialog.
        AlertDialogHelper.show(data.getTitle(), data.getContent(),
                getString(R.string.update_push_ok), (dialog) -> {
                    // An empty URL shows a toast, and the action switch below still runs.
                    if (TextUtils.isEmpty(data.getUrl())) {
                        ToastUtils.showShort(R.string.very_sorry_data_illegal);
                    }
                    Intent intent = new Intent();
                    switch (data.getAction()) {
                        //内置浏览器
                        case 1:
                            intent.setClass(this, OpppActivity.class);
                            intent.putExtra("url", data.getUrl());
                            startActivity(intent);
                            break;
                        //外部浏览器
                        case 2:
                        case 3:
                            try {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(data.getUrl()));
                                startActivity(intent);
                            } catch (Exception e) {
                                Debug.c(e);
                                ToastUtils.showShort(R.string.open_failed);
                            }

                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                }, getString(R.string.update_push_cancle), null, true, null);
    }

    @Override
    public void showMessage(int msgid) {
        // Message ids are shown through MessageHelper rather than a direct toast.
        MessageHelper.show(this, msgid);
    }

    @Override
    public void showLatestVersionDialog() {
        AlertDialogHelper.show(getString(R.string.no_has_new_version),
                getString(R.string.latest_version), getString(R.string.dialog_i_konw), null, null, null, true, null);
    }

    @Override
    public void onPurchasesRestored() {
        // Example: restoring false and now subscribed gives "restored"; restoring false and still
        // not subscribed gives "half_restored"; restoring true always gives "restored".
        dismissUpdateDialog();
        showConfirmDialog(restoring ? getString(R.string.restored) :
                AdSwitchHelper.isSubscribed() ? getString(R.string.restored) : getString(R.string.half_restored));
    }

    @Override
    public void onNoPurchasesToRestore() {
        // Same choice as onPurchasesRestored, except the no-subscription case shows the
        // not_subs_no_restore text.
        dismissUpdateDialog();
        showConfirmDialog(restoring ? getString(R.string.restored) :
                AdSwitchHelper.isSubscribed() ? getString(R.string.restored) : getString(R.string.not_subs_no_restore));
    }

    @Override
    public void showNoNetwork() {
        // No network is reported with an attention dialog built in initWebViewDirectory.
        initWebViewDirectory(this);
    }

    @Override
    public void onNetworkError() {
        dismissUpdateDialog();
        ToastUtils.show(R.string.web_net_error);
    }

    @Override
    public void onRestoreFailed() {
        dismissUpdateDialog();
        // The failure dialog's solve-now button opens the restore-failure feedback screen, logs an
        // event and closes the dialog.
        AlertDialogHelper.show(ResUtil.getString(R.string.purchase_restore_failed), ResUtil.getString(R.string.solve_now), (dlg) -> {
            GoFunctionUtils.openRestoreFailureFeedback((Context) this, "设置页");
            EventStatistics.onEvent(getApplicationContext(), "iap_fail_solve_click");
            dlg.dismiss();
        }, true);
    }

    private void openUrl(String url) {
        // Opens the URL in the in-app OpppActivity through its "url" extra; showWebPage and
        // openAppOrFallback both end here.
        Intent intent = new Intent();
        intent.setClass(this, OpppActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void openAppOrFallback(Intent intent, String url) {
        // Tries the given intent first; any exception, such as no app handling it, falls back to
        // openUrl.
        try {
            startActivity(intent);
        } catch (Exception e) {
            openUrl(url);
        }
    }

    @Override
    public void showLocation(LocationBean locationBean) {
        Button btn =findViewById(R.id.btn_setting_location);
        // Button text joins country, code and locale info, for example a country "France" with
        // code "FR" gives "France---FR-----" followed by the locale info.
        btn.setText(locationBean.getCountry() + "---" + locationBean.getCountry_code() + "-----" + LocationUtils.getLocaleInfo(this));
    }

    private void initWebViewDirectory(Context context) {
        // No dialog is shown on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        AlertDialogHelper.show(
                context.getString(R.string.attention),
                context.getString(R.string.no_net_meassage),
                context.getString(R.string.ok),
                null,
                null, null, true, null
        );
    }

    private void initReserved() {
    }

    private void initCacheView() {
        TextView tvCache = findViewById(R.id.tv_cache);
        // A size string equal to "0.00KB", ignoring case, is shown as "0KB" and the clean row is
        // disabled; any other string is shown as returned.
        if ("0.00KB".equalsIgnoreCase(CacheUtils.getGlideCacheSize(this))) {
            tvCache.setText("0KB");
            disableCleanCache();
        } else {
            tvCache.setText(CacheUtils.getGlideCacheSize(this));
        }
        View llClean = findViewById(R.id.ll_clean_cache);
        // Clearing sets the label to "0KB", marks cacheCleared so finish returns RESULT_OK, and
        // disables the row so it cannot run twice.
        llClean.setOnClickListener(v -> {
            CacheUtils.clearAllCaches(SetUpActivity.this);
            tvCache.setText("0KB");
            cacheCleared = true;
            disableCleanCache();
        });
        // Each time this view is set up, the operation record is reset to an empty string and the
        // named filter store, if one is registered, is cleared.
        OperationPrefs.saveRecord(this, "");
        FilterRecordStore store = FilterStoreRegistry.getInstance().getStore("MTOperationAdManager");
        if (store != null) {
            store.clear(this);
        }
    }

    private void disableCleanCache() {
        // The row is disabled and drawn at half opacity to show it is inactive.
        View llClean = findViewById(R.id.ll_clean_cache);
        llClean.setEnabled(false);
        llClean.setAlpha(0.5f);
    }

    private void initGenderSwitch() {
        SwitchView switchView = findViewById(R.id.switch_gender);
        switchView.setOpened(AdConfigHelper.isMakeupOn(this));
        // Each change stores the makeup flag and logs the new state.
        switchView.setOnStateChangedListener((view, isOpened) -> {
            AdConfigHelper.setMakeupOn(this, isOpened);
            StatisticsAgent.logEvent("click_makeup_button"
                    , "状态", isOpened ? "调整为开启" : "调整为关闭");
        });
    }

    private void initRemoveAcneSwitch() {
        SwitchView switchView = findViewById(R.id.switch_remove_beverageacne);
        switchView.setOpened(AdConfigHelper.isRemoveAcneOn(this));
        switchView.setOnStateChangedListener((view, isOpened) -> AdConfigHelper.setRemoveAcneOn(this, isOpened));
    }

    private void showConfirmDialog(String hint) {
        // The dialog is shown only while the activity is resumed and not finishing; otherwise the
        // message is dropped.
        if (isFinishing() || !isResumed()) {
            return;
        }
        AlertDialogHelper.show(hint, getString(R.string.dialog_confirm), AppDialog::dismiss, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsAgent.onPageEnd("profilepage");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request on API 23 and above is handled: if granted, the floating-window
        // service starts and the flag is saved on; if not, a toast is shown, the switch is reset
        // and the flag is saved off.
        if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, TestFuncFloatingWinService.class));
                DebugSettings.setTestFuncEntranceOn(true);
            } else {
                ToastUtils.showLong("授权失败，无法开启测试功能入口");
                testFuncSwitch.setOpened(false);
                DebugSettings.setTestFuncEntranceOn(false);
            }
        }
    }

    private void initWaterMarkSwitch() {
        SwitchView switchView = findViewById(R.id.switch_water_mark);
        switchView.setOpened(AdConfigHelper.isWatermarkOn(this));
        switchView.setOnStateChangedListener((view, isOpened) -> {
            AdConfigHelper.setWatermarkOn(this, isOpened);
        });
    }

    private void initShutterSoundSwitch() {
        SwitchView switchView = findViewById(R.id.switch_shutter_sound);
        switchView.setOpened(AdConfigHelper.isShutterSoundOn(this));
        switchView.setOnStateChangedListener((view, isOpened) -> AdConfigHelper.setShutterSoundOn(this, isOpened));
    }

    private void initAutoSaveOriSwitch() {
        SwitchView switchView = findViewById(R.id.switch_auto_save_ori);
        switchView.setOpened(AdConfigHelper.isAutoSaveOriginalOn(this));
        switchView.setOnStateChangedListener((view, isOpened) -> AdConfigHelper.setAutoSaveOriginalOn(this, isOpened));
    }

    private void initAutoSaveSwitch() {
        SwitchView switchView = findViewById(R.id.switch_auto_save);
        switchView.setOpened(AdConfigHelper.isAutoSaveOn(this));
        switchView.setOnStateChangedListener((view, isOpened) -> {
            // The changed marker is stored before the new auto-save value on every toggle.
            AdConfigHelper.setAutoSaveChanged(this, true);
            AdConfigHelper.setAutoSaveOn(this, isOpened);
        } );
    }

    private void initMirrorSwitch() {
        SwitchView switchView = findViewById(R.id.switch_mirror);
        // The mirror state is read through l_2.f and written through l_2.a.
        switchView.setOpened(l_2.f(this));
        switchView.setOnStateChangedListener((view, isOpened) -> l_2.a(SetUpActivity.this, isOpened));
    }

    private void initStickerSwitch() {
        SwitchView switchView = findViewById(R.id.switch_sticker);
        refreshImageResolution();
        // The sticker row is shown and bound only when the online config is enabled; otherwise the
        // switch gets no state or listener.
        if (DeviceLevelLoader.isOnlineConfigEnabled()) {
            findViewById(R.id.line_1).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_sticker).setVisibility(View.VISIBLE);
            switchView.setOpened(ArConfigPrefs.isStickerEnabled(this));
            switchView.setOnStateChangedListener((view, isOpened) -> {
                ArConfigPrefs.setStickerEnabled(SetUpActivity.this, isOpened);
            });
        }
    }

    private void refreshImageResolution() {
        // The saved quality index is mapped to a label by getImageQualityText.
        int index = ImageQualityPrefs.getQualityIndex(this);
        String imageQualityText = getImageQualityText(index);
        ((TextView) findViewById(R.id.tv_image_resolution)).setText(imageQualityText);
    }

    private String getImageQualityText(int index) {
        // Example: 0 gives lower, 2 higher, 3 ultra; 1 and any other value, such as 5, fall
        // through to normal.
        if (index == 0) {
            return getString(R.string.setting_image_quality_lower);
        } else if (index == 3) {
            return getString(R.string.setting_image_quality_ultra);
        } else if (index == 2) {
            return getString(R.string.setting_image_quality_higher);
        } else {
            return getString(R.string.setting_image_quality_normal);
        }
    }

    public void imageResolution(View view) {
        Intent intent = new Intent(this, ImageQualityActivity.class);

        // Opens the quality screen for a result; the label is updated in onResume when this screen
        // returns.
        startActivityForResult(intent, 10086);
    }

    public void feedback(View view) {
        // Same fast-click guard and event as the help-feedback case in onClick.
        if (ClickGuard.isFastClick()) {
            return;
        }
        StatisticsAgent.logEvent("home_set_suggestion");
        GoFunctionUtils.openFeedback((Context) this);
    }

    public void forceCalledFlag() {
        // Both the back key and the back button end here, so finish decides the result.
        finish();
    }

    @Override
    public void finish() {
        // Example: a FROM_CAMERA extra of true, or a cleared cache, sets RESULT_OK with an empty
        // intent; when neither holds, no result is set.
        if (getIntent().getBooleanExtra("FROM_CAMERA", false) || cacheCleared) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    public String getVersionName() {
        // Stays null if the package lookup throws, and the exception is only logged.
        String versionName = null;
        PackageManager pm = getPackageManager();
        try {
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            Debug.c(e);
        }
        return versionName;
    }

    /**
     * Toggle the test function window.
     * */
    private void toggleTestFunc(boolean open) {
        // Turning on saves the flag only when the window started right away; if the permission
        // screen opened instead, onActivityResult saves it.
        if (open) {
            if (startTestFuncWindow()) {
                DebugSettings.setTestFuncEntranceOn(true);
            }
        } else {
            stopTestFuncService();
            DebugSettings.setTestFuncEntranceOn(false);
        }
    }

    private boolean startTestFuncWindow() {
        try {
            // On API 23 and above the overlay permission is checked and requested if missing;
            // older versions start the service directly. Any exception is logged and counts as not
            // started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startService(new Intent(this, TestFuncFloatingWinService.class));
                    return true;
                } else {
                    ToastUtils.showLong("请开启悬浮窗权限，以开启测试功能入口");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                    return false;
                }
            } else {
                startService(new Intent(this, TestFuncFloatingWinService.class));
                return true;
            }
        } catch (Exception e) {
            Debug.c(e);
            return false;
        }
    }

    private void stopTestFuncService() {
        // The service is stopped only while the saved flag says the entrance is on.
        if (DebugSettings.isTestFuncEntranceOn()) {
            stopService(new Intent(this, TestFuncFloatingWinService.class));
        }
    }

    /**
     * Handles the formal-environment switch attached in onResume and asks for confirmation before
     * switching.
     */
    private class SwitchStateListener implements SwitchView.OnStateChangedListener {

        @Override
        public void onStateChanged(final SwitchView v, final boolean isOpen) {
            // The first change opens a confirm dialog. Confirming hides the test location row for
            // formal, or rebinds the country switch for pre, then resets AR data, reloads
            // materials and saves the environment.
            if (!environmentSwitching) {
                String preTips = getString(R.string.dialog_pre_environment_tips);
                String msg = isOpen ? getString(R.string.dialog_formal_environment_tips) : preTips;
                environmentSwitching = true;
                AlertDialogHelper.show(msg, getString(R.string.ok), (dialog) -> {
                    findViewById(R.id.ll_test_location).setVisibility(isOpen ? View.GONE : View.VISIBLE);
                    if (!isOpen) {
                        SwitchView chooseCountrySwitch = findViewById(R.id.switch_choose_country);
                        chooseCountrySwitch.setOpened(DebugSettings.isChooseCountryEnabled(SetUpActivity.this));
                        chooseCountrySwitch.setOnStateChangedListener(countrySwitchListener);
                    }
                    Application application = SetUpActivity.this.getApplication();
                    new ArDataManager(application).reset();
                    MaterialManager.getInstance(application).reload(application);
                    EnvironmentConfig.setFormalEnvironment(isOpen);
                    environmentSwitching = false;
                    dialog.dismiss();
                }, getString(com.renvozo.shortcut.R.string.cancel), (dialog) -> {
                    // Cancel sets the switch back to its previous position and clears the busy
                    // flag.
                    v.setOpened(!isOpen);
                    environmentSwitching = false;
                    dialog.dismiss();
                });
            } else {
                // Changes that arrive while the dialog is open skip confirmation and write the
                // environment directly.
                EnvironmentConfig.setFormalEnvironment(isOpen);
            }
        }
    }
}
