package com.elrovio.camera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.beldalor.gdfgdfgdfgdf.BillingManager;
import com.beldalor.gdfgdfgdfgdf.activity.SubIAPActivity;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.elrovio.camera.ArMaterialHelper;
import com.elrovio.statistics.StatisticsAgent;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;
import com.jalvilin.palte.bean.ArMaterialPaidInfo;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.RewardedVideoAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlocks a paid AR material by buying it (its goods id in the kept purchase states) or by a
 * rewarded video. A material counts as bought only once the store reports the purchase; the
 * subclass draws the rows and answers the ad and purchase callbacks.
 */
public abstract class AbstractPurchaseDialog extends Dialog {

    /** Told how the rewarded video is doing. */
    protected interface AdListener {
        /** True once a video is ready to show. */
        void onAdLoaded(boolean isLoaded);

        /** True while a video is loading or ready, false when none can come. */
        void onAdStateChanged(boolean loading);
    }

    /** Told how buying goes. */
    protected interface PurchaseListener {
        /** The store's price of the product; empty when the store gave none. */
        void onPurchasePriceLoaded(String price);

        void onPurchaseFinished();

        void onPurchaseFailed();
    }

    protected final Context context;
    protected final ArViewModel viewModel;
    protected final ArMaterial arMaterial;
    protected final String source;
    /** What the purchase unlocks: every material of an IP group, else the one material. */
    protected final List<ArMaterial> materials = new ArrayList<>();
    protected RecyclerView recordList;
    protected RecyclerView productList;
    protected ViewPager pager;

    private final String goodsId;
    private AdListener adListener;
    private PurchaseListener purchaseListener;
    private RewardedVideoAd rewardedVideoAd;
    private boolean rewarded;

