package com.beldalor.gdfgdfgdfgdf.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.elrovio.statistics.ShareStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ISO8061Period;
import com.elrovio.util.DelayUtils;
import com.elrovio.util.ResUtil;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.util.CacheUtil;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.product.data.SubsProduct;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.beldalor.gdfgdfgdfgdf.SubUserType;
import com.beldalor.gdfgdfgdfgdf.BillingManager;
import com.beldalor.gdfgdfgdfgdf.bean.SubPriceInfo;
import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.Config;
import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.ContentConfig;
import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.SubsPeriodConfig;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.beldalor.gdfgdfgdfgdf.pro.SubsConfigManager;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.facedata.FaceDetector;
import com.drarerix.photomaker.camera.makeuplus.filter.util.StoragePaths;

import core.data.prefs.AdSwitchHelper;
import common.data.prefs.SubscriptionCache;
import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import common.infra.net.ResultCallback;
import common.infra.net.ShareMenu;
import common.infra.net.WebContract;
import common.infra.net.api.VipStatusRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * Billing, network and config callbacks can arrive off the main thread, so most results are pushed
 * with postValue; refreshConfigAndPurchases is the one method here that uses setValue, so it must
 * be called on the main thread.
 */
public class SubscribeViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * OPTION_2 marks the yearly plan in requestPurchase and in the analytics; any other plan value
     * is reported as the monthly plan.
     */
    public static final int OPTION_5 = 5;
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    /**
     * Debug builds use 600,000 ms (10 minutes) and release builds 259,200,000 ms (72 hours),
     * counted from the stored first launch time in resolveLocalUserType.
     */
    private static final long FREE_TRIAL_WINDOW_MS = CameraSupportUtils.isDebug() ? 600000L : 259200000L;
    /**
     * The decimal alternative comes first, so "4.99" matches as a whole rather than as "4"; a
     * plain integer such as "12" falls to the second alternative.
     */
    private static final String NUMBER_REGEX = "(\\d+\\.\\d+)|(\\d+)";
    private static final String PLACEHOLDER_DASHES = "---";

    /**
     * Holds the current tier; the values assigned are shared enum constants, so the deadline and
     * pre-subscription type set on them are visible to any other code that reads the same
     * constant.
     */
    private SubUserType userType = SubUserType.USER_TYPE_NORMAL;
    /**
     * Stays null until the first successful product query in onProductsQueried, and
     * requestPurchase refuses to buy while it is null or has empty prices.
     */
    private SubPriceInfo priceInfo;

    /**
     * Plan used to label analytics after a purchase; setPlanIndex writes it together with
     * planIndex, and purchaseYearly and purchaseMonthly overwrite it with the plan actually
     * bought.
     */
    private int selectedPlan = OPTION_2;
    private String monthlyProductId;
    private String yearlyProductId;
    private String[] sourceTags;
    private String sourceName = "";
    private Pattern numberPattern;
    private int planIndex = OPTION_2;

    /**
     * -1 means no config discount; applyConfig replaces both values, and onProductsQueried adds
     * discount labels and scaled full prices only when the value is zero or above.
     */
    private float monthlyDiscount = -1;
    private float yearlyDiscount = -1;
    /**
     * Cached subscription flag, read by onRestoreFinished before it checks AdSwitchHelper again.
     */
    private boolean isSubscribed;
    /**
     * Cleared for good by onSetupFailed; canPurchase then blocks purchase requests and restores
     * for the life of this model.
     */
    private boolean billingReady = true;
    /**
     * True when the store returned any purchase whose payment type is not 1; resolveLocalUserType
     * then picks the discount tier.
     */
    private boolean hasOwnedPurchase;
    private boolean purchaseClicked;
    /**
     * Chosen in startBilling; when there is no active subscription, true sends
     * handlePurchaseHistory to the remote VIP check first, and false goes straight to the config.
     */
    private boolean autoSubscribe;
    /**
     * Lets the caller turn off the success analytics fired from onPurchaseFinished.
     */
    private boolean shouldTrackSuccess = true;
    private boolean forceRefresh;
    /**
     * Set from the launch intent and cleared when the edited image path fails the helper check, so
     * the crop task only runs when it is true.
     */
    private boolean isOneThingInTheEnd;

    private BillingManager.BillingListener billingListener;
    private SubsConfigManager.ConfigListener configListener;
    private GmsManager billingManager;
    /**
     * Registered with observeForever, so it is not tied to a lifecycle and stays attached until
     * releaseBilling removes it.
     */
    private Observer<List<MTGPurchase>> purchasesObserver;

    /**
     * Filled lazily by buildFeatureContents on its first call and returned as the same list
     * afterwards.
     */
    private ArrayList<ContentConfig> contentConfigs = new ArrayList<>();
    /**
     * Both crops are written by the background task in loadEffectImages; read them only after
     * imageReadyLiveData posts true, and expect originalCropBitmap to stay null when the two
     * images differ in size.
     */
    private Bitmap originalCropBitmap = null;
    private Bitmap effectCropBitmap = null;

    private MutableLiveData<SubPriceInfo> priceInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<SubUserType> userTypeLiveData = new MutableLiveData<>();
    private MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> purchaseResultLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> subscribedLiveData = new MutableLiveData<>();
    private MutableLiveData<Config> configLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> imageReadyLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> restoreLoadingLiveData = new MutableLiveData<>();

    /**
     * Null until markSubscribed runs; convertRevenue reads it to choose a fixed revenue value for
     * price strings with no known prefix.
     */
    private SubUserType previousUserType;


    public SubscribeViewModel(@NonNull Application application) {
        super(application);
        // Compiled once here for reuse.
        numberPattern = Pattern.compile(NUMBER_REGEX);
    }

    /**
     * Needs both a billing manager from initBilling and a setup that has not failed.
     */
    private boolean canPurchase() {
        return billingManager != null && billingReady;
    }

    /**
     * Sends the success events for the plan in selectedPlan: OPTION_2 is reported as "year", any
     * other value as "month".
     */
    private void trackSubscribeSuccess() {
        StatisticsAgent.logParamEvent("sub_try_suc", "plan", selectedPlan == OPTION_2 ? "year" : "month");
        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("plan", selectedPlan == OPTION_2 ? "year" : "month");
        // One vip_purchased event goes out per source tag, reusing the same map with the "来源"
        // entry overwritten each time; without tags, sourceName is sent once.
        if (sourceTags != null && sourceTags.length > 0) {
            for (String tag : sourceTags) {
                hashMap.put("来源", tag);
                StatisticsAgent.logCustomEvent("vip_purchased", hashMap);
            }
        } else {
            hashMap.put("来源", sourceName);
            StatisticsAgent.logCustomEvent("vip_purchased", hashMap);
        }

        HashMap<String, String> paramsMap = new HashMap<>(8);
        String value = EventLogger.getParam("source_click_position");
        if (!TextUtils.isEmpty(value)) {
            paramsMap.put("source_click_position", value);
        }
        String coName = EventLogger.getParam("source_feature_content");
        if (!TextUtils.isEmpty(coName)) {
            paramsMap.put("source_feature_content", coName);
        }

        // Any failure here, such as a null priceInfo or a price with no digits, is caught and
        // logged, so the final subscription_try_suc event is still sent.
        try {
            if (selectedPlan == OPTION_2) {
                paramsMap.put("SKU_ID", yearlyProductId);
                Map<String, Object> trackParams = new HashMap<>(1);
                // Thousands separators are stripped before conversion, so "JP¥1,200" reaches
                // convertRevenue as "JP¥1200".
                trackParams.put("AFEventParamRevenue", convertRevenue(priceInfo.getYearlyPrice().replaceAll(",", ""), true));
                ShareStatistics.logEvent(AppContext.getContext(), "subscription_year", trackParams);
            } else {
                paramsMap.put("SKU_ID", monthlyProductId);
                Map<String, Object> trackParams = new HashMap<>(1);
                trackParams.put("AFEventParamRevenue", convertRevenue(priceInfo.getMonthlyPrice().replaceAll(",", ""), false));
                ShareStatistics.logEvent(AppContext.getContext(), "subscription_month", trackParams);
            }
        } catch (Exception e) {
            Debug.b(e);
        }

        // Registry params are merged last, so any key they share with the entries above replaces
        // that entry.
        paramsMap.putAll(ModuleRegistry.getInstance().getParams());
        StatisticsAgent.logEvent("subscription_try_suc", paramsMap);
    }

    private void requestConfigUpdate() {
        // Each call registers applyConfigUserType with the config manager so a later config load
        // is applied too; releaseBilling removes the listener stored in this field.
        configListener = this::applyConfigUserType;
        SubsConfigManager.INSTANCE.addConfigListener(configListener);

        // When the load state is anything but 1, the config already available from getConfig(true)
        // is applied at once, and a null config there falls back to local tier resolution.
        if (SubsConfigManager.INSTANCE.getLoadState() != 1) {
            applyConfigUserType(SubsConfigManager.INSTANCE.getConfig(true));
        }
    }

    private void markSubscribed() {
        // The prior tier is kept for convertRevenue before userType is replaced.
        previousUserType = userType;
        userType = SubUserType.USER_TYPE_SUBSCRIBER;
        // The tier before subscribing is derived from the stored product ID, so
        // updateProductsForUserType can keep querying the prices for that tier.
        userType.setUserTypeBeforeSubscribed(userTypeFromProductId(AdSwitchHelper.getSubsProductId()));
        userTypeLiveData.postValue(userType);
        subscribedLiveData.postValue(true);
    }

    private void applyRestoredSubscription() {
        // Like markSubscribed, except it neither records previousUserType nor posts
        // subscribedLiveData, so it only updates the tier and the product query.
        SubUserType resolved = userTypeFromProductId(AdSwitchHelper.getSubsProductId());
        userType = SubUserType.USER_TYPE_SUBSCRIBER;
        userType.setUserTypeBeforeSubscribed(resolved);
        notifyUserTypeChanged();
    }

    /**
     * Publishes the tier and then runs the product query for it on the main thread.
     */
    private void notifyUserTypeChanged() {
        userTypeLiveData.postValue(userType);
        refreshOnMainThread();
    }

    /**
     * The subscriber tier has no product IDs of its own in updateProductIds, so the tier recorded
     * before subscribing is queried instead.
     */
    private void updateProductsForUserType() {
        if (userType == SubUserType.USER_TYPE_SUBSCRIBER) {
            updateProductIds(userType.getUserTypeBeforeSubscribed());
        } else {
            updateProductIds(userType);
        }
    }

    private void refreshOnMainThread() {
        // A thread with no Looper, or with any Looper other than the main one, has the query
        // posted to the main thread; on the main thread it runs at once.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            DelayUtils.postToMainThread(this::updateProductsForUserType);
        } else {
            updateProductsForUserType();
        }
    }

    private void resolveLocalUserType() {
        // Order of precedence: festival discount, then any owned non-subscription purchase, then
        // the first-launch window, then full price.
        if (AdSwitchHelper.isFestivalDiscount()) {
            userType = SubUserType.USER_TYPE_FEAST_DISCOUNT;
        } else if (hasOwnedPurchase) {
            userType = SubUserType.USER_TYPE_DISCOUNT;
        } else {
            // The first launch time is initialised here and then read back; a value of zero or
            // below means there is no window to check.
            AdSwitchHelper.initFirstLaunchTime(getApplication(), true);
            long firstLaunchTime = AdSwitchHelper.getFirstLaunchTime(getApplication());
            if (firstLaunchTime > 0) {
                long trialEndTime = firstLaunchTime + FREE_TRIAL_WINDOW_MS;
                // Example in a release build: first launch at T and now T + 48 h gives the
                // new-user discount with deadline T + 72 h; at T + 80 h the tier is normal and -1
                // is stored as the launch time.
                if (System.currentTimeMillis() < trialEndTime) {
                    userType = SubUserType.USER_TYPE_NEW_DISCOUNT;
                    userType.setDiscountDeadLine(trialEndTime);
                } else {
                    userType = SubUserType.USER_TYPE_NORMAL;
                    AdSwitchHelper.setFirstLaunchTime(getApplication(), -1);
                }
            } else {
                userType = SubUserType.USER_TYPE_NORMAL;
            }
        }

        // Every branch ends here, so the tier is always published and its products queried.
        notifyUserTypeChanged();
    }

    public boolean isPurchaseClicked() {
        return purchaseClicked;
    }

    public boolean isOneThingInTheEndFlag() {
        return isOneThingInTheEnd;
    }

    /**
     * Keeps the current config only when it has no channel link and an end time in the future;
     * otherwise it clears the config and reads the store purchases again to redo tier resolution.
     */
    public void refreshConfigAndPurchases() {
        Config cfg = configLiveData.getValue();
        if (cfg != null) {
            if (TextUtils.isEmpty(cfg.getChannelLink())) {
                String endedAt = cfg.getEndedAt();
                // endedAt is read as seconds and scaled to milliseconds before it is compared with
                // the clock; a non-numeric value throws NumberFormatException here.
                if (TextUtils.isEmpty(endedAt) || Long.parseLong(endedAt) * 1000 <= System.currentTimeMillis()) {
                    configLiveData.setValue(null);
                    observePurchases();
                }
            } else {
                configLiveData.setValue(null);
                observePurchases();
            }
        } else {
            configLiveData.setValue(null);
            observePurchases();
        }
    }

    /**
     * When com.renvozo.library.k.h.a.a returns false, the remote VIP check is skipped and the config
     * path is used directly.
     */
    public void requestRemoteUserType() {
        // The VIP request is sent only when this check passes; otherwise the config path alone
        // decides the tier.
        if (!com.renvozo.library.k.h.a.a(AppContext.getContext())) {
            requestConfigUpdate();
        } else {
            ShareMenu.create(VipStatusRequest.class).execute(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isVip) {
                    // A VIP answer marks the user subscribed and queries prices for the tier held
                    // before subscribing.
                    if (isVip) {
                        markSubscribed();
                        refreshOnMainThread();
                    } else {
                        requestConfigUpdate();
                        // With no VIP status, the cached subscription data is cleared and the
                        // config decides the tier.
                        SubscriptionCache.update((SparseArray) null);
                    }
                }

                @Override
                @WorkerThread
                public boolean handleResponse(Response response) {
                    return WebContract.handleResponse(this, response);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request shows a toast but still falls back to the config, so prices
                    // load anyway.
                    toastLiveData.postValue(getApplication().getString(R.string.failed_to_load));
                    requestConfigUpdate();
                }

                @Override
                public void onComplete() {
                    WebContract.onComplete(this);
                }
            });
        }
    }

    /**
     * Removes the billing listener, the forever observer and the config listener that startBilling
     * and requestConfigUpdate added; call it when the screen goes away so the shared billing
     * manager stops calling into this model.
     */
    public void releaseBilling() {
        if (billingManager != null) {
            billingManager.removeIabListener(billingListener);
            billingManager.loadConfig();
        }
        // The observer is removed only while a billing manager is held, since the purchase data is
        // read through it.
        if (purchasesObserver != null && billingManager != null) {
            billingManager.getPurchaseData().removeObserver(purchasesObserver);
        }
        if (configListener != null) {
            SubsConfigManager.INSTANCE.removeConfigListener(configListener);
            configListener = null;
        }
    }

    public void restorePurchases() {
        // The loading flag set here is cleared at the start of onRestoreFinished, whatever the
        // result code.
        if (canPurchase()) {
            restoreLoadingLiveData.postValue(true);
            billingManager.restore(AppContext.getContext());
        } else {
            toastLiveData.postValue(getApplication().getString(R.string.purchase_restore_failed));
        }
    }

    public void purchaseYearly(Activity activity) {
        // Recorded first so trackSubscribeSuccess reports the yearly plan and revenue when the
        // purchase callback arrives.
        selectedPlan = OPTION_2;
        String productId = yearlyProductId;
        // Needs startBilling to have run, since billingManager is dereferenced without a null
        // check.
        billingManager.purchase(activity, productId, 0);
        StatisticsAgent.logParamEvent("sub_cik_try", "plan", "year");

        HashMap<String, String> params = new HashMap<>(4);
        params.put("plan", "year");
        // One vip_purchase_clk event per source tag, as in trackSubscribeSuccess.
        if (sourceTags != null && sourceTags.length > 0) {
            for (String tag : sourceTags) {
                params.put("来源", tag);
                StatisticsAgent.logCustomEvent("vip_purchase_clk", params);
            }
        } else {
            params.put("来源", sourceName);
            StatisticsAgent.logCustomEvent("vip_purchase_clk", params);
        }

        // The aggregate click event carries the click position and feature content only when
        // non-empty, plus the SKU and the registry params.
        HashMap<String, String> analyticsMap = new HashMap<>(8);
        String value = EventLogger.getParam("source_click_position");
        if (!TextUtils.isEmpty(value)) {
            analyticsMap.put("source_click_position", value);
        }
        String coName = EventLogger.getParam("source_feature_content");
        if (!TextUtils.isEmpty(coName)) {
            analyticsMap.put("source_feature_content", coName);
        }
        analyticsMap.put("SKU_ID", yearlyProductId);
        analyticsMap.putAll(ModuleRegistry.getInstance().getParams());
        StatisticsAgent.logEvent("subscription_clk_try", analyticsMap);
    }

    public ArrayList<ContentConfig> buildFeatureContents() {
        // Filled only on the first call: twelve entries that share the access text and white
        // colour and differ only in their drawable.
        if (contentConfigs.isEmpty()) {
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_celestial));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_element));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_firm));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_primary));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_aquarelle));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_rouge));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_film_leak));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_pulse));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_lens));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_canvas));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_retro));
            contentConfigs.add(new ContentConfig(null, null, ResUtil.getString(R.string.sub_access_content), "#FFFFFF", R.drawable.subscribe_relight));
        }
        return contentConfigs;
    }

    /**
     * Keeps planIndex and selectedPlan in step, so the UI choice drives both requestPurchase and
     * the success analytics.
     */
    public void setPlanIndex(int planIndex) {
        this.planIndex = planIndex;
        selectedPlan = planIndex;
    }

    public Bitmap getEffectCropBitmap() {
        return effectCropBitmap;
    }

    public String getSourceName() {
        return sourceName;
    }

    public MutableLiveData<SubPriceInfo> getPriceInfoLiveData() {
        return priceInfoLiveData;
    }

    public String[] getSourceTags() {
        return sourceTags;
    }

    public MutableLiveData<Boolean> getImageReadyLiveData() {
        return imageReadyLiveData;
    }

    public Bitmap getOriginalCropBitmap() {
        return originalCropBitmap;
    }

    public int getPlanIndex() {
        return planIndex;
    }

    public MutableLiveData<Boolean> getRestoreLoadingLiveData() {
        return restoreLoadingLiveData;
    }

    public MutableLiveData<Boolean> getSubscribedLiveData() {
        return subscribedLiveData;
    }

    public MutableLiveData<Config> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<String> getToastLiveData() {
        return toastLiveData;
    }

    MutableLiveData<SubUserType> getUserTypeLiveData() {
        return userTypeLiveData;
    }

    /**
     * The flag must be stored before observePurchases, because handlePurchaseHistory reads it when
     * no subscription is found.
     */
    public void startBilling(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;

        // initBilling must come first: every route out of observePurchases ends in
        // updateProductIds, which calls querySubsProducts on billingManager.
        initBilling();
        observePurchases();
    }

    public MutableLiveData<Integer> getPurchaseResultLiveData() {
        return purchaseResultLiveData;
    }

    private void applyConfigUserType(@Nullable Config config) {
        // A null config means no online offer, so the tier is worked out locally.
        if (config == null) {
            resolveLocalUserType();
        } else {
            // The online tier is set before applyConfig, which can still replace it through
            // resolveLocalUserType when a period is missing.
            userType = SubUserType.USER_TYPE_ONLINE_DISCOUNT;
            applyConfig(config);
        }
    }

    /**
     * 处理购买情况
     */
    private void handlePurchaseHistory(@Nullable List<String> skuList, @Nullable List<String> subscribedSkuIds, @Nullable MTGPurchase lastValidSubscription) {
        // skuList holds only non-subscription purchases, so this flag means a one-off purchase
        // exists.
        hasOwnedPurchase = skuList != null && !skuList.isEmpty();
        // The expiry of the latest subscription is saved even when the branch below does not
        // record it.
        if (lastValidSubscription instanceof SubsPurchase) {
            AdSwitchHelper.setSubsExpireTime(AppContext.getContext(), ((SubsPurchase) lastValidSubscription).getExpireTimeMs());
        }

        // With no subscription purchases or no latest one, the tier comes from the remote check or
        // the config; otherwise the subscription is recorded.
        if (subscribedSkuIds == null || subscribedSkuIds.isEmpty() || lastValidSubscription == null) {
            if (autoSubscribe) {
                requestRemoteUserType();
            } else {
                requestConfigUpdate();
            }
        } else {
            recordSubscription(lastValidSubscription);
        }
        // Read after the branch so the details written by recordSubscription count; the remote
        // path answers later, so its result is not reflected here.
        isSubscribed = AdSwitchHelper.isSubscribed();
    }

    public void purchaseMonthly(Activity activity) {
        // Recorded first so trackSubscribeSuccess reports the monthly plan; like purchaseYearly,
        // this needs startBilling to have run.
        selectedPlan = OPTION_1;
        String productId = monthlyProductId;
        billingManager.purchase(activity, productId, 0);
        StatisticsAgent.logParamEvent("sub_cik_try", "plan", "month");

        HashMap<String, String> params = new HashMap<>(4);
        params.put("plan", "month");
        if (sourceTags != null && sourceTags.length > 0) {
            for (String tag : sourceTags) {
                params.put("来源", tag);
                StatisticsAgent.logCustomEvent("vip_purchase_clk", params);
            }
        } else {
            params.put("来源", sourceName);
            StatisticsAgent.logCustomEvent("vip_purchase_clk", params);
        }

        HashMap<String, String> analyticsMap = new HashMap<>(8);
        String value = EventLogger.getParam("source_click_position");
        if (!TextUtils.isEmpty(value)) {
            analyticsMap.put("source_click_position", value);
        }
        String coName = EventLogger.getParam("source_feature_content");
        if (!TextUtils.isEmpty(coName)) {
            analyticsMap.put("source_feature_content", coName);
        }
        analyticsMap.put("SKU_ID", monthlyProductId);
        analyticsMap.putAll(ModuleRegistry.getInstance().getParams());
        StatisticsAgent.logEvent("subscription_clk_try", analyticsMap);
    }

    private void recordSubscription(MTGPurchase validPurchase) {
        Debug.h(ImageLoader.TAG, "处理订阅记录");
        String productId = validPurchase.getProductId();
        // The stored product ID is what userTypeFromProductId reads later to recover the tier held
        // before subscribing.
        AdSwitchHelper.setSubsProductId(productId);
        AdSwitchHelper.setPurchaseToken(validPurchase.getPurchaseToken());

        // A subscription with an expiry of zero or below keeps the previously stored expiry; any
        // other purchase type stores -1.
        if (validPurchase instanceof SubsPurchase) {
            long expireTimeMs = ((SubsPurchase) validPurchase).getExpireTimeMs();
            if (expireTimeMs > 0) {
                AdSwitchHelper.setSubsExpireTime(AppContext.getContext(), expireTimeMs);
            }
        } else {
            AdSwitchHelper.setSubsExpireTime(AppContext.getContext(), -1);
        }

        // The stored state written above decides the outcome: subscribed users get the subscriber
        // tier, others fall back to the config.
        if (AdSwitchHelper.isSubscribed()) {
            markSubscribed();
            refreshOnMainThread();
        } else {
            requestConfigUpdate();
        }
    }

    public void setShouldTrackSuccess(boolean shouldTrackSuccess) {
        this.shouldTrackSuccess = shouldTrackSuccess;
    }
    
    private String[] splitPriceSymbol(String priceString) {
        Map<String, String> data = new HashMap<>(4);
        data.put("country_code", LocationUtils.getCountryCode(AppContext.getContext()));
        data.put("sub_price", priceString);
        StatisticsAgent.logCustomEvent("subscribe_price_str", data);

        String[] priceParts = null;
        String filteredPrice = priceString.replace(",", "");
        try {
            Matcher originalMatcher = numberPattern.matcher(priceString);
            Matcher filteredMatcher = numberPattern.matcher(filteredPrice);
            if (originalMatcher.find() && filteredMatcher.find()) {
                priceParts = new String[2];
                priceParts[0] = filteredMatcher.group();
                if (priceString.indexOf(originalMatcher.group()) == 0) {
                    priceParts[1] = priceString.split("\u00A0")[1];
                } else {
                    priceParts[1] = priceString.substring(0, priceString.indexOf(originalMatcher.group()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return priceParts;
    }
    private String extractFirstNumber(String priceString) {
        Pattern pattern = Pattern.compile(NUMBER_REGEX);
        Matcher matcher = pattern.matcher(priceString);
        matcher.find();
        return matcher.group();
    }

    private void applyConfig(@NonNull Config config) {
        // Corner markers are stored even when the config is then rejected for a missing period.
        AdSwitchHelper.setCornerMarkerCircle(config.getCornerMarkerCircle());
        AdSwitchHelper.setCornerMarkerSquare(config.getCornerMarkerSquare());

        SubsPeriodConfig monthlyConfig = config.getMonthly();
        SubsPeriodConfig yearlyConfig = config.getAnnually();
        // Both periods are required; with either one missing the config is ignored and the tier is
        // worked out locally.
        if (monthlyConfig == null || yearlyConfig == null) {
            resolveLocalUserType();
        } else {
            monthlyProductId = monthlyConfig.getProductId();
            monthlyDiscount = monthlyConfig.getDiscount();
            yearlyProductId = yearlyConfig.getProductId();
            yearlyDiscount = yearlyConfig.getDiscount();
            // The config's product IDs are set before notifyUserTypeChanged, so the online-tier
            // branch of updateProductIds keeps them rather than the full-price defaults.
            configLiveData.postValue(config);
            notifyUserTypeChanged();
        }
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * 计算折扣
     */
    public @Nullable String calculateDiscountPercent() {
        // Compares the yearly price with twelve monthly payments; it returns null when either
        // price is missing or cannot be parsed.
        SubPriceInfo info = priceInfoLiveData.getValue();
        if (info == null || TextUtils.isEmpty(info.getMonthlyPrice()) || TextUtils.isEmpty(info.getYearlyPrice())) {
            return null;
        }
        try {
            // extractFirstNumber throws when a price has no digits; the catch below turns that
            // into null.
            String monthlyString = extractFirstNumber(info.getMonthlyPrice());
            float monthlyPrice = Float.parseFloat(monthlyString.toString());

            String yearlyString = extractFirstNumber(info.getYearlyPrice());
            float yearlyPrice = Float.parseFloat(yearlyString.toString());

            // Example: monthly "$4.99" and yearly "$29.99" give 1 - 29.99 / 59.88 = 0.499, times
            // 100 is 49.9, which truncates to "49%".
            return ((int) ((1 - (yearlyPrice / (monthlyPrice * 12))) * 100)) + "%";
        } catch (Throwable e) {
            Debug.b(e);
            return null;
        }
    }
    /**
     * 缩放价格
     */
    private String convertRevenue(String priceString, boolean isYearly) {
        // Called outside the try, so a string with no digits throws to the caller, where
        // trackSubscribeSuccess catches it.
        String numberPart = extractFirstNumber(priceString);
        try {
            double priceValue = Double.valueOf(numberPart);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // The number is divided by a fixed constant chosen by the string's prefix; "US" keeps
            // the value as it is. Example: "JP¥1200" gives 1200 / 111.60 = 10.7527, formatted as
            // "10.75".
            if (priceString.startsWith("JP")) {
                priceValue = priceValue / 111.60;
            } else if (priceString.startsWith("KR")) {
                priceValue = priceValue / 1158.28;
            } else if (priceString.startsWith("RU")) {
                priceValue = priceValue / 64.75;
            } else if (priceString.startsWith("US")) {
                // no op
            } else if (priceString.startsWith("IN")) {
                priceValue = priceValue / 69.86;
            } else if (priceString.startsWith("TH")) {
                priceValue = priceValue / 31.91;
            } else if (priceString.startsWith("VN")) {
                priceValue = priceValue / 23265.10;
            } else if (priceString.startsWith("ID")) {
                priceValue = priceValue / 14186.00;
            } else{
                // For any other prefix the parsed amount is dropped and a fixed value is used,
                // chosen by the tier before subscribing and by the plan.
                if (previousUserType.equals(SubUserType.USER_TYPE_NEW_DISCOUNT) || previousUserType.equals(SubUserType.USER_TYPE_DISCOUNT)) {
                    priceValue = isYearly ? 31.99 : 4.99;
                }
                else {
                    priceValue = isYearly ? 42.99 : 5.99;
                }
            }

            // The "0.00" pattern always gives two decimals, such as 4.9 formatted as "4.90".
            return decimalFormat.format(priceValue);
        } catch (Exception e) {
            // On a parse failure the raw digits are returned unconverted.
            return numberPart;
        }
    }

    private void updateProductIds(SubUserType type) {
        // The query list holds the two selected IDs, plus both full-price IDs for the three
        // discount tiers so onProductsQueried can show the undiscounted prices.
        List<String> productIds = new ArrayList<>();
        String yearlyFullPrice = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice";
        String monthlyFullPrice = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice";
        // Tiers without a case here, such as the subscriber tier, keep whatever IDs are already
        // set; updateProductsForUserType passes the pre-subscription tier instead.
        switch (type) {
            case USER_TYPE_NEW_DISCOUNT:
                monthlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.25discount.new.users";
                yearlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.25discount.new.users";
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice");
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice");
                break;
            case USER_TYPE_DISCOUNT:
                monthlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.25discount";
                yearlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.25discount";
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice");
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice");
                break;
            case USER_TYPE_FEAST_DISCOUNT:
                monthlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.festival";
                yearlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.festival";
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice");
                productIds.add("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice");
                break;
            case USER_TYPE_NORMAL:
                monthlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice";
                yearlyProductId = "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice";
            // The normal tier falls through to here after setting full-price IDs; for the online
            // tier the config IDs are kept, and any that are empty are replaced by the full-price
            // ones.
            case USER_TYPE_ONLINE_DISCOUNT:
                monthlyProductId = !TextUtils.isEmpty(monthlyProductId) ? monthlyProductId : monthlyFullPrice;
                yearlyProductId = !TextUtils.isEmpty(yearlyProductId) ? yearlyProductId : yearlyFullPrice;
                break;
            default:
                break;
        }
        // Example for the discount tier: the query list is the full-price month and year IDs, then
        // the 25discount month and year IDs.
        productIds.add(monthlyProductId);
        productIds.add(yearlyProductId);
        Debug.h(ImageLoader.TAG, "月商品ID：" + monthlyProductId);
        Debug.h(ImageLoader.TAG, "年商品ID：" + yearlyProductId);
        // The prices come back asynchronously in onProductsQueried, which looks them up by the IDs
        // set here, so they must not change while the query is in flight.
        billingManager.querySubsProducts(productIds);
    }

    private SubUserType userTypeFromProductId(String productId) {
        // Maps each known month or year ID back to its tier; a switch on a String throws
        // NullPointerException when the stored ID is null.
        switch (productId) {
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.festival":
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.festival":
                return SubUserType.USER_TYPE_FEAST_DISCOUNT;
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.25discount.new.users":
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.25discount.new.users":
                return SubUserType.USER_TYPE_NEW_DISCOUNT;
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.25discount":
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.25discount":
                return SubUserType.USER_TYPE_DISCOUNT;
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice":
            case "com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice":
                return SubUserType.USER_TYPE_NORMAL;
            // Any unknown ID is treated as the online tier, which covers IDs served by the config.
            default:
                return SubUserType.USER_TYPE_ONLINE_DISCOUNT;
        }
    }

    /**
     * Divides the number inside a price string and keeps the text around it. Example: "4.49 €"
     * with factor 0.75 gives "5.99 €". A string with no digit fails to parse and yields "".
     */
    public String scaleNumberInString(String originalString, float scaleFactor) {
        // Both scans cast each char to a byte and look for ASCII digits; when none is found, the
        // indexes stay at the two ends and the whole string is parsed.
        int firstDigitIndex = 0;
        for (int i = 0; i < originalString.length(); i++) {
            byte b = (byte) originalString.charAt(i);
            if (b >= 0x30 && b <= 0x39) {
                firstDigitIndex = i;
                break;
            }
        }
        int lastDigitIndex = originalString.length() - 1;
        for (int i = lastDigitIndex; i >= 0; i--) {
            byte b = (byte) originalString.charAt(i);
            if (b >= 0x30 && b <= 0x39) {
                lastDigitIndex = i;
                break;
            }
        }
        // Example: "4.49 €" gives prefix "", number "4.49" and suffix " €".
        String prefix = firstDigitIndex > 0 ? originalString.substring(0, firstDigitIndex) : "";
        String suffix = originalString.length() > lastDigitIndex + 1 ? originalString.substring(lastDigitIndex + 1) : "";
        String numberPart = originalString.substring(firstDigitIndex, lastDigitIndex + 1);
        // Parsing follows the default locale's separators, so the same digits can parse
        // differently on devices with different locale settings.
        NumberFormat numberFormat = NumberFormat.getInstance();
        try {
            float number = numberFormat.parse(numberPart).floatValue();
            float scaledNumber = number / scaleFactor;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            return prefix + decimalFormat.format(scaledNumber) + suffix;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    public void requestPurchase(Activity activity) {
        // Purchasing needs working billing, loaded non-empty prices and a live activity; otherwise
        // only the failure toast is posted.
        if (canPurchase() && priceInfo != null && !priceInfo.isPriceEmpty() && activity != null) {
            purchaseClicked = true;
            // Only the yearly plan starts a purchase here; any other plan posts result 1 for the
            // screen to handle.
            if (planIndex == OPTION_2) {
                purchaseYearly(activity);
            } else {
                purchaseResultLiveData.postValue(1);
            }
        } else {
            toastLiveData.postValue(getApplication().getString(R.string.sub_failed_to_purchase));
        }
    }

    public void setSourceTags(String[] sourceTags) {
        this.sourceTags = sourceTags;
    }

    public void setSourceName(String sourceName) {
        // An empty name is ignored, so the previous value, "" by default, stays.
        if (TextUtils.isEmpty(sourceName)) {
            return;
        }
        this.sourceName = sourceName;
    }

    public void handleEffectIntent(Intent data, int reqWidth, int reqHeight) {
        final Intent intent = data;
        // The flag starts from the intent extra and is cleared when the edited image path is empty
        // or fails the helper check, so no crop task is started for it.
        isOneThingInTheEnd = intent.getBooleanExtra("one_thing_in_the_end", false);
        String editPath = intent.getStringExtra("KEY_EFFECT_IMAGE");
        if (TextUtils.isEmpty(editPath) || !com.renvozo.library.k.g.b.m(editPath)) {
            isOneThingInTheEnd = false;
        }

        if (isOneThingInTheEnd) {
            loadEffectImages(editPath, reqWidth, reqHeight);
        }
    } 

    public void loadEffectImages(String editPath, int requestWidth, int requestHeight) {
        final String editImagePath = editPath;
        final int reqWidth = requestWidth;
        final int reqHeight = requestHeight;
        // The original image is expected at a fixed file name inside the studio cache folder named
        // "original".
        final String originalImagePath= StoragePaths.getStudioCachePath(AppContext.getContext(), "original") + "/original.jpg";
        if (TextUtils.isEmpty(editImagePath) || TextUtils.isEmpty(originalImagePath)) {
            return;
        }

        TaskExecutor.execute(new NamedTask("Init-Image-Task") {
            @Override
            public void onRun() {
                // Both paths are checked again on the worker thread, and the task stops quietly,
                // without posting imageReadyLiveData, if either fails.
                if (!com.renvozo.library.k.g.b.m(editImagePath) || !com.renvozo.library.k.g.b.m(originalImagePath)) {
                    return;
                }
                Bitmap editBitmap = CacheUtil.cache2AndroidBitmap(editImagePath);
                Bitmap originalBitmap = CacheUtil.cache2AndroidBitmap(originalImagePath);
                MTFaceResult editFaceData = FaceDetector.getInstance().detect(editBitmap);
                float centerX = 0, centerY = 0;
                int editFaceCenterX = 0, editFaceCenterY = 0;
                // With faces found, the crop centre is the mean of all the face centres, so a
                // group photo is framed on the middle of the group.
                if (editFaceData != null && editFaceData.faces != null && editFaceData.faces.length > 0) {
                    for (int i = 0; i < editFaceData.faces.length; i++) {
                        MTFace face = editFaceData.faces[i];
                        float tempX = face.faceBounds.centerX(), tempY = face.faceBounds.centerY();
                        centerX += tempX;
                        centerY += tempY;
                    }
                    centerX = centerX / (float) (editFaceData.faces.length);
                    centerY = centerY / (float) (editFaceData.faces.length);
                    // The code treats face centres as fractions of the image size; example:
                    // centres at 0.4 and 0.6 in a 1000 px wide image average to 0.5, giving 500
                    // px, and the +0.5 rounds to the nearest pixel.
                    editFaceCenterX = (int) (centerX * editBitmap.getWidth() + 0.5);
                    editFaceCenterY = (int) (centerY * editBitmap.getHeight() + 0.5);
                    effectCropBitmap = cropAroundFace(editBitmap, editFaceCenterX, editFaceCenterY, reqWidth, reqHeight);
                    // The original is cropped only when its size matches the edited image, since
                    // it reuses the edited image's face centre.
                    if (editBitmap.getWidth() == originalBitmap.getWidth() && editBitmap.getHeight() == originalBitmap.getHeight()) {
                        originalCropBitmap = cropAroundFace(originalBitmap, editFaceCenterX, editFaceCenterY, reqWidth, reqHeight);
                    }
                } else {
                    // Without faces, both images are cropped around their own centres.
                    effectCropBitmap = cropAroundFace(editBitmap, editBitmap.getWidth() / 2, editBitmap.getHeight() / 2, reqWidth, reqHeight);
                    if (editBitmap.getWidth() == originalBitmap.getWidth() && editBitmap.getHeight() == originalBitmap.getHeight()) {
                        originalCropBitmap = cropAroundFace(originalBitmap, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2, reqWidth, reqHeight);
                    }

                }
                // Posted even when originalCropBitmap was not made, so observers must allow for a
                // null original crop.
                imageReadyLiveData.postValue(true);
            }
        });
    }

    private Bitmap cropAroundFace(Bitmap srcBitmap, int faceCenterX, int faceCenterY, int requestWidth, int requestHeight) {
        // Cuts the largest region with the requested aspect ratio: when the source is relatively
        // wider, the full height is kept and the width trimmed; otherwise the full width is kept
        // and the height trimmed. The cut is centred on the given point and clamped inside the
        // image, and the result then goes through three more helper calls.
        int srcWidth = srcBitmap.getWidth(), srcHeight = srcBitmap.getHeight();
        float cropBitmapWidth, cropBitmapHeight;
        int left, top;
        // Example: a 1000x500 source with a 300x300 request gives 3.33 >= 1.67, so the crop is 500
        // wide at full height; a face at x=900 gives left 650, which is clamped to 1000 - 500 =
        // 500.
        if ((srcWidth * 1.0f / requestWidth) >= (srcHeight * 1.0f / requestHeight)) {
            cropBitmapWidth = srcHeight * requestWidth * 1.0f / requestHeight;
            left = Math.max(0, faceCenterX - (int) (cropBitmapWidth / 2));
            if (left + cropBitmapWidth > srcWidth) {
                left = Math.max(0, srcWidth - (int) cropBitmapWidth);
            }
            top = Math.max(0, faceCenterY - (int) (srcHeight / 2));
            if (top + srcHeight > srcHeight) {
                top = Math.max(0, srcHeight - srcHeight);
            }
            srcBitmap = com.renvozo.library.k.e.a.a(srcBitmap, left, top, (int) cropBitmapWidth, (int) srcHeight);
        } else {
            cropBitmapHeight = srcWidth * requestHeight * 1.0f / requestWidth;
            left = Math.max(0, faceCenterX - (int) (srcWidth / 2));
            if (left + srcWidth > srcWidth) {
                left = Math.max(0, srcWidth - srcWidth);
            }
            top = Math.max(0, faceCenterY - (int) (cropBitmapHeight / 2));
            if (top + cropBitmapHeight > srcHeight) {
                top = Math.max(0, srcHeight - (int) cropBitmapHeight);
            }
            srcBitmap = com.renvozo.library.k.e.a.a(srcBitmap, left, top, (int) srcWidth, (int) cropBitmapHeight);
        }
        srcBitmap = com.renvozo.library.k.e.a.a(srcBitmap, requestWidth, requestHeight);

        srcBitmap = com.renvozo.library.k.e.a.a(srcBitmap, (float) com.renvozo.library.k.f.g_2.b(10f), true);

        return srcBitmap;
    }

    public String formatTrialDays(String originalPriceString, boolean isMonthly) {
        String dashes = PLACEHOLDER_DASHES;
        String day = getApplication().getString(R.string.sub_day);
        dashes = dashes + day;
        // Missing prices show the dashes placeholder with the day suffix.
        if (TextUtils.isEmpty(originalPriceString)) {
            return dashes;
        }

        // The price is spread over 30 days for the monthly plan and 365 for the yearly plan;
        // example: "$29.99" yearly gives 29.99 / 365 = 0.082, so the text becomes "$0.08" followed
        // by the day string.
        int trialDay = isMonthly ? 30 : 365;
        String price = divideNumberInString(originalPriceString, trialDay);
        return price + day;
    }

    /**
     * Each call also logs the raw price string with the country code, as splitPriceSymbol does.
     */
    public String divideNumberInString(String originalString, int divisorInt) {
        Map<String, String> data = new HashMap<>(4);
        data.put("country_code", LocationUtils.getCountryCode(AppContext.getContext()));
        data.put("sub_price", originalString);
        StatisticsAgent.logCustomEvent("subscribe_price_str", data);

        int firstDigitIndex = 0;
        for (int i = 0; i < originalString.length(); i++) {
            byte b = (byte) originalString.charAt(i);
            if (b >= 0x30 && b <= 0x39) {
                firstDigitIndex = i;
                break;
            }
        }
        int lastDigitIndex = originalString.length() - 1;
        for (int i = lastDigitIndex; i >= 0; i--) {
            byte b = (byte) originalString.charAt(i);
            if (b >= 0x30 && b <= 0x39) {
                lastDigitIndex = i;
                break;
            }
        }
        String prefix = firstDigitIndex > 0 ? originalString.substring(0, firstDigitIndex) : "";
        // Moved past the last digit so it can serve as both the exclusive end of the number and
        // the start of the suffix.
        lastDigitIndex += 1;
        String suffix = originalString.length() > lastDigitIndex ? originalString.substring(lastDigitIndex) : "";
        String numberPart = originalString.substring(firstDigitIndex, lastDigitIndex);
        // Uses the default locale for parsing, as in scaleNumberInString; a failed parse returns
        // "".
        NumberFormat numberFormat = NumberFormat.getInstance();
        try {
            float number = numberFormat.parse(numberPart).floatValue();
            float scaledNumber = number / divisorInt;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            return prefix + decimalFormat.format(scaledNumber) + suffix;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String formatScaledPrice(String originalString, float scaleFactor) {
        // Empty input returns "" before any digit scanning happens.
        if (TextUtils.isEmpty(originalString)) {
            return "";
        }
        return scaleNumberInString(originalString, scaleFactor);
    }

    private String formatTwoDecimals(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(value);
    }

    public void onActivityResultHandled(int resultCode, int actionCode, Intent subsSummary){

    }
    /**
     * 初始化计费
     */
    private void initBilling() {
        // The shared billing manager instance; the listener below is kept in a field so
        // releaseBilling can remove this exact object.
        billingManager = GmsManager.Companion.getInstance();
        billingManager.addIabListener(billingListener = new BillingManager.BillingListener() {
            @Override
            public void onProductsQueried(int resultCode, Map<String, Product> productMap) {
                Debug.h(ImageLoader.TAG, "查询价格回调：" + resultCode);
                // A result code other than 1 or an empty product map leaves the earlier priceInfo
                // in place.
                if (resultCode != 1 || productMap == null || productMap.isEmpty()) {
                    return;
                }
                // Products are looked up by the IDs current at callback time, so a missing product
                // gives an empty price string, not a failure.
                Product monthlyProduct = productMap.get(monthlyProductId);
                Product yearlyProduct = productMap.get(yearlyProductId);
                String monthlyPrice = monthlyProduct != null ? monthlyProduct.a() : "";
                String yearlyPrice = yearlyProduct != null ? yearlyProduct.a() : "";
                SubPriceInfo.Builder builder = new SubPriceInfo.Builder().setUserType(userType)
                        .setMonthlyPrice(monthlyPrice)
                        .setYearlyPrice(yearlyPrice);

                // Trial periods are read only from subscription products and parsed with a
                // fallback of 0.
                if (monthlyProduct instanceof SubsProduct) {
                    String period = ((SubsProduct) monthlyProduct).f();
                    Debug.b(ImageLoader.TAG, "月-试用期 = " + period);
                    builder.setMonthlyFreeTrialPeriod(ISO8061Period.Companion.parse(period, 0));
                }
                if (yearlyProduct instanceof SubsProduct) {
                    String period = ((SubsProduct) yearlyProduct).f();
                    Debug.b(ImageLoader.TAG, "年-试用期 = " + period);
                    builder.setYearlyFreeTrialPeriod(ISO8061Period.Companion.parse(period, 0));
                }

                // Full prices are added only when neither selected ID is the full-price one, that
                // is, when a discounted pair is being shown.
                if (!"com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice".equals(monthlyProductId)
                        && !"com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice".equals(yearlyProductId)) {
                    Product fullMonth = productMap.get("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1month.fullprice");
                    Product fullYear = productMap.get("com.drarerix.photomaker.camera.makeuplus.filter.subscribtion.1year.fullprice");
                    String fullMoney1 = fullMonth != null ? fullMonth.a() : "";
                    String fullMoney2 = fullYear != null ? fullYear.a() : "";
                    builder.setMonthlyFullPrice(fullMoney1)
                            .setYearlyFullPrice(fullMoney2);
                }

                // A config discount overrides the full price from the store: the price is divided
                // by the discount. Example: yearly "$29.99" with 0.5 gives label "50%" and full
                // price "$59.98".
                if (monthlyDiscount >= 0) {
                    builder.setMonthlyDiscount(((int)(monthlyDiscount * 100)) + "%");
                    builder.setMonthlyFullPrice(formatScaledPrice(monthlyPrice, monthlyDiscount));
                }
                // The yearly discount is also passed as an int percentage, so 0.5 becomes 50.
                if (yearlyDiscount >= 0) {
                    builder.setYearlyDiscount(((int)(yearlyDiscount * 100)) + "%");
                    builder.setYearlyDiscountValue((int)(yearlyDiscount * 100));
                    builder.setYearlyFullPrice(formatScaledPrice(yearlyPrice, yearlyDiscount));
                }


                // The yearly trial period is stored so other screens can read it without this
                // model.
                priceInfo = builder.build();
                AdSwitchHelper.setYearlyFreeTrialPeriod(priceInfo.getYearlyFreeTrialPeriod());
                Debug.b(ImageLoader.TAG, "转换后：月试用周期 = " + priceInfo.getMonthlyFreeTrialPeriod()
                        + ", 年试用周期 = " + priceInfo.getYearlyFreeTrialPeriod());
                priceInfoLiveData.postValue(priceInfo);
            }

            @Override
            public void onProductIdsResult(int resultCode, List<String> productIds) {

            }

            @Override
            public void onSetupFailed() {
                Debug.h(ImageLoader.TAG, "GoogleService建立失败");
                // After this, canPurchase stays false, so later purchase and restore attempts show
                // toasts instead of calling billing.
                billingReady = false;
                toastLiveData.postValue(getApplication().getString(R.string.google_play_setup_failure));
            }

            @Override
            public void onPurchaseFinished(int resultCode, int subResultCode) {
                Debug.h(ImageLoader.TAG, "购买回调：" + resultCode);
                // Result 1 marks the user subscribed; 0 posts the purchasing failure toast; 6
                // shows the network error toast; 2 is only logged.
                switch (resultCode) {
                    case 1:
                        Debug.h(ImageLoader.TAG, "订阅购买成功");
                        // The success analytics run after the state update and only when tracking
                        // has not been turned off.
                        markSubscribed();
                        if (shouldTrackSuccess) {
                            trackSubscribeSuccess();
                        }
                        break;
                    case 0:
                        Debug.h(ImageLoader.TAG, "订阅购买失败");
                        toastLiveData.postValue(getApplication().getString(R.string.purchasing_failure));
                        break;
                    case 3:
                        Debug.h(ImageLoader.TAG, "订阅购买取消");
                    case 6:
                        // This toast is shown straight away through ToastUtils rather than through
                        // toastLiveData.
                        ToastUtils.show(R.string.web_net_error);
                        break;
                    case 2:
                        Debug.h(ImageLoader.TAG, "订阅已购买");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRestoreFinished(int resultCode) {
                Debug.h(ImageLoader.TAG, "恢复购买回调：" + resultCode);
                // The loading flag is cleared before the result is handled, so every result code
                // ends the loading state.
                restoreLoadingLiveData.postValue(false);
                switch (resultCode) {
                    // Result 0 posts outcome 4 together with the network error toast.
                    case 0:
                        purchaseResultLiveData.postValue(4);
                        toastLiveData.postValue(ResUtil.getString(R.string.web_net_error));
                        break;
                    // For results 1 and 4, a subscription known from the cached flag or from
                    // AdSwitchHelper posts outcome 3; otherwise result 1 posts 2 and result 4
                    // posts 5.
                    case 1:
                        if (isSubscribed) {
                            purchaseResultLiveData.postValue(3);
                            return;
                        }
                        if (AdSwitchHelper.isSubscribed()) {
                            purchaseResultLiveData.postValue(3);
                            return;
                        }
                        purchaseResultLiveData.postValue(2);
                        break;
                    case 4:
                        if (isSubscribed) {
                            purchaseResultLiveData.postValue(3);
                            return;
                        }
                        if (AdSwitchHelper.isSubscribed()) {
                            purchaseResultLiveData.postValue(3);
                            return;
                        }
                        purchaseResultLiveData.postValue(5);
                        break;
                    case 6:
                        toastLiveData.postValue(ResUtil.getString(R.string.web_net_error));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 处理 play store 的订阅数据
    private void observePurchases() {
        // A subscription already stored locally skips the store data and goes straight to the
        // subscriber tier.
        if (AdSwitchHelper.isSubscribed()) {
            isSubscribed = true;
            applyRestoredSubscription();
        } else {
            // The observer is kept in a field so releaseBilling can remove it from the billing
            // manager's purchase data.
            GmsManager.Companion.getInstance().getPurchaseData().observeForever(purchasesObserver = new Observer<List<MTGPurchase>>() {
                @Override
                public void onChanged(List<MTGPurchase> purchases) {
                    List<String> skuList = new ArrayList<>();
                    List<String> subscribedList = new ArrayList<>();
                    //下面的代码是解析订单，记录用户类型
                    Debug.b(ImageLoader.TAG, "initUserType: ");
                    // No purchases at all is passed on as three nulls, which clears
                    // hasOwnedPurchase and sends the tier to the remote check or the config.
                    if (purchases == null || purchases.size() <= 0) {
                        Debug.b(ImageLoader.TAG, "Orders size : -1");
                        handlePurchaseHistory(null, null, null);
                        return;
                    }
                    Debug.b(ImageLoader.TAG, "Orders size : " + purchases.size());
                    MTGPurchase lastValidSubscription = null;
                    for (MTGPurchase purchase : purchases) {
                        String productId = purchase.getProductId();
                        // Payment type 1 counts as a subscription; when purchase times are equal,
                        // the first one seen stays the latest.
                        if (purchase.getPaymentType() == 1) {
                            subscribedList.add(productId);
                            // 记录订阅，以购买时间最晚的为准
                            if (lastValidSubscription == null || purchase.getPurchaseTime() > lastValidSubscription.getPurchaseTime()) {
                                lastValidSubscription = purchase;
                            }
                        } else {
                            skuList.add(productId);
                        }
                    }
                    // Every non-empty purchase list ends here with both lists, and with a null
                    // latest subscription when none had payment type 1.
                    handlePurchaseHistory(skuList, subscribedList, lastValidSubscription);
                }
            });
        }
    }
}
