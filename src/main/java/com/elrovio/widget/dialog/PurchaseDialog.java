/*
 * Shows a full-screen unlock dialog that offers either an in-app purchase or a rewarded video.
 * Builder or setDialogArguments packs the cover URL, product id, ad id, style flag and extra info
 * into the arguments. onCreateView picks the layout from the style flag. onViewCreated binds the
 * views, starts the purchase query and ad load on the shared UnlockViewModel, and observes its
 * LiveData to update the buttons, prices and a blocking wait dialog. Every dismissal goes through
 * dismissAllowingStateLoss, which also releases the view model; the outcome reaches the
 * DismissListener as a boolean.
 */
package com.elrovio.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ResUtil;
import com.elrovio.util.common.ClickGuard;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.library.util.display.DensityUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

import app.base.config.AdConfigHelper;
import core.data.prefs.AdSwitchHelper;
import lib.billing.helper.NetworkTipHelper;
import core.common.app.toast.ToastUtils;

/**
 * @描述: 解锁dialog（内购或者看视频）
 */

public class PurchaseDialog extends AppDialog implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Argument keys shared by the Builder, setDialogArguments, onCreateView and onViewCreated; a
     * reader and a writer must use the same key.
     */
    public static final String STYLE_KEY = "KEY_STYLE";
    private boolean isStyled;

    public static final String MATERIAL_DES_KEY = "KEY_MATERIAL_DES";
    private String materialDes;
    private TextView materialDescription;

    public static final String PAID_URL_KEY = "KEY_PAID_URL";
    public static final String AD_ID_KEY = "KEY_AD_ID";
    public static final String IAP_ID_KEY = "KEY_IAP_ID";
    public static final String EXTRA_INFO_KEY = "KEY_EXTRA_INFO";

    /**
     * 该dialog的行为类型，目前有三种，看视频，内购
     */
    @IntDef({ActionType.ACTION_WATCH_VIDEO, ActionType.ACTION_PURCHASE,ActionType.ACTION_PREMIUM})
    public @interface ActionType {
        // Values sent to PurchaseListener.onPurchaseAction to tell the caller which button was
        // pressed.
        int ACTION_WATCH_VIDEO = 1;
        int ACTION_PURCHASE = 2;
        int ACTION_PREMIUM = 3;
    }

    private Activity mActivity;
    private RequestOptions requestOptions;
    private ImageView imageCover, play_icon;
    private PressRelativeLayout watch_video_container;
    private TextView tvPricePurchase;
    private ProgressBar tvWatchProgress, tvPriceProgress;
    private PressRelativeLayout purchase_container;
    //用于判断是否展示此dialog,类似于是否在前台展示
    private boolean isShown = false;

    //内购ViewModel
    private UnlockViewModel viewModel;
    //用于判断是否高级会员
    private boolean isPremium ;
    /**
     * Created lazily by showWaitingDialog and dropped by dismissWaitingDialog, so each cycle of
     * showing and dismissing builds a new instance.
     */
    private LoadingDialog waitingDialog;
    DismissListener dismissListener;
    private PurchaseListener purchaseListener;

    private int adId;
    private String extraInfo;

    /**
     * The field is cleared only when the dialog is actually showing; a built but hidden instance
     * is kept and reused by the next showWaitingDialog call.
     */
    private void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    private void showWaitingDialog() {
        if (waitingDialog == null) {
            // The wait dialog cannot be cancelled by the back key or by touching outside, so it
            // stays until the unlocked LiveData reports false.
            final LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getActivity());
            waitingDialog = builder
                    .setCancelable(false)
                    .setTheme(R.style.waitingDialog)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }

        waitingDialog.show();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // The view model is released after the dismiss; the cancel, back key, ad and purchase
        // paths all close through here.
        viewModel.release();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the ClickGuard interval are dropped, so a double tap cannot start
        // two purchases or two ads.
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                if (dismissListener != null) dismissListener.onResult(false);
                break;
            case R.id.purchase_container:
                // Premium users only notify the listener; the billing flow runs only for
                // non-premium users. isPremium is set in onViewCreated.
                if(isPremium){
                    if(purchaseListener!=null)purchaseListener.onPurchaseAction(ActionType.ACTION_PREMIUM);
                }else {
                    if(purchaseListener != null)purchaseListener.onPurchaseAction(ActionType.ACTION_PURCHASE);
                    // The view model's onResume is called before the purchase flow starts, and its
                    // onPause is called before the rewarded ad is shown.
                    viewModel.onResume();
                    viewModel.purchaseFromActivity(getActivity());
                }
                break;
            case R.id.watch_video_container:
                if(purchaseListener!= null)purchaseListener.onPurchaseAction(ActionType.ACTION_WATCH_VIDEO);
                viewModel.onPause();
                viewModel.showRewardedAd(mActivity);
                break;
            case R.id.btn_restore:
                // The restore button retries the billing setup; its outcome arrives through
                // getPurchaseResultLiveData.
                viewModel.retryBillingSetup();
                break;
            default:
        }
    }

    private TextView watchVideoText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fullScreenDialog);

        // Scoped to this fragment, so every observer and click handler here shares the same
        // UnlockViewModel.
        viewModel = ViewModelProviders.of(this).get(UnlockViewModel.class);

        // The cover is sized to 590/780 of the screen width. For example, a 1080px-wide screen
        // gives 1080*590/780 = 816px with integer division.
        int size = DensityUtils.getScreenWidth() * 590 / 780;
        requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ar_ip_purchase_dialog_default_cover_bg)
                .error(R.drawable.ar_ip_purchase_dialog_default_cover_bg)
                .fallback(R.drawable.ar_ip_purchase_dialog_default_cover_bg)
                .override(size, size)
                .transform(new CenterInside(), new RoundedCorners(DensityUtils.dpToPx(5)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, or with the style flag false, the plain layout is used. isStyled is
        // set here and read later in onViewCreated.
        if(getArguments()!=null){
            isStyled = getArguments().getBoolean(STYLE_KEY,false);
            if(isStyled){
                return inflater.inflate(R.layout.dialog_purchase_style, container, false);
            }else {
                return inflater.inflate(R.layout.dialog_purchase, container, false);
            }
        }
        return inflater.inflate(R.layout.dialog_purchase, container, false);


    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean consume = false;
        // Only the back key is consumed: it closes the dialog and reports failure. Any other key
        // returns false so normal handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            if (dismissListener != null) dismissListener.onResult(false);
            consume = true;
        }
        return consume;
    }

    @Override
    public void onResume() {
        super.onResume();

        // isShown is set only by show() and is never cleared here. adType is 1 when adId equals
        // the mosaic rewarded-video slot and 0 otherwise.
        if (isShown) {
            int adType = adId == R.string.ad_slot_mosaic_rewardedvideo_ad ? 1 : 0;
            viewModel.reportAdFeatureShow(adType, extraInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // 内部 imageCover 是下载封面的 UI
        imageCover = view.findViewById(R.id.dialog_first_frame);
        //内容 tv 是广告 UI
        watch_video_container = view.findViewById(R.id.watch_video_container);
        watchVideoText = view.findViewById(R.id.watch_video_tv);
        tvWatchProgress = view.findViewById(R.id.watch_video_loading);
        play_icon = view.findViewById(R.id.iv_rvideo_play);
        //购买相关
        purchase_container = view.findViewById(R.id.purchase_container);
        tvPricePurchase = view.findViewById(R.id.btn_purchase);
        tvPriceProgress = view.findViewById(R.id.purchase_loading);
        TextView restore = view.findViewById(R.id.btn_restore);

        //取消
        ImageView cancel = view.findViewById(R.id.btn_cancel);
        watch_video_container.setOnClickListener(this);
        purchase_container.setOnClickListener(this);
        restore.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // With no arguments or no context, the method stops after setting the click listeners. In
        // that case no purchase or ad load starts and no observers are registered.
        Bundle bundle = getArguments();
        if (bundle == null) return;
        Context context = getContext();
        if (context == null) return;

        purchase_container.setStyleEnabled(isStyled);
        watch_video_container.setStyleEnabled(isStyled);
        purchase_container.setPressMode(isStyled ? 1:2);
        watch_video_container.setPressMode(isStyled ? 1:2);

        final String iapId = bundle.getString(IAP_ID_KEY);
        // adId and extraInfo are kept in fields because onResume reads them for the ad report.
        adId = bundle.getInt(AD_ID_KEY);
        extraInfo = bundle.getString(EXTRA_INFO_KEY);
        String imgCoverUrl = bundle.getString(PAID_URL_KEY);

        GlideProxy.with(getActivity()).load(imgCoverUrl).setRequestOptions(requestOptions).into(imageCover);

        //如果是style，则需要展示地图描述
        if(isStyled){
            materialDescription = view.findViewById(R.id.material_description);
            materialDes = bundle.getString(MATERIAL_DES_KEY);
            materialDescription.setText(materialDes);
        }

        //开始内购
        viewModel.startPurchase(iapId);
        //开始广告
        viewModel.loadRewardedAd(adId);
        // The key listener is set on the Dialog itself, so the back key is handled by onKey.
        getDialog().setOnKeyListener(this);

        // Shows the no-price text until the price LiveData delivers a value.
        updatePriceText("");

        //广告状态变化，更新看视频按钮
        viewModel.getAdStateLiveData().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null) {
                return;
            }

            if (integer == 2) {
                dismissAllowingStateLoss();
                if (dismissListener != null) dismissListener.onResult(AdConfigHelper.isUnlocked(iapId));
            } else if (integer == 4) {
                NetworkTipHelper.showNoNetworkTip(getActivity(), false);
            } else if (integer == 1) {
                tvWatchProgress.setVisibility(View.GONE);
                watch_video_container.setClickable(true);
                watchVideoText.setVisibility(View.VISIBLE);
                watch_video_container.setVisibility(View.VISIBLE);
                play_icon.setVisibility(View.GONE);
            } else if (integer == 5) {
                tvWatchProgress.setVisibility(View.GONE);
                watch_video_container.setClickable(false);
                watch_video_container.setVisibility(View.GONE);
                play_icon.setVisibility(View.GONE);
            } else if (integer == -2) {
                tvWatchProgress.setVisibility(View.GONE);
                watch_video_container.setClickable(true);
                watchVideoText.setVisibility(View.VISIBLE);
                watch_video_container.setVisibility(View.VISIBLE);
                play_icon.setVisibility(View.GONE);
                if (!AlertDialogHelper.isShowing((Context) mActivity)) {
                    AlertDialogHelper.showAlert(mActivity.getString(R.string.failed_to_load), mActivity.getString(R.string.ok), null, true);
                }
            } else if (integer == 0) {
                tvWatchProgress.setVisibility(View.GONE);
                watch_video_container.setClickable(true);
                watch_video_container.setVisibility(View.VISIBLE);
                watchVideoText.setVisibility(View.VISIBLE);
                play_icon.setVisibility(View.VISIBLE);
            } else if (integer == -1) {
                tvWatchProgress.setVisibility(View.VISIBLE);
                watch_video_container.setClickable(false);
                watch_video_container.setVisibility(View.VISIBLE);
                watchVideoText.setVisibility(View.VISIBLE);
                play_icon.setVisibility(View.GONE);
            }
        });

        // Only the styled layout checks premium status. A premium user gets the join-premium text,
        // and no price observer is registered.
        if (isStyled && AdSwitchHelper.isPremiumUser()) {
            //高级会员  不显示价格
            isPremium =  true ;
            tvPriceProgress.setVisibility(View.GONE);
            tvPricePurchase.setText(R.string.join_beautyPlus_premium);


        }else {
            isPremium = false;
            //开始查询内购商品
            viewModel.getPriceLiveData().observe(getViewLifecycleOwner(), price -> {
                if(price==null){
                    updatePriceText(null);
                    tvPricePurchase.setVisibility(View.VISIBLE);
                    tvPriceProgress.setVisibility(View.GONE);
                    purchase_container.setClickable(true);
                }else if(price.equals("QUERYING")){
                    updatePriceText("");
                    tvPricePurchase.setVisibility(View.VISIBLE);
                    tvPriceProgress.setVisibility(View.VISIBLE);
                    purchase_container.setClickable(false);
                }else {
                    tvPricePurchase.setVisibility(View.VISIBLE);
                    updatePriceText(price);
                    tvPriceProgress.setVisibility(View.GONE);
                    purchase_container.setClickable(true);
                }
            });
        }



        //内购成功，关闭dialog
        viewModel.getPurchaseDoneLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            // true closes the dialog and reports success; false keeps it open and shows a failure
            // dialog naming the product.
            if (aBoolean == null) return;
            if (aBoolean) {
                dismissAllowingStateLoss();
                if (dismissListener != null) {
                    dismissListener.onResult(true);
                }
            } else {
                showPurchaseFailedDialog(mActivity, viewModel.getProductName());
            }
        });

        //购买的监听
        viewModel.getPurchaseResultLiveData().observe(getViewLifecycleOwner(), pair -> {
            // The codes are read only when first is false and the user is not subscribed: code 0
            // shows a failure dialog, codes 1 and 4 show messages, codes 5 and 6 show toasts, and
            // others do nothing. Any other case shows the restored message, and confirming it
            // closes the dialog and reports success.
            if (!pair.first && !AdSwitchHelper.isSubscribed()) {
                // 只有上面的情况，switch 里面才需要响应
                switch (pair.second) {
                    case 0:
                        showPurchaseFailedDialog(mActivity, viewModel.getProductName());
                        break;
                    case 1:
                        showMessageDialog(mActivity, ResUtil.getString(R.string.half_restored), null);
                        break;
                    case 4:
                        showMessageDialog(mActivity, ResUtil.getString(R.string.not_subs_no_restore), null);
                        break;
                    case 5:
                        ToastUtils.showToast(R.string.wait);
                        break;
                    case 6:
                        ToastUtils.showToast(R.string.web_net_error);
                        break;
                    default:
                        break;
                }
            } else {
                showMessageDialog(mActivity, ResUtil.getString(R.string.restored), () -> {
                    dismissAllowingStateLoss();
                    if (dismissListener != null) {
                        dismissListener.onResult(true);
                    }
                });
            }
        });
        //切换的内购状态，主要用来触发等待框
        viewModel.getUnlockedLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            // true shows the blocking wait dialog and false removes it; null is ignored.
            if (aBoolean != null) {
                if (aBoolean) {
                    showWaitingDialog();
                } else {
                    dismissWaitingDialog();
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Set after super.show so that onResume reports the ad feature only for dialogs opened
        // through this method.
        isShown = true;
    }

    private void updatePriceText(String formatedPrice) {
        // A null or empty price gives the no-price text. Otherwise every "¥" in the template is
        // replaced by the formatted price string.
        if (TextUtils.isEmpty(formatedPrice)) {
            String origin = ResUtil.getString(R.string.buy_ar_just_one_no_price);
            tvPricePurchase.setText(origin);
        } else {
            final String origin = ResUtil.getString(R.string.buy_ar_just_one).replace("¥", formatedPrice);
            tvPricePurchase.setText(origin);
        }
    }

    /**
     * Reads the current isStyled and materialDes fields. Until onCreateView has run, isStyled is
     * false, so the stored style flag is false and no description is written.
     */
    public void setDialogArguments(String imageCoverUrl, String iapId, int adId,String extraInfo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(STYLE_KEY,isStyled);
        if(isStyled){
            bundle.putString(MATERIAL_DES_KEY,materialDes);
        }
        bundle.putString(EXTRA_INFO_KEY,extraInfo);
        bundle.putString(PAID_URL_KEY, imageCoverUrl);
        bundle.putString(IAP_ID_KEY, iapId);
        bundle.putInt(AD_ID_KEY, adId);
        setArguments(bundle);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public static class Builder {
        private String paidUrl;
        private String iapId;
        private int adId;
        private boolean style;
        private String materialDes;
        private String extraInfo;
        private DismissListener dismissListener;
        private PurchaseListener purchaseListener;

        public Builder(){

        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setIapId(@NonNull String iapId){
            this.iapId = iapId;
            return this;
        }

        public Builder setMaterialDes(String materialDes){
            this.materialDes = materialDes;
            return this;
        }

        public Builder setPaidUrl(String paidUrl){
            this.paidUrl = paidUrl;
            return this;
        }

        public Builder setPurchaseListener(PurchaseListener purchaseListener){
            this.purchaseListener = purchaseListener;
            return this;
        }

        public Builder setAdId(@NonNull int adId) {
            this.adId = adId;
            return this;
        }

        public Builder setStyle2(boolean style){
            this.style = style;
            return this;
        }

        public Builder setExtraInfo(String extra){
            this.extraInfo = extra;
            return this;
        }

        /**
         * All values go into the arguments bundle, but the two listeners are set directly on the
         * new instance and are not part of the arguments.
         */
        public PurchaseDialog build(){
            Bundle bundle = new Bundle();
            bundle.putString(PAID_URL_KEY, paidUrl);
            bundle.putString(IAP_ID_KEY, iapId);
            bundle.putInt(AD_ID_KEY,adId);
            bundle.putBoolean(STYLE_KEY,style);
            bundle.putString(MATERIAL_DES_KEY,materialDes);
            bundle.putString(EXTRA_INFO_KEY,extraInfo);
            PurchaseDialog dialog = new PurchaseDialog();
            dialog.setDismissListener(dismissListener);
            dialog.setPurchaseListener(purchaseListener);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * 用于dialog消失之后传递自定义状态
     */
    public interface DismissListener{
        void onResult(boolean success);
    }

    public interface PurchaseListener{
        void onPurchaseAction(@ActionType int actionType);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener){
        this.purchaseListener = purchaseListener;
    }
}