    private final BillingManager.BillingListener billingListener = new BillingManager.BillingListener() {
        @Override
        public void onProductsQueried(int resultCode, Map<String, Product> productMap) {
            Product product = productMap == null ? null : productMap.get(goodsId);
            if (purchaseListener != null) {
                purchaseListener.onPurchasePriceLoaded(product == null ? "" : product.getPrice());
            }
        }

        @Override
        public void onPurchaseResult(int resultCode, int subResultCode) {
            // 1 bought, 2 already owned: both unlock; anything else leaves the material locked.
            if (resultCode == 1 || resultCode == 2) {
                markPaid();
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseFinished();
                }
                unlockAndApply();
            } else if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed();
            }
        }
    };

    /** The owned purchases (after a purchase or a restore): the goods id among them unlocks. */
    private final Observer<List<MTGPurchase>> ownedObserver = new Observer<List<MTGPurchase>>() {
        @Override
        public void onChanged(List<MTGPurchase> purchases) {
            if (purchases == null || TextUtils.isEmpty(goodsId) || !isShowing()) {
                return;
            }
            for (MTGPurchase purchase : purchases) {
                if (goodsId.equals(purchase.getProductId())) {
                    markPaid();
                    unlockAndApply();
                    return;
                }
            }
        }
    };

    public AbstractPurchaseDialog(Context context, ArViewModel viewModel, ArMaterial arMaterial, String source) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.arMaterial = arMaterial;
        this.source = source;
        ArMaterialGroup group = ArMaterialHelper.isIpGroupId(arMaterial.getGroupNumber())
                ? ArMaterialRepository.getInstance().getGroup(arMaterial.getGroupNumber()) : null;
        if (group != null && group.getMaterials() != null && !group.getMaterials().isEmpty()) {
            materials.addAll(group.getMaterials());
        } else {
            materials.add(arMaterial);
        }
        goodsId = findGoodsId(arMaterial.getNumber());
    }

    private static String findGoodsId(int materialNumber) {
        for (ArMaterialPaidInfo info : ArMaterialRepository.getInstance().getPaidInfos()) {
            if (info.getMaterialNumber() == materialNumber) {
                return info.getGoodsId();
            }
        }
        return null;
    }

    /** Logs that the buy-with-ad offer was shown. */
    protected abstract void reportBuyAdStats();

    protected abstract boolean isCloseVisible();

    protected abstract String getAdSlotName();

    /** The video row was tapped while no video is ready. */
    protected abstract void retryReward();

    protected abstract void setRewardLoading(boolean loading);

    /** Sets the content view and fills recordList, productList and pager. */
    protected abstract void setupViews();

    protected abstract AdListener createAdListener();

    protected abstract PurchaseListener createPurchaseListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adListener = createAdListener();
        purchaseListener = createPurchaseListener();
        setupViews();
        GmsManager.Companion.getInstance().addIabListener(billingListener);
        GmsManager.Companion.getInstance().getPurchaseData().observeForever(ownedObserver);
        loadAd();
        reportBuyAdStats();
        HashMap<String, String> properties = new HashMap<>(2);
        properties.put("ID", String.valueOf(getMaterialId()));
        properties.put("source", source == null ? "" : source);
        StatisticsAgent.logEvent("ar_purchase_dialog_show", properties);
    }

    @Override
    public void dismiss() {
        GmsManager.Companion.getInstance().removeIabListener(billingListener);
        GmsManager.Companion.getInstance().getPurchaseData().removeObserver(ownedObserver);
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroyShowedAd();
        }
        super.dismiss();
    }

    /** Back closes the dialog only while its close icon shows. */
    @Override
    public void onBackPressed() {
        if (isCloseVisible()) {
            super.onBackPressed();
        }
    }

    public int getMaterialId() {
        return arMaterial.getNumber();
    }

    /** Asks the store for the product's price; no goods id means no price. */
    protected void refreshPrice() {
        if (TextUtils.isEmpty(goodsId)) {
            if (purchaseListener != null) {
                purchaseListener.onPurchasePriceLoaded("");
            }
            return;
        }
        GmsManager.Companion.getInstance().queryProduct(goodsId);
    }

    /** Shows the video row as loading until a video is ready, and asks for one if none is. */
    protected void refreshAd() {
        boolean ready = rewardedVideoAd != null && rewardedVideoAd.hasCacheAd();
        setRewardLoading(!ready);
        if (!ready && rewardedVideoAd != null) {
            rewardedVideoAd.preload();
        }
    }

    private void loadAd() {
        String slot = getAdSlotName();
        if (!HWBusinessSDK.isAdSlotOpen(slot)) {
            if (adListener != null) {
                adListener.onAdStateChanged(false);
            }
            setRewardLoading(true);
            return;
        }
        rewardedVideoAd = HWBusinessSDK.getRewardedVideoAd(slot);
        rewardedVideoAd.setOnAdListener(new OnAdListener() {
            @Override
            public void onLoaded(String adId) {
                if (adListener != null) {
                    adListener.onAdStateChanged(true);
                    adListener.onAdLoaded(true);
                }
            }

            @Override
            public void onShowed(AdData adData) {
            }

            @Override
            public void onFailed(int errorCode) {
                if (adListener != null) {
                    adListener.onAdStateChanged(false);
                    adListener.onAdLoaded(false);
                }
            }

            @Override
            public void onRewardedCompleted() {
                rewarded = true;
            }

            @Override
            public void onClosed(String adId) {
                // Only a video watched to the end unlocks.
                if (rewarded) {
                    unlockAndApply();
                }
            }
        });
        if (adListener != null) {
            adListener.onAdStateChanged(true);
        }
        refreshAd();
    }

    /** Shows the video when one is ready, else asks for one again. */
    protected void watchRewardVideo(boolean loading) {
        Activity activity = findActivity();
        if (loading || rewardedVideoAd == null || !rewardedVideoAd.hasCacheAd() || activity == null) {
            retryReward();
            return;
        }
        rewardedVideoAd.show(activity);
    }

    protected void purchase() {
        Activity activity = findActivity();
        if (activity == null || TextUtils.isEmpty(goodsId)) {
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed();
            }
            return;
        }
        GmsManager.Companion.getInstance().subscribe(activity, goodsId, source, "ar_purchase", 0);
    }

    /** Asks the store for what was bought before; the owned goods id unlocks (see ownedObserver). */
    protected void restorePurchase() {
        GmsManager.Companion.getInstance().restore(context);
    }

    protected void subscribe() {
        Activity activity = findActivity();
        if (activity != null) {
            SubIAPActivity.startWithSource(activity, source);
        }
        dismiss();
    }

    protected void closeDialog() {
        dismiss();
    }

    private void markPaid() {
        for (ArMaterial material : materials) {
            ArMaterialPaidInfo info = new ArMaterialPaidInfo();
            info.setMaterialNumber(material.getNumber());
            info.setGoodsId(goodsId);
            info.setIsPaid(ArMaterialPaidInfo.PAID);
            ArMaterialRepository.getInstance().save(info);
        }
    }

    private void unlockAndApply() {
        if (isShowing()) {
            dismiss();
        }
        viewModel.selectMaterial(arMaterial);
    }

    private Activity findActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
