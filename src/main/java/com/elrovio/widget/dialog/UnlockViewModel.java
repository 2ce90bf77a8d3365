/*
 * Backs an unlock screen that offers two routes to a feature identified by productId: buying it
 * through GmsManager billing, or watching a rewarded video ad. startPurchase must run first,
 * because it stores productId, fetches the billing singleton, registers a listener and starts a
 * price query. That listener turns billing callbacks into toasts, AdConfigHelper flags and
 * LiveData posts. loadRewardedAd prepares an ad for a slot and reports progress as AdStateDef
 * codes, showRewardedAd plays it, and a completed reward marks the product as reward-unlocked.
 * release unregisters the listener and destroys the manager.
 */
package com.elrovio.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.DelayUtils;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.library.util.net.NetworkUtils;
import com.renvozo.library.util.share.SharePlatformNames;
import com.beldalor.gdfgdfgdfgdf.BillingManager;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import app.base.config.AdConfigHelper;
import core.data.prefs.AdSwitchHelper;
import core.common.app.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnlockViewModel extends AndroidViewModel {

    /**
     * Posted to priceLiveData while a price query is pending. Observers must tell it apart from a
     * real price and from null, which means the query or setup failed.
     */
    public static final String QUERYING_STATE = "QUERYING";

    /**
     * Null until startPurchase, yet initBilling and launchPurchase dereference it, so both depend
     * on startPurchase having run.
     */
    private GmsManager billingManager;

    /**
     * Starts true and is cleared only by onSetupFailed. Once false, retry and launch just show the
     * setup-failure toast.
     */
    private boolean billingReady = true;

    private RewardedVideoAd rewardedVideoAd;

    private String productId;
    /**
     * Set when showRewardedAd has to show without a cached ad. It switches onFailed from reporting
     * STATE_LOAD_FAILED to STATE_NO_NETWORK.
     */
    private boolean adLoadRequested;
    private boolean purchasing;

    private MutableLiveData<Integer> adStateLiveData = new MutableLiveData<>();
    private MutableLiveData<String> priceLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> purchaseDoneLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> unlockedLiveData = new MutableLiveData<>();
    /**
     * The first value is the reward-unlocked flag for productId; the second is the billing state
     * passed to onStateChanged.
     */
    private MutableLiveData<Pair<Boolean, Integer>> purchaseResultLiveData = new MutableLiveData<>();

    private BillingManager.BillingListener billingListener;

    public UnlockViewModel(@NonNull Application application) {
        super(application);
    }

    private void initBilling() {
        billingManager.restore(getApplication().getApplicationContext());
    }

    public void onResume() {
    }

    public MutableLiveData<Boolean> getUnlockedLiveData() {
        return unlockedLiveData;
    }

    public void onPause() {
    }

    /**
     * Re-runs restore only while setup has not failed; otherwise it just repeats the failure
     * toast.
     */
    public void retryBillingSetup() {
        purchasing = false;
        if (billingReady) {
            initBilling();
        } else {
            ToastUtils.show(R.string.google_play_setup_failure);
        }
    }


    private void refreshPurchaseState() {
    }

    /**
     * Records the purchase and clears the reward unlock, so the product then counts as bought
     * rather than ad-unlocked. The toast goes through the main handler and the LiveData uses
     * postValue because billing callbacks may arrive off the main thread.
     */
    private void onPurchaseSuccess(boolean restored) {
        AdConfigHelper.setPurchased(productId, true);
        AdConfigHelper.setRewardUnlocked(productId, false);
        DelayUtils.getMainHandler().post(() -> ToastUtils.show(restored ? R.string.purchases_restored : R.string.purchasing_success));
        purchaseDoneLiveData.postValue(true);
    }

    /**
     * Compares productId case-insensitively against known ids and returns a display label. A null
     * or unknown id returns an empty string, since equalsIgnoreCase(null) is false.
     */
    public String getProductName() {
        if ("com.drarerix.photomaker.camera.makeuplus.filter.unlock_ai_portrait".equalsIgnoreCase(productId)) {
            return "AI\u7f8e\u989c";
        } else if ("com.drarerix.photomaker.camera.makeuplus.filter.unlock_enhance".equalsIgnoreCase(productId)) {
            return "\u589e\u5f3a";
        } else if ("com.drarerix.photomaker.camera.makeuplus.filter.unlock_disperse".equalsIgnoreCase(productId)) {
            return "\u8272\u6563";
        } else if ("com.drarerix.photomaker.camera.makeuplus.filter.unlock_remover".equalsIgnoreCase(productId)) {
            return "\u6d88\u9664\u7b14";
        } else if ("com.drarerix.photomaker.camera.makeuplus.filter.relight".equalsIgnoreCase(productId)) {
            return "\u6253\u5149";
        } else if ("com.drarerix.photomaker.camera.makeuplus.filter.unlock_animeme".equalsIgnoreCase(productId)) {
            return "Montage";
        }
        return "";
    }

    public MutableLiveData<String> getPriceLiveData() {
        return priceLiveData;
    }

    public MutableLiveData<Boolean> getPurchaseDoneLiveData() {
        return purchaseDoneLiveData;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getPurchaseResultLiveData() {
        return purchaseResultLiveData;
    }

    public MutableLiveData<Integer> getAdStateLiveData() {
        return adStateLiveData;
    }

    /**
     * Each call registers another listener and overwrites billingListener, and release removes
     * only the listener stored there.
     */
    public void startPurchase(String productId) {
        this.productId = productId;

        billingManager = GmsManager.Companion.getInstance();
        billingManager.addIabListener(
                billingListener = new BillingManager.BillingListener() {
                    @Override
                    public void onPurchaseResult(int responseCode, int debugCode) {
                        // Codes 1 and 2 both count as success, with 2 choosing the restored toast.
                        // Code 0 shows a failure toast, code 6 a network error, and any other code
                        // does nothing.
                        switch (responseCode) {
                            // 2 means the purchase was restored
                            case 2:
                            case 1:
                                refreshPurchaseState();
                                onPurchaseSuccess(responseCode == 2);
                                break;
                            case 0:
                                ToastUtils.show(R.string.purchasing_failure);
                                break;
                            case 6:
                                ToastUtils.show(R.string.web_net_error);
                                break;
                        }
                    }

                    @Override
                    public void onSetupFailed() {
                        billingReady = false;
                        ToastUtils.show(R.string.google_play_setup_failure);
                        priceLiveData.postValue(null);
                    }

                    @Override
                    public void onProductsQueried(int debugCode, @NonNull Map<String, Product> productMap) {
                        // For code 1, only an entry whose key equals productId posts a price. If
                        // no key matches, nothing is posted and observers are still holding
                        // QUERYING_STATE.
                        switch (debugCode) {
                            case 1:
                                for (Map.Entry<String, Product> stringProductEntry : productMap.entrySet()) {
                                    if (!TextUtils.isEmpty(stringProductEntry.getKey()) && stringProductEntry.getKey().equals(productId)) {
                                        priceLiveData.postValue(stringProductEntry.getValue().getPrice());
                                    }
                                }
                                break;
                            case 0:
                                priceLiveData.postValue(null);
                                break;
                        }
                    }

                    @Override
                    public void onStateChanged(int state) {
                        if (state == 1 && AdConfigHelper.isRewardUnlocked(productId)) {
                            refreshPurchaseState();
                        }
                        Pair<Boolean, Integer> booleanIntegerPair = new Pair<>(AdConfigHelper.isRewardUnlocked(productId), state);
                        // setValue delivers synchronously on the main thread, but LiveData rejects
                        // it from other threads, so postValue is used there.
                        if (DelayUtils.isMainThread()) {
                            purchaseResultLiveData.setValue(booleanIntegerPair);
                        } else {
                            purchaseResultLiveData.postValue(booleanIntegerPair);
                        }
                    }

                    @Override
                    public void onPurchasesQueried(int code, List<String> productIds) {
                    }
                }
        );

        // The pending marker is posted before the query, so a price posted later by the listener
        // replaces it.
        priceLiveData.postValue(QUERYING_STATE);
        billingManager.queryProduct(productId);
    }

    public void loadRewardedAd(int adType) {
        // No ad object is created in these cases, so a later showRewardedAd does nothing unless an
        // earlier call created one.
        if (adType == AdTypeDef.TYPE_NONE
                || !NetworkUtils.isNetworkAvailable(getApplication())
                || !HWBusinessSDK.isAdSlotOpen(SharePlatformNames.getAdSlotId(adType))) {
            adStateLiveData.postValue(AdStateDef.STATE_UNAVAILABLE);
            return;
        }
        // The ad type is mapped to a slot id, and the same mapping is used for the open-slot check
        // above.
        rewardedVideoAd = HWBusinessSDK.getRewardedVideoAd(SharePlatformNames.getAdSlotId(adType));
        rewardedVideoAd.setOnAdListener(new OnAdListener() {
            @Override
            public void onLoaded(String adId) {
                adStateLiveData.postValue(AdStateDef.STATE_LOADED);
            }

            @Override
            public void onShowed(AdData adData) {
                adStateLiveData.postValue(AdStateDef.STATE_SHOWN);
            }

            @Override
            public void onFailed(int errorCode) {
                if (adLoadRequested) {
                    adStateLiveData.postValue(AdStateDef.STATE_NO_NETWORK);
                } else {
                    adStateLiveData.postValue(AdStateDef.STATE_LOAD_FAILED);
                }
            }

            @Override
            public void onRewardedCompleted() {
                onRewardEarned();
                // The unlock flag is keyed by productId, so the reward applies to whichever
                // product startPurchase last set.
                AdConfigHelper.setRewardUnlocked(productId, true);
            }

            @Override
            public void onClosed(String adId) {
                adStateLiveData.postValue(AdStateDef.STATE_CLOSED);
                if (rewardedVideoAd != null) {
                    // Once the shown ad has closed, it is destroyed.
                    rewardedVideoAd.destroyShowedAd();
                }
            }
        });

        // A cached ad reports LOADED immediately. Otherwise a preload starts only if the network
        // is still available when rechecked here.
        if (rewardedVideoAd.hasCacheAd()) {
            adStateLiveData.postValue(AdStateDef.STATE_LOADED);
        } else {
            if (NetworkUtils.isNetworkAvailable(getApplication())) {
                rewardedVideoAd.preload();
                adStateLiveData.postValue(AdStateDef.STATE_LOADING);
            }
        }
    }

    /**
     * Does nothing until loadRewardedAd has created an ad. Without a cached ad but with network,
     * it still calls show and marks adLoadRequested, so a failure then reports STATE_NO_NETWORK.
     */
    public void showRewardedAd(Activity activity) {
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.hasCacheAd()) {
                rewardedVideoAd.show(activity);
            } else if (NetworkUtils.isNetworkAvailable(getApplication())) {
                adLoadRequested = true;
                adStateLiveData.postValue(AdStateDef.STATE_LOADING);
                rewardedVideoAd.show(activity);
            } else {
                adStateLiveData.postValue(AdStateDef.STATE_NO_NETWORK);
            }
        }
    }

    private void launchPurchase(Activity activity) {
        if (billingReady) {
            // Passes productId together with fixed extra arguments; when setup has failed, only
            // the toast is shown.
            billingManager.subscribe(
                    activity,
                    productId,
                    "lightspot",
                    "Selfie",
                    0
            );
        } else {
            ToastUtils.show(R.string.google_play_setup_failure);
        }
    }

    public void purchaseFromActivity(Activity activity) {
        purchasing = true;
        launchPurchase(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Does nothing if startPurchase never ran, because billingManager is still null.
     */
    public void release() {
        if (billingManager != null) {
            billingManager.removeIabListener(billingListener);
            billingManager.destroy();
        }
    }

    private void onRewardEarned() {
    }

    /**
     * Only TYPE_MOSAIC logs an event. The subscription parameter takes one of three values,
     * depending on whether subscription info exists and whether the user is subscribed.
     */
    public void reportAdFeatureShow(@AdTypeDef int adType, String adId) {
        switch (adType) {
            case AdTypeDef.TYPE_MOSAIC:
                HashMap<String, String> eventParams = new HashMap<>(8);
                eventParams.put("类型", "马赛克");
                eventParams.put("ID", adId);
                eventParams.put("来源", "人像美颜");
                eventParams.put("是否订阅", AdSwitchHelper.hasSubscriptionInfo() ? (AdSwitchHelper.isSubscribed() ? "是" : "否") : "未拉到订阅");
                StatisticsAgent.logEvent("ad_features_detail_show", eventParams);
                break;
        }
    }

    /**
     * Ad types that SharePlatformNames.getAdSlotId maps to slot ids; TYPE_NONE makes
     * loadRewardedAd report unavailable at once.
     */
    @interface AdTypeDef {
        int TYPE_NONE = 0;
        int TYPE_MOSAIC = 1;
    }

    /**
     * Codes posted to adStateLiveData. Negative values mean loading or no network, and
     * STATE_UNAVAILABLE means no ad object was created.
     */
    @interface AdStateDef {
        int STATE_LOADING = -1;
        int STATE_NO_NETWORK = -2;
        int STATE_LOADED = 0;
        int STATE_LOAD_FAILED = 1;
        int STATE_CLOSED = 2;
        int STATE_REWARDED = 3;
        int STATE_SHOWN = 4;
        int STATE_UNAVAILABLE = 5;
    }
}
