/*
 * Shows a purchase sheet for an AR material with up to three unlock routes: a one-time purchase
 * row, a rewarded-video row and, for non-IP groups when subscription is switched on, a
 * subscription row. The constructor works out whether the material's group is an IP group and
 * loads the group record. setupViews then uses these to choose colours, logo, row visibility and
 * layout ratios before calling refreshPrice. Price results reach the left label through the
 * purchase listener, ad events show or hide rows through the ad listener, and onClick routes taps
 * by view id after a fast-click guard.
 */
package com.elrovio.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;
import com.bumptech.glide.Glide;
import com.elrovio.camera.ArMaterialHelper;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.common.ClickGuard;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.renvozo.room.database.DaoUtil;
import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArViewModel;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.ArPurchaseLayoutBinding;

import core.data.prefs.AdSwitchHelper;
import app.core.base.AppContext;

import java.util.HashMap;

/**
 * 商品IAP和激励广告混合弹窗
 */
public class ArPurchaseDialog extends AbstractPurchaseDialog implements View.OnClickListener {

    /**
     * Preview background for materials whose group is not an IP group.
     */
    private static final String DEFAULT_COLOR = "#F9E1E5";
    private ArMaterialGroup materialGroup;
    /**
     * Last state given to setRewardLoading; passed on to watchRewardVideo when the video row is
     * tapped.
     */
    private boolean rewardLoading;
    private ArPurchaseLayoutBinding binding;
    private String ipColor;
    private boolean hasIp;

    private boolean subscribed;
    private int groupNumber;
    /**
     * Only gates reportBuyAdStats; when false no buy-ad event is logged.
     */
    private boolean showBuyAd;

    @Override
    protected void reportBuyAdStats(){//buy广告上报
        if (!showBuyAd) return;
        HashMap<String, String> properties = new HashMap<>(4);
        // The amount is a fixed string and does not come from the loaded price.
        properties.put("金额", "0.99");
        properties.put("ID", String.valueOf(this.getMaterialId()));
        StatisticsAgent.logEvent("home_banner_IP_buy_ad", properties);
    }

    public ArPurchaseDialog(Context context, ArViewModel viewModel, ArMaterial arMaterial, boolean showBuyAd, String source){
        super(context, viewModel, arMaterial, source);
        // hasIp decides colours, logo, subscription row visibility and banner and footer ratios in
        // setupViews.
        this.hasIp = ArMaterialHelper.isIpGroupId(arMaterial.getGroupNumber());
        this.ipColor = hasIp? arMaterial.getIpColorCode(): DEFAULT_COLOR;
        this.groupNumber = arMaterial.getGroupNumber();
        // Can be null when no group record exists, so setupViews checks it before reading the
        // logo.
        this.materialGroup = DaoUtil.findById(context, ArMaterialGroup.class, this.groupNumber);
        this.showBuyAd = showBuyAd;
    }

    @Override
    protected boolean isCloseVisible() {
        // Reads binding, so it only works after setupViews has inflated the layout.
        return binding.iconFirst != null && binding.iconFirst.getVisibility() == View.VISIBLE;
    }

    @Override
    protected String getAdSlotName() {
        return getContext().getString(R.string.ad_slot_ar_rewardedvideo_ad);
    }

    @Override
    protected void retryReward() {
        refreshAd();
    }

    /**
     * While loading, the spinner replaces the second icon. The row stays clickable in both states,
     * so a tap still reaches watchRewardVideo with the current flag.
     */
    @Override
    protected void setRewardLoading(boolean loading) {
        rewardLoading = loading;
        if (!rewardLoading) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.iconSecond.setVisibility(View.GONE);
        }
        binding.secondRow.setClickable(true);
    }

    /**
     * Fills placeholders in a string resource. With 3 materials, every "x" in buy_ar_more_than_one
     * becomes "3" and "¥" becomes the price. With one material only "¥" is replaced. An empty
     * price simply removes the "¥" placeholder.
     */
    private void updatePriceText(String price) {
        String text;
        if (materials.size() > 1) {
            text = context.getString(R.string.buy_ar_more_than_one);
            String multiCount = String.valueOf(materials.size());
            text = text.replace("x", multiCount).replace("¥", price);
            binding.leftLabel.setText(text);
        } else {
            text = context.getString(R.string.buy_ar_just_one);
            text = text.replace("¥", price);
            binding.leftLabel.setText(text);
        }
    }

    @Override
    protected void setupViews() {
        // The binding is created here, so every other method that touches binding depends on
        // setupViews having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ar_purchase_layout, null, false);
        setContentView(binding.getRoot());
        // The logo is loaded only for IP groups that have a non-empty logo URL. An IP group
        // without a logo leaves iconThird as the layout defines it.
        if (!hasIp) {
            binding.iconThird.setVisibility(View.GONE);
        } else if (materialGroup != null && !TextUtils.isEmpty(materialGroup.getIpLogo())) {
            binding.iconThird.setVisibility(View.VISIBLE);
            Glide.with(context).load(materialGroup.getIpLogo()).into(binding.iconThird);
        }
        // Stays disabled until a purchase-listener callback re-enables it, so no purchase can
        // start before a price result arrives.
        binding.firstRow.setEnabled(false);

        binding.iconFirst.setOnClickListener(this);
        binding.thirdRow.setOnClickListener(this);
        binding.firstRow.setOnClickListener(this);
        // When ad unlock is on and purchase is off, the purchase row is hidden and the right label
        // switches to the watch-video text.
        if (AdSwitchHelper.isAdUnlockEnabled() && AdSwitchHelper.isPurchaseDisabled()) {
            binding.firstRow.setVisibility(View.GONE);
            binding.rightLabel.setText(R.string.sub_watch_video_to_unlocl);
        }
        binding.secondRow.setOnClickListener(this);
        binding.restoreButton.setOnClickListener(this);
        // ipColor must be a string Color.parseColor accepts, like "#F9E1E5"; otherwise parseColor
        // throws IllegalArgumentException.
        if (!TextUtils.isEmpty(ipColor)) {
            binding.previewLayout.setBackgroundColor(Color.parseColor(ipColor));
        }
        // These assign fields declared outside this class, so they receive views from this layout.
        recordList = binding.recordList;
        productList = binding.productList;
        pager = binding.pager;

        // Both params objects are changed in place. A non-IP group gets banner height 150 and
        // footer top 429, and an IP group gets banner height 230 and footer top 325.
        RatioRelativeLayout.LayoutParams bannerParams = (RatioRelativeLayout.LayoutParams) binding.bannerLayout.getLayoutParams();
        RatioRelativeLayout.LayoutParams footerParams = (RatioRelativeLayout.LayoutParams) binding.footerLayout.getLayoutParams();
        if (!hasIp) {
            if (AdSwitchHelper.isSubscribeEnabled()) {
                binding.thirdRow.setVisibility(View.VISIBLE);
            } else {
                binding.thirdRow.setVisibility(View.GONE);
                binding.leftLabel.setTextColor(Color.WHITE);
                binding.firstRow.setBackgroundResource(R.drawable.ar_iap_dialog_solid_bg_sel);
            }
            bannerParams.ratioHeight = 150F;
            footerParams.ratioMarginTop = 429F;
        } else {
            footerParams.ratioMarginTop = 325F;
            binding.thirdRow.setVisibility(View.GONE);
            binding.firstRow.setBackgroundResource(R.drawable.ar_iap_dialog_solid_bg_sel);
            binding.loadingBar.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.progress_ar_purchase_loading_white));
            binding.leftLabel.setTextColor(Color.WHITE);
            bannerParams.ratioHeight = 230F;
        }
        // Shows the label with an empty price at once, then refreshPrice asks for the real price,
        // which arrives in onPurchasePriceLoaded.
        updatePriceText("");
        refreshPrice();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before any action runs.
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.rl_rvideo:
                watchRewardVideo(rewardLoading);
                break;
            case R.id.ptv_restore:
                restorePurchase();
                break;
            case R.id.rl_purchase:
                purchase();
                break;
            // The close icon's id comes from a different package's R class.
            case com.renvozo.shortcut.R.id.iv_close:
                closeDialog();
                break;
            case R.id.rl_subscribe:
                subscribed = true;
                subscribe();
                break;
        }
    }

    @Override
    protected AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded(boolean isLoaded) {
                // Only a successful load hides the footer and refreshes the ad.
                if (isLoaded) {
                    binding.footerLayout.setVisibility(View.GONE);
                    refreshAd();
                }
            }
            @Override
            public void onAdStateChanged(boolean loading) {
                // Outside China the video row is always shown. In China it is visible only while
                // loading is true.
                if (!LocationUtils.isInChina(AppContext.getApplication())){
                    binding.secondRow.setVisibility(View.VISIBLE);
                }else {
                    binding.secondRow.setVisibility(!loading ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    @Override
    protected PurchaseListener createPurchaseListener() {
        return new PurchaseListener() {
            @Override
            public void onPurchasePriceLoaded(String price) {
                // Every outcome hides the loading bar and re-enables the purchase row. Finish and
                // failure reset the label to the empty-price text, while a price load shows that
                // price.
                binding.loadingBar.setVisibility(View.INVISIBLE);
                binding.firstRow.setEnabled(true);
                updatePriceText(TextUtils.isEmpty(price) ? "" : price);
            }

            @Override
            public void onPurchaseFinished() {
                binding.loadingBar.setVisibility(View.INVISIBLE);
                binding.firstRow.setEnabled(true);
                updatePriceText("");
            }

            @Override
            public void onPurchaseFailed() {
                binding.loadingBar.setVisibility(View.INVISIBLE);
                binding.firstRow.setEnabled(true);
                updatePriceText("");
            }
        };
    }
}
