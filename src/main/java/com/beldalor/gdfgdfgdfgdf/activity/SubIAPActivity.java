/*
 * Shows a subscription purchase page. It binds the layout and gets a SubscribeViewModel, then
 * observes its LiveData for prices, user type, remote config, purchase results and loading state,
 * redrawing plan cards, titles, showcase and countdowns as values arrive. setupContentPager picks
 * the showcase once from isOneThingInTheEndFlag: either a scaled ViewPager2 led by a before/after
 * comparison page, or an auto-scrolling banner under two fixed feature tiles. Plan clicks set a
 * plan index and ask the view model to purchase. Back, the close button and a reported purchase
 * all leave through closeWithResult. One CountDownTimer field serves both countdowns, and
 * onDestroy cancels it.
 */
package com.beldalor.gdfgdfgdfgdf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilin.rary.aloci.spm.ModuleRegistry;
import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;
import com.jalvilin.rary.aloci.spm.event.EventLogger;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.OpppActivity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityHelper;
import com.elrovio.util.AdViewSizer;
import com.elrovio.util.Constants;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.TimeFormatUtils;
import com.elrovio.widget.BeforeAfterView;
import com.elrovio.widget.StatusBarUtils;
import com.elrovio.widget.dialog.AppDialog;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.elrovio.widget.dialog.common.ConfirmListener;
import com.elrovio.widget.dialog.common.DialogCancelListener;
import com.elrovio.widget.dialog.common.TwoButtonDialog;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.library.util.bitmap.BitmapUtils;
import com.renvozo.library.util.display.DensityUtils;
import com.beldalor.gdfgdfgdfgdf.SubUserType;
import com.beldalor.gdfgdfgdfgdf.bean.SubPriceInfo;
import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.Config;
import com.beldalor.gdfgdfgdfgdf.bean.subsconfig.ContentConfig;
import com.beldalor.gdfgdfgdfgdf.pro.GmsManager;
import com.beldalor.gdfgdfgdfgdf.pro.SubsConfigManager;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.SubscribeBinding;
import com.drarerix.photomaker.camera.makeuplus.filter.config.web.WebUrls;
import com.fentelio.camera.premium.PremiumActivity;

import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;
import core.data.prefs.AdSwitchHelper;
import app.config.ui.UiConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SubIAPActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Request code that startForResultWithSource passes on, so a caller using that path matches
     * results against 35.
     */
    public static final int REQUEST_CODE_FOR_RESULT = 35;
    public static final String ONE_THING_IN_THE_END_KEY = "one_thing_in_the_end";
    public static final String EFFECT_IMAGE_KEY = "KEY_EFFECT_IMAGE";

    private SubscribeViewModel viewModel;
    private SubscribeBinding binding;

    private BannerAdapter bannerAdapter;
    private ContentAdapter contentAdapter;

    /**
     * Set just before the terms or privacy page opens, so the onStart that runs on return from it
     * skips the impression events; onStart then clears it.
     */
    private boolean returningFromWebPage = false;
    /**
     * Shared by startDiscountCountdown and startCountdownTimer. Each cancels the current instance
     * before replacing it, so at most one countdown writes to countdownText at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latches on the first updateLimitedTimeWidth call, so the countdown bar is sized once from
     * the first formatted value and not on each tick.
     */
    private boolean discountHintShown = false;

    /**
     * Center-crops and rounds corners by 12 dp. requestOptions applies this to WebP drawables
     * through WebpDrawableTransformation, so animated frames get it too, and to other images
     * directly. Because optionalTransform is used, a resource type the transform cannot handle is
     * left as is instead of failing the load.
     */
    private MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(12.0F)));
    private RequestOptions requestOptions = new RequestOptions()
            .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
            .optionalTransform(transformation);

    /**
     * Reports this page to ModuleRegistry with its simple class name and page id. The source click
     * position and feature content held in EventLogger are added only when non-empty. finish
     * removes both keys, so a later page does not pick them up.
     */
    @Override
    protected void registerModuleEntry() {
        ModuleEntry entry = new ModuleEntry();
        entry.setPageName(SubIAPActivity.class.getSimpleName());
        entry.setActivity(this);
        entry.setPageId("1009");
        String sourceClickPosition = EventLogger.get("source_click_position");
        if (!TextUtils.isEmpty(sourceClickPosition)) {
            entry.putParam("source_click_position", sourceClickPosition);
        }
        String sourceFeatureContent = EventLogger.get("source_feature_content");
        if (!TextUtils.isEmpty(sourceFeatureContent)) {
            entry.putParam("source_feature_content", sourceFeatureContent);
        }
        ModuleRegistry
                .getInstance()
                .report(entry);
    }

    /**
     * Runs on every exit, whether through closeWithResult or a direct finish call, so billing is
     * released and both source keys are cleared each time the page finishes.
     */
    @Override
    public void finish() {
        super.finish();
        viewModel.releaseBilling();
        EventLogger.remove("source_click_position");
        EventLogger.remove("source_feature_content");
    }

    /**
     * Like every start helper here, this launches PremiumActivity, not this class, with an empty
     * source name and request code 35.
     */
    public static void startForResult(final Activity activity) {
        startForResultWithSource(activity, "");
    }

    public static void start(final Activity activity) {
        startWithSource(activity, "");
    }

    public static void startForResultWithSource(final Activity activity,
                                                final String sourceName) {
        startForResultWithCode(activity, REQUEST_CODE_FOR_RESULT, sourceName);
    }

    /**
     * Stores the source name under "SubSource", the extra that observeViewModel copies into the
     * view model's source name. It then starts for result and plays ActivityHelper's enter
     * transition on the caller.
     */
    public static void startForResultWithCode(final Activity activity, int requestCode, final String sourceName) {
        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("SubSource", sourceName);
        activity.startActivityForResult(intent, requestCode);
        ActivityHelper.startTransition(activity);
    }


    /**
     * Same as startForResultWithCode but started without a request code, so the caller gets no
     * onActivityResult for it.
     */
    public static void startWithSource(final Activity activity, final String sourceName) {
        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("SubSource", sourceName);
        activity.startActivity(intent);
        ActivityHelper.startTransition(activity);
    }

    /**
     * Forwards every result to the view model, which receives the outcome of billing flows started
     * by requestPurchase, purchaseYearly or purchaseMonthly with this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResultHandled(requestCode, resultCode, data);
    }

    /**
     * System back goes through closeWithResult, just like the on-screen back button, so GmsManager
     * is updated before the page closes.
     */
    @Override
    public void onBackPressed() {
        closeWithResult();
    }

    /**
     * Dispatches by view id, so a view registered in bindClickListeners acts only if its id
     * matches one of these cases. Terms and privacy set returningFromWebPage before opening, so
     * coming back from them is not counted as a new impression.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                closeWithResult();
                break;
            case R.id.rrl_monthly:
                onMonthlyPlanClicked();
                break;
            case R.id.rrl_yearly:
                onYearlyPlanClicked();
                break;
            case R.id.tv_terms_of_service:
                returningFromWebPage = true;
                openTermsOfService();
                break;
            case R.id.tv_privacy_policy:
                returningFromWebPage = true;
                openPrivacyPolicy();
                break;
            case R.id.tv_restore:
                viewModel.restorePurchases();
                break;
            default:
                break;
        }
    }

    /**
     * Order matters here. binding must exist before any view is touched. viewModel must exist
     * before bindClickListeners, because setupContentPager reads its flag and builds contents from
     * it. observeViewModel comes last, because its observers use the adapters created by
     * setupContentPager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe);
        Debug.h(Constants.LOG_TAG,">>>展示订阅页\n订阅开关：" + AdSwitchHelper.isSubscribeEnabled() + "\n订阅节日开关：" + AdSwitchHelper.isFestivalSubscribeEnabled() + "\n订阅是否处于有效期：" + AdSwitchHelper.isSubscriptionValid());
        // As a lifecycle observer the view model receives this activity's lifecycle events itself,
        // in addition to the explicit calls made from here.
        viewModel = ViewModelProviders.of(this).get(SubscribeViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Scales 238 units of a 375-unit-wide design to the screen. On a 1080 px screen this gives
        // (int)(1080/375*238) = 685. The first size passed below is then (int)(685*270/216) = 856.
        int imageSize = (int) (DensityUtils.getScreenWidth() / 375f * 238);
        viewModel.handleEffectIntent(getIntent(), (int) (imageSize * 270f / 216), imageSize);
        bindClickListeners();
        observeViewModel();
    }

    /**
     * Cancels the shared timer so no later tick writes to this page's views. stopAutoScroll is
     * called only in the banner form, the one whose setup starts auto scroll.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (!viewModel.isOneThingInTheEndFlag()) {
            binding.bannerList.stopAutoScroll();
        }
    }

    /**
     * Each visible start counts as an impression, except the first start after returning from the
     * terms or privacy page. If the launch intent carried "MultipleSources" tags, one vip_page_imp
     * event is sent per tag; otherwise one event carries the source name. sub_page_imp is sent
     * once in both cases.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (returningFromWebPage) {
            returningFromWebPage = false;
        } else {
            if (viewModel.getSourceTags() != null && viewModel.getSourceTags().length > 0) {
                for (String sourceTag : viewModel.getSourceTags()) {
                    StatisticsAgent.onEvent("vip_page_imp", "来源", sourceTag);
                }
            } else {
                StatisticsAgent.onEvent("vip_page_imp", "来源", viewModel.getSourceName());
            }
            StatisticsAgent.onEvent("sub_page_imp");
        }
    }

    /**
     * Only an explicit true shows the waiting dialog; null and false both dismiss it.
     */
    private void onVipStatusChanged(Boolean showLoading) {
        if (showLoading != null && showLoading) {
            showWaitingDialog();
        } else {
            dismissWaitingDialog();
        }
    }

    /**
     * A subscriber gets grayed, disabled plan cards, no countdown, and the shared timer cancelled.
     * Any other type gets the normal card styling back. A new-discount user also gets a countdown
     * to the discount deadline: a deadline 90000 ms from now starts a 90 s countdown, while a
     * deadline already past gives a non-positive span, which only resets the title.
     */
    private void onUserTypeChanged(SubUserType userType) {
        Debug.h(Constants.LOG_TAG, ">>>获取到用户类型\n"
                + "订阅开关：" + AdSwitchHelper.isSubscribeEnabled() + "\n"
                + "订阅节日开关：" + AdSwitchHelper.isFestivalSubscribeEnabled() + "\n"
                + "订阅是否处于有效期：" + AdSwitchHelper.isSubscriptionValid() + "\n"
                + "用户类型：" + userType);
        if (userType == SubUserType.USER_TYPE_SUBSCRIBER) {
            Debug.h(Constants.LOG_TAG, "已订阅用户的订阅类型：" + userType.getUserTypeBeforeSubscribed());
            setPlansDisabled();
            binding.monthlyPlan.setEnabled(false);
            binding.yearlyPlan.setEnabled(false);
            binding.countdownLayout.setVisibility(View.GONE);
            // The default title is written only when the title is empty, so a title already set
            // from config or an earlier discount stays.
            if (TextUtils.isEmpty(binding.titleText.getText())) {
                binding.titleText.setText(R.string.sub_access_features);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            forceCalledFlag();
            if (userType == SubUserType.USER_TYPE_NEW_DISCOUNT) {
                startDiscountCountdown(userType.getDiscountDeadLine() - System.currentTimeMillis());
            }
        }
    }

    /**
     * Closes with RESULT_OK only while isPurchaseClicked is true; a subscribed event without that
     * flag leaves the page open.
     */
    private void onSubscriptionSuccess() {
        if (viewModel.isPurchaseClicked()) {
            setResult(Activity.RESULT_OK);
            closeWithResult();
        }
    }

    /**
     * A null config falls back to the built-in layout, with the plan cards showing their loading
     * views. Otherwise these come from the config in turn: background, then title image or text
     * titles, then countdown, description color and feature contents. Empty fields keep what the
     * views already show. The text titles are applied only when there is no title image.
     */
    private void applyConfig(Config config) {
        if (config == null) {
            showUnsubscribedLayout();
            return;
        }
        if (!TextUtils.isEmpty(config.getBgPic())) {
            binding.backgroundImage.setVisibility(View.VISIBLE);
            // Loads with a start crop. Once ready, the image is made taller than the screen and
            // shifted up by the same amount: the status bar height in immersive mode, otherwise 44
            // dp. For example, a 2340 px screen with a 66 px status bar gets height 2406 and top
            // margin -66.
            GlideProxy.with(this)
                    .setUrl(config.getBgPic())
                    .setRequestOptions(new RequestOptions().optionalTransform(new GlideProxy.StartCropTransformation()))
                    .setRequestListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object o,
                                                    Target<Drawable> target,
                                                    boolean b) {
                            // Returning false lets Glide go on with its default failure handling,
                            // which leaves the view visible but without this image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable,
                                                       Object o,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean b) {
                            if (StatusBarUtils.isImmersive()) {
                                int statusBarHeight = DensityUtils.getStatusBarHeight(AppContext.get());
                                AdViewSizer.setHeight(binding.backgroundImage,
                                        DensityUtils.getScreenHeight() + statusBarHeight);
                                AdViewSizer.setMarginTop(binding.backgroundImage,
                                        -statusBarHeight);
                            } else {
                                AdViewSizer.setHeight(binding.backgroundImage,
                                        DensityUtils.getScreenHeight() + DensityUtils.dip2px(44.0F));
                                AdViewSizer.setMarginTop(binding.backgroundImage,
                                        -DensityUtils.dip2px(44.0F));
                            }
                            // Returning false lets Glide still set the drawable into
                            // backgroundImage after the resize.
                            return false;
                        }
                    })
                    .into(binding.backgroundImage);
        }
        if (!TextUtils.isEmpty(config.getMainTitlePic())) {
            binding.mainTitleImage.setVisibility(View.VISIBLE);
            GlideProxy.with(this)
                    .setUrl(config.getMainTitlePic())
                    .setRequestListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object o,
                                                    Target<Drawable> target,
                                                    boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable,
                                                       Object o,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean b) {
                            // The text titles are hidden only once the title image has loaded, so
                            // a failed load leaves them showing.
                            binding.title2Text.setVisibility(View.INVISIBLE);
                            binding.titleText.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(binding.mainTitleImage);
        } else {
            if (!TextUtils.isEmpty(config.getTitle())) {
                binding.titleText.setText(config.getTitle());
                setTextColorSafely(binding.titleText, getResources().getColor(R.color.color_333333), config.getTitleColor());
            }
            if (!TextUtils.isEmpty(config.getTitle2())) {
                binding.title2Text.setText(config.getTitle2());
                setTextColorSafely(binding.title2Text, getResources().getColor(R.color.color_333333), config.getTitle2Color());
            }
        }
        // Only a positive value from getRemainingTime starts the config countdown; zero or less
        // leaves the countdown views as they are.
        long fastDeadlineLong = SubsConfigManager.INSTANCE.getRemainingTime(config);
        if (fastDeadlineLong > 0) {
            startCountdownTimer(fastDeadlineLong);
        }
        setTextColorSafely(binding.freeTrialText, getResources().getColor(R.color.color_333333), config.getCopywritingDescriptionColor());

        List<ContentConfig> contentConfigs = config.getContents();
        // contentAdapter exists only in the pager form and bannerAdapter only in the banner form,
        // so each is used only under the matching flag value. In both forms a null or empty list
        // keeps the contents already shown.
        if (viewModel.isOneThingInTheEndFlag()) {
            if (contentConfigs != null && !contentConfigs.isEmpty()) {
                contentAdapter.setContents(contentConfigs);
                contentAdapter.notifyDataSetChanged();
            }
        } else {
            if (contentConfigs != null && !contentConfigs.isEmpty()) {
                // Item 0 fills the first tile and item 1 the second. Items from index 2 on feed
                // the banner: five items put three in it. With one or two items, the banner keeps
                // its previous contents.
                ContentConfig firstContent = contentConfigs.get(0);
                binding.firstFeatureBadge.setVisibility(View.INVISIBLE);
                binding.firstFeatureTitle.setText(firstContent.getTitle());
                setTextColorSafely(binding.firstFeatureTitle, getResources().getColor(com.aloko.R.color.white), firstContent.getTitleColor());
                GlideProxy.with(this).setUrl(firstContent.getPicture()).setRequestOptions(requestOptions).into(binding.firstFeatureImage);

                if (contentConfigs.size() >= 2) {
                    ContentConfig aiBeautyContentConfig = contentConfigs.get(1);
                    binding.secondFeatureTitle.setText(aiBeautyContentConfig.getTitle());
                    setTextColorSafely(binding.secondFeatureTitle, getResources().getColor(com.aloko.R.color.white), aiBeautyContentConfig.getTitleColor());
                    GlideProxy.with(this).setUrl(aiBeautyContentConfig.getPicture()).setRequestOptions(requestOptions).into(binding.secondFeatureImage);
                }

                if (contentConfigs.size() >= 3) {
                    ArrayList<ContentConfig> contentConfigArrayList = new ArrayList<>();
                    for (int i = 2; i < contentConfigs.size(); i++) {
                        ContentConfig contentConfig = contentConfigs.get(i);
                        contentConfigArrayList.add(contentConfig);
                    }
                    bannerAdapter.setContents(contentConfigArrayList);
                    bannerAdapter.notifyDataSetChanged();
                    binding.bannerTitle.setText(contentConfigArrayList.get(0).getTitle());
                    setTextColorSafely(binding.bannerTitle, getResources().getColor(com.aloko.R.color.white), contentConfigArrayList.get(0).getTitleColor());
                    // One banner item stops auto scroll; two or more restart it with a 3000 ms
                    // interval.
                    if (contentConfigArrayList.size() == 1) {
                        binding.bannerList.stopAutoScroll();
                    } else {
                        binding.bannerList.startAutoScroll(3000);
                    }
                }
            }
        }
    }

    /**
     * Shows the message as a toast; nothing is written to a log.
     */
    private void logMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Maps each result code from the view model to a dialog. Codes 5, 2 and 3 show a message with
     * a single confirm button that dismisses it. Codes 0 and 4 share a restore-failed dialog whose
     * button opens feedback tagged with the source name. Code 1 offers yearly or monthly and
     * starts the chosen purchase. Any other code shows nothing.
     */
    private void showPurchaseDialog(int messageType) {
        switch (messageType) {
            case 5:
                AlertDialogHelper.show(getString(R.string.not_subs_no_restore),
                        getString(R.string.dialog_confirm),
                        AppDialog::dismiss,
                        true);
                break;
            case 2:
                AlertDialogHelper.show(getString(R.string.half_restored),
                        getString(R.string.dialog_confirm),
                        AppDialog::dismiss,
                        true);
                break;
            case 0:
            case 4:
                AlertDialogHelper.show(getString(R.string.purchase_restore_failed),
                        getString(R.string.solve_now),
                        dialog -> {
                            GoFunctionUtils.openRestoreFailureFeedback((Context) this, "订阅：" + viewModel.getSourceName());
                            dialog.dismiss();
                        },
                        true);
                break;
            case 1:
                // An empty discount string picks the plain upgrade text; otherwise the discount is
                // inserted into the second string as its format argument.
                String discountStr = viewModel.calculateDiscountPercent();
                String dialogText = TextUtils.isEmpty(discountStr) ?
                        getString(R.string.sub_upgrade_to_yearly_description) :
                        getString(R.string.sub_upgrade_to_yearly_description_pl, discountStr);
                new TwoButtonDialog.Builder().setMessage(dialogText)
                        .setPositiveText(getString(R.string.sub_upgrade_to_yearly))
                        .setPositiveListener((ConfirmListener) dialog -> {
                            viewModel.purchaseYearly(this);
                            dialog.dismiss();
                        })
                        .setNegativeText(getString(R.string.sub_by_monthly))
                        .setNegativeListener((DialogCancelListener) dialog -> {
                            viewModel.purchaseMonthly(this);
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                break;
            case 3:
                AlertDialogHelper.show(getString(R.string.restored),
                        getString(R.string.dialog_confirm),
                        AppDialog::dismiss,
                        true);
                break;
            default:
                break;
        }
    }

    /**
     * Backs the pager form. Position 0 is always the comparison page, so the count is the content
     * size plus one, and content i sits at position i+1. For example, three contents give four
     * pages, and position 2 binds contents[1]. It is an inner class so it can read the comparison
     * bitmaps from viewModel and reach binding for the pager.
     */
    private class ContentAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type for content pages; getItemViewType gives it to every position except 0.
         */
        private final int itemViewType = 0;
        private final int compareViewType = 1;
        /**
         * Held weakly so the adapter does not keep the activity alive; when the reference has been
         * cleared, binds load through the application context instead.
         */
        private WeakReference<Activity> activityRef;
        private List<ContentConfig> contents = new ArrayList<>();
        /**
         * Same crop as the activity's transformation, but with 10 dp corners.
         */
        private MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(10.0F)));
        private RequestOptions requestOptions = new RequestOptions()
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .optionalTransform(transformation);
        /**
         * Same 238/375 screen-width scale as in onCreate, passed as the load size for each content
         * page.
         */
        private final int imageSize = (int) (DensityUtils.getScreenWidth() / 375f * 238);

        public ContentAdapter(final Activity activity, ArrayList<ContentConfig> contents) {
            this.activityRef = new WeakReference<>(activity);
            setContents(contents);
        }

        /**
         * Copies the argument into the adapter's own list, so later changes to it do not reach the
         * adapter; null or empty clears the list. Callers must notify afterwards, as applyConfig
         * and showUnsubscribedLayout do.
         */
        public void setContents(List<ContentConfig> contents) {
            this.contents.clear();
            if (contents != null && !contents.isEmpty()) {
                this.contents.addAll(contents);
            }
        }

        @Override
        public int getItemCount() {
            return contents != null ? contents.size() + 1 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The page transformer scales pages, and RecyclerView reuses their views. Scale and
            // pivot are therefore reset on bind; the transformer then sets the scale that fits the
            // new position.
            holder.itemView.setPivotX(holder.itemView.getWidth() / 2f);
            holder.itemView.setPivotY(holder.itemView.getHeight() / 2f);
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);
            if (holder instanceof ModelViewHolder) {
                ContentConfig contentConfig = contents.get(position - 1);
                GlideProxy.ImageLoadBuilder imageLoadBuilder;
                if (activityRef != null && activityRef.get() != null) {
                    imageLoadBuilder = GlideProxy.with(activityRef.get());
                } else {
                    imageLoadBuilder = GlideProxy.with(AppContext.get());
                }
                // A resId of -1 loads the picture URL; any other value is handed to
                // setPlaceholderResId and no URL is set.
                if (contentConfig.getResId() == -1) {
                    imageLoadBuilder
                            .setUrl(contentConfig.getPicture())
                            .setRequestOptions(requestOptions)
                            .setSize(imageSize)
                            .into(((ModelViewHolder) holder).modelImage);
                } else {
                    imageLoadBuilder
                            .setPlaceholderResId(contentConfig.getResId())
                            .setRequestOptions(requestOptions)
                            .setSize(imageSize)
                            .into(((ModelViewHolder) holder).modelImage);
                }
            }
            // With both bitmaps, the slider compares effect and original. With only the effect, it
            // is shown as a plain image. With neither, the views keep whatever the layout or an
            // earlier bind left. The image-ready observer rebinds this page when the bitmaps
            // arrive.
            if (holder instanceof CompareViewHolder) {
                if (BitmapUtils.isAvailable(viewModel.getOriginalCropBitmap())
                        && BitmapUtils.isAvailable(viewModel.getEffectCropBitmap())) {
                    ((CompareViewHolder) holder).effectImage.setVisibility(View.GONE);
                    ((CompareViewHolder) holder).beforeAfterView.setVisibility(View.VISIBLE);
                    ((CompareViewHolder) holder).beforeAfterView.setImages(viewModel.getEffectCropBitmap(), viewModel.getOriginalCropBitmap());
                } else if (BitmapUtils.isAvailable(viewModel.getEffectCropBitmap())) {
                    ((CompareViewHolder) holder).effectImage.setVisibility(View.VISIBLE);
                    ((CompareViewHolder) holder).beforeAfterView.setVisibility(View.GONE);
                    ((CompareViewHolder) holder).effectImage.setImageBitmap(viewModel.getEffectCropBitmap());
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == compareViewType) {
                return new CompareViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_one_thing_in_the_end_compare, parent, false)
                );
            } else {
                return new ModelViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_one_thing_in_the_end, parent, false)
                );
            }
        }

        private class CompareViewHolder
                extends RecyclerView.ViewHolder {

            private ImageView effectImage;
            private BeforeAfterView beforeAfterView;

            public CompareViewHolder(@NonNull View itemView) {
                super(itemView);
                effectImage = itemView.findViewById(R.id.iv_effect);
                beforeAfterView = itemView.findViewById(R.id.before_after_view);
                // Pager swiping is turned off while the slider is being touched, so dragging it
                // does not turn the page; swiping is turned back on when touching ends.
                beforeAfterView.setOnTouchHotListener(touching -> binding.contentPager.setUserInputEnabled(!touching));
            }
        }

        private class ModelViewHolder
                extends RecyclerView.ViewHolder {

            private ImageView modelImage;

            public ModelViewHolder(@NonNull View itemView) {
                super(itemView);
                modelImage = itemView.findViewById(R.id.iv_model);
            }
        }

        /**
         * Only position 0 gets the comparison type; onCreateViewHolder inflates the model layout
         * for any other type.
         */
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? compareViewType : itemViewType;
        }
    }

    /**
     * Makes this activity the click listener for both plan cards, the back button and three footer
     * links, each routed by id in onClick. It then sets the first tile image for non-brown themes
     * and builds the showcase.
     */
    private void bindClickListeners() {
        binding.monthlyPlan.setOnClickListener(this);
        binding.yearlyPlan.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.footerLinkStart.setOnClickListener(this);
        binding.footerLinkEnd.setOnClickListener(this);
        binding.footerLinkCenter.setOnClickListener(this);
        if (!UiConfig.isBrownTheme()) {
            binding.firstFeatureImage.setImageResource(R.drawable.subscribe_ai_beauty_white);
        }
        setupContentPager();
    }

    /**
     * Observers use this activity as lifecycle owner, so LiveData delivers values only while it is
     * at least started. The launch intent's source name and tags are copied before
     * startBilling(false) runs.
     */
    private void observeViewModel() {
        viewModel.getPriceInfoLiveData().observe(this, this::updatePrices);
        viewModel.getUserTypeLiveData().observe(this, this::onUserTypeChanged);
        viewModel.getToastLiveData().observe(this, this::logMessage);
        // The result arrives boxed and is cast to int for the switch in showPurchaseDialog.
        viewModel.getPurchaseResultLiveData().observe(this, messageType -> showPurchaseDialog((int) messageType));
        // The index starts at 2, the same value the yearly card sets.
        viewModel.setPlanIndex(2);
        viewModel.getSubscribedLiveData().observe(this, subscribed -> onSubscriptionSuccess());
        viewModel.getConfigLiveData().observe(this, this::applyConfig);
        viewModel.getRestoreLoadingLiveData().observe(this, this::onVipStatusChanged);

        Intent intent = getIntent();
        if (intent != null) {
            viewModel.setSourceName(intent.getStringExtra("SubSource"));
            viewModel.setSourceTags(intent.getStringArrayExtra("MultipleSources"));

        }

        viewModel.startBilling(false);
        // When the comparison bitmaps are ready, only page 0 is rebound, and only in the pager
        // form, where contentAdapter exists.
        viewModel.getImageReadyLiveData().observe(this, ready -> {
            if (viewModel.isOneThingInTheEndFlag()) {
                contentAdapter.notifyItemChanged(0);
            }
        });
    }

    /**
     * Sends the current subscription validity to GmsManager before finish, then plays the exit
     * transition on this activity.
     */
    private void closeWithResult() {
        GmsManager.Companion.getInstance().updateSubscriptionState(AdSwitchHelper.isSubscriptionValid());
        finish();
        ActivityHelper.finishTransition(this);
    }

    /**
     * The monthly card sets index 1 and the yearly card sets 2; requestPurchase runs right after,
     * with the index just set.
     */
    private void onMonthlyPlanClicked() {
        viewModel.setPlanIndex(1);
        viewModel.requestPurchase(this);
    }

    private void onYearlyPlanClicked() {
        viewModel.setPlanIndex(2);
        viewModel.requestPurchase(this);
    }

    /**
     * Resets the page to built-in content when no config is available. Text titles get default
     * strings, and the active showcase gets the built-in feature contents, with a theme-specific
     * first tile in the banner form. Both plan cards are hidden behind their loading views until
     * updatePrices has prices and reveals them.
     */
    private void showUnsubscribedLayout() {
        //重置布局
        binding.backgroundImage.setVisibility(View.GONE);
        binding.mainTitleImage.setVisibility(View.GONE);
        binding.title2Text.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.title2Text.setText(getString(R.string.sub_beautyplus_premium));
        binding.titleText.setText(getString(R.string.sub_access_features));
        if (viewModel.isOneThingInTheEndFlag()) {
            contentAdapter.setContents(viewModel.buildFeatureContents());
            contentAdapter.notifyDataSetChanged();
        } else {
            if (!UiConfig.isBrownTheme()) {
                binding.firstFeatureImage.setImageResource(R.drawable.subscribe_ai_beauty_white);
            } else {
                binding.firstFeatureImage.setImageResource(R.drawable.subscribe_ai_beauty_brown);
            }
            binding.firstFeatureTitle.setText(getString(R.string.ai_beauty));
            binding.firstFeatureBadge.setVisibility(View.VISIBLE);
            binding.secondFeatureImage.setImageResource(R.drawable.subscribe_no_ad_img);
            binding.secondFeatureTitle.setText(getString(R.string.sub_no_ads));
            binding.bannerTitle.setText(getString(R.string.sub_access_content));
            bannerAdapter.setContents(viewModel.buildFeatureContents());
            bannerAdapter.notifyDataSetChanged();
            binding.bannerList.startAutoScroll(3000);
        }
        binding.countdownLayout.setVisibility(View.GONE);
        binding.monthlyPlan.setVisibility(View.INVISIBLE);
        binding.yearlyPlan.setVisibility(View.INVISIBLE);
        binding.monthlyLoading.setVisibility(View.VISIBLE);
        binding.yearlyLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the showcase form once from isOneThingInTheEndFlag, shows its layout, hides the
     * other, and creates only that form's adapter.
     */
    private void setupContentPager() {
        if (viewModel.isOneThingInTheEndFlag()) {
            binding.bannerLayout.setVisibility(View.GONE);
            binding.pagerLayout.setVisibility(View.VISIBLE);
            // Keeps up to three pages laid out on each side of the current one, so the neighbors
            // visible in the padding are already drawn and scaled.
            binding.contentPager.setOffscreenPageLimit(3);
            // ViewPager2's first child is its internal RecyclerView. Padding on it, without
            // clipping, lets the neighbouring pages show inside the padded area.
            RecyclerView recyclerView = (RecyclerView) binding.contentPager.getChildAt(0);
            recyclerView.setClipToPadding(false);
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            final int screenWidth = DensityUtils.getScreenWidth();
            // The padding leaves a page 238/375 of the screen wide. On 1080 px the left padding is
            // (int)(1080*20.5/375) = 59 and the right is (int)(1080 - 59 - 685.44) = 335, so a
            // page is 686 px wide and the next page shows in the right 335 px.
            int leftPadding = (int) (screenWidth * 20.5f / 375);
            int rightPadding = (int) (screenWidth - leftPadding - screenWidth * 238f / 375);
            recyclerView.setPadding(leftPadding, 0, rightPadding, 0);
            contentAdapter = new ContentAdapter(this, viewModel.buildFeatureContents());
            contentAdapter.setContents(viewModel.buildFeatureContents());
            binding.contentPager.setAdapter(contentAdapter);
            binding.contentPager.setPageTransformer(new ViewPager2.PageTransformer() {
                // Floor scale for pages off center; the comparison page at index 0 uses 0.4
                // instead.
                private final float smallScale = 0.66f;
                // Pivot shift of 2/15 of the screen width, which is 144 px on a 1080 px screen.
                private final float centerOffset = DensityUtils.getScreenWidth() * 0.13333334F;

                // position is the page's offset from the current page, in page widths. Within [-1,
                // 1] the scale falls linearly from 1 toward its floor, and the background alpha
                // falls from 1 to 0. A normal page at 0.5 gets scale max(0.66, 1 - 0.34*0.5) =
                // 0.83 and alpha 0.5. Outside that range, the floor scale and zero alpha apply.
                @Override
                public void transformPage(@NonNull View page, float position) {
                    int realIndex = ((RecyclerView) page.getParent()).getChildAdapterPosition(page);
                    page.setPivotY(page.getHeight() / 2f);
                    float targetScale;
                    float targetAlpha = 0F;
                    if (realIndex == 0) {
                        targetScale = 0.4f;
                    } else {
                        targetScale = smallScale;
                    }
                    if (!(position < -1) && !(position > 1)) {
                        if (position < 0) {
                            targetScale = Math.max(targetScale, (1 - targetScale) * position + 1);
                            targetAlpha = Math.max(0, 1 * position + 1);
                        } else {
                            targetScale = Math.max(targetScale, 1 - (1 - targetScale) * position);
                            targetAlpha = Math.max(0, 1 - 1 * position);
                        }
                    }
                    // For a page on the right, the pivot moves from the middle toward the left
                    // edge as the page moves away, then centerOffset is added; at 0.5 the pivot is
                    // a quarter of the width plus the offset. Pages further right pivot at the
                    // offset alone; pages on the left pivot at their center.
                    if (position >= 0 && position <= 1) {
                        page.setPivotX(page.getWidth() * ((1 - position) * 0.5F) + centerOffset);
                    } else if (position > 1) {
                        page.setPivotX(0 + centerOffset);
                    } else {
                        page.setPivotX(page.getWidth() / 2f);
                    }
                    // Setters are skipped when the change is within 0.01, avoiding repeated
                    // property writes on each scroll frame.
                    if (Math.abs(page.getScaleX() - targetScale) > 0.01f) {
                        page.setScaleX(targetScale);
                        page.setScaleY(targetScale);
                    }
                    // Pages without a view of this id skip the fade and only get the scale.
                    View background = page.findViewById(R.id.background);
                    if (background != null) {
                        if (Math.abs(background.getAlpha() - targetAlpha) > 0.01f) {
                            background.setAlpha(targetAlpha);
                        }
                    }
                }
            });

            binding.contentPager.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Negative offsets let each page's view reach 20 dp past its slot on the left
                    // and right, 15 dp above and 25 dp below.
                    int leftSpace = DensityUtils.dip2px(20.0F);
                    int rightSpace = DensityUtils.dip2px(20.0F);
                    int topSpace = DensityUtils.dip2px(15.0F);
                    int bottomSpace = DensityUtils.dip2px(25.0F);

                    // The first item gets extra space on the right.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && parent.getChildAdapterPosition(view) == 0) {
                        // On 1080 px this adds (int)(1080*59.5/375) = 171 px to page 0's right
                        // offset, and only on API 21 and above. Both branches then apply the
                        // offsets with the same negative signs.
                        rightSpace += (int) (screenWidth * 59.5F / 375);
                        outRect.set(-leftSpace, -topSpace, -rightSpace, -bottomSpace);
                    } else {
                        outRect.set(-leftSpace, -topSpace, -rightSpace, -bottomSpace);
                    }
                }
            });
        } else {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            binding.pagerLayout.setVisibility(View.GONE);
            // Banner form: the adapter shares the activity's 12 dp rounded transform and starts
            // with the built-in feature contents, before any config arrives.
            bannerAdapter = new BannerAdapter(this, viewModel.buildFeatureContents(), requestOptions);
            binding.bannerList.setAdapter(bannerAdapter);
            binding.bannerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView,
                                       int dx,
                                       int dy) {
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                 int newState) {
                    // Once scrolling settles, the title under the banner switches to the selected
                    // item. An index outside the list gives null and leaves the title as it is.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ContentConfig contentConfig = bannerAdapter.getContentAt(binding.bannerList.getCurrentSelectIndex());
                        if (contentConfig != null) {
                            binding.bannerTitle.setText(contentConfig.getTitle());
                            setTextColorSafely(binding.bannerTitle, getResources().getColor(com.aloko.R.color.white), contentConfig.getTitleColor());
                        }
                    }
                }
            });

            binding.bannerList.startAutoScroll(3000);
        }
    }

    /**
     * Applies a color string from config such as "#FF8800". An empty string, or one that
     * Color.parseColor rejects with IllegalArgumentException, falls back to defaultColor.
     */
    private void setTextColorSafely(TextView textView, int defaultColor, String colorHex) {
        try {
            if (!TextUtils.isEmpty(colorHex)) {
                textView.setTextColor(Color.parseColor(colorHex));
            } else {
                textView.setTextColor(defaultColor);
            }
        } catch (IllegalArgumentException e) {
            Debug.b(e);
            textView.setTextColor(defaultColor);
        }
    }

    /**
     * The free-trial line shows the yearly trial days when they are positive. Prices, descriptions
     * and full prices are written only when prices are present, and only then are the cards shown
     * and their loading views hidden. With empty prices, the cards stay as they were, for example
     * hidden after showUnsubscribedLayout.
     */
    private void updatePrices(SubPriceInfo priceInfo) {
        if (priceInfo.getYearlyFreeTrialPeriod() <= 0) {
            binding.freeTrialText.setVisibility(View.INVISIBLE);
        } else {
            binding.freeTrialText.setVisibility(View.VISIBLE);
            binding.freeTrialText.setText(getString(R.string.sub_day_free, priceInfo.getYearlyFreeTrialPeriod()));
        }
        if (!priceInfo.isPriceEmpty()) {
            String monthlyPrice = priceInfo.getMonthlyPrice();
            String yearlyPrice = priceInfo.getYearlyPrice();
            binding.monthlyPrice.setText(monthlyPrice);
            binding.yearlyPrice.setText(yearlyPrice);

            binding.monthlyDescription.setText(viewModel.formatTrialDays(monthlyPrice, true));
            binding.yearlyDescription.setText(viewModel.formatTrialDays(yearlyPrice, false));

            // Discount marks work as follows. No full price hides strikes and badges.
            // Feast-discount users see strikes but no badges. Otherwise, an empty discount shows
            // the plain icon; "100%" or "0%" hides icon, badge and struck price; any other value,
            // such as "40%", appears in the badge.
            if (priceInfo.isFullPriceEmpty()) {
                binding.monthlyFullPrice.setVisibility(View.GONE);
                binding.yearlyFullPrice.setVisibility(View.GONE);
                binding.monthlyDiscountIcon.setVisibility(View.GONE);
                binding.monthlyDiscountBadge.setVisibility(View.GONE);
                binding.yearlyDiscountIcon.setVisibility(View.GONE);
                binding.yearlyDiscountBadge.setVisibility(View.GONE);
            } else {
                binding.monthlyFullPrice.setVisibility(View.VISIBLE);
                binding.monthlyFullPrice.setText(priceInfo.getMonthlyFullPrice());
                binding.monthlyFullPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.yearlyFullPrice.setVisibility(View.VISIBLE);
                binding.yearlyFullPrice.setText(priceInfo.getYearlyFullPrice());
                binding.yearlyFullPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (isFeastDiscountUser(priceInfo.getUserType())) {
                    binding.monthlyDiscountIcon.setVisibility(View.GONE);
                    binding.monthlyDiscountBadge.setVisibility(View.GONE);
                    binding.yearlyDiscountIcon.setVisibility(View.GONE);
                    binding.yearlyDiscountBadge.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(priceInfo.getMonthlyDiscount())) {
                        binding.monthlyDiscountIcon.setVisibility(View.VISIBLE);
                        binding.monthlyDiscountBadge.setVisibility(View.GONE);
                    } else if ("100%".equals(priceInfo.getMonthlyDiscount())
                            || "0%".equals(priceInfo.getMonthlyDiscount())) {
                        binding.monthlyDiscountIcon.setVisibility(View.GONE);
                        binding.monthlyDiscountBadge.setVisibility(View.GONE);
                        binding.monthlyFullPrice.setVisibility(View.GONE);
                    } else {
                        binding.monthlyDiscountIcon.setVisibility(View.GONE);
                        binding.monthlyDiscountBadge.setVisibility(View.VISIBLE);
                        binding.monthlyDiscountBadge.setText(priceInfo.getMonthlyDiscount());
                    }
                    if (TextUtils.isEmpty(priceInfo.getYearlyDiscount())) {
                        binding.yearlyDiscountIcon.setVisibility(View.VISIBLE);
                        binding.yearlyDiscountBadge.setVisibility(View.GONE);
                    } else if ("100%".equals(priceInfo.getYearlyDiscount())
                            || "0%".equals(priceInfo.getYearlyDiscount())) {
                        binding.yearlyDiscountIcon.setVisibility(View.GONE);
                        binding.yearlyDiscountBadge.setVisibility(View.GONE);
                        binding.yearlyFullPrice.setVisibility(View.GONE);
                    } else {
                        binding.yearlyDiscountIcon.setVisibility(View.GONE);
                        binding.yearlyDiscountBadge.setVisibility(View.VISIBLE);
                        binding.yearlyDiscountBadge.setText(priceInfo.getYearlyDiscount());
                    }
                }

            }
            binding.monthlyPlan.setVisibility(View.VISIBLE);
            binding.yearlyPlan.setVisibility(View.VISIBLE);
            binding.monthlyLoading.setVisibility(View.GONE);
            binding.yearlyLoading.setVisibility(View.GONE);
        }
    }

    /**
     * True for feast-discount users, and for subscribers whose type before subscribing was feast
     * discount, so they too get no discount badges.
     */
    private boolean isFeastDiscountUser(SubUserType userType) {
        return userType == SubUserType.USER_TYPE_FEAST_DISCOUNT
                || (userType == SubUserType.USER_TYPE_SUBSCRIBER
                && userType.getUserTypeBeforeSubscribed() == SubUserType.USER_TYPE_FEAST_DISCOUNT);
    }

    /**
     * Restores the selectable look of both cards: red discount marks and dark text on monthly,
     * white marks and text on yearly. onUserTypeChanged calls it for every non-subscriber type,
     * reversing setPlansDisabled.
     */
    private void forceCalledFlag() {
        //恢复monthly布局
        binding.monthlyPlan.setBackgroundResource(R.drawable.sub_purchase_month_bg_sel);
        binding.monthlyDiscountIcon.setImageResource(R.drawable.ic_sub_top_right_25_discount_red);
        binding.monthlyDiscountBadge.setBackgroundResource(R.drawable.ic_sub_top_right_discount_red);
        binding.monthlyDescription.setTextColor(getResources().getColor(R.color.color_333333));
        binding.monthlyTitle.setTextColor(getResources().getColor(R.color.color_333333));
        binding.monthlyPrice.setTextColor(getResources().getColor(R.color.color_333333));
        binding.monthlyFullPrice.setTextColor(getResources().getColor(R.color.color_999999));
        binding.monthlyUnit.setTextColor(getResources().getColor(R.color.color_333333));

        //恢复yearly布局
        binding.yearlyPlan.setBackgroundResource(R.drawable.sub_purchase_year_bg_sel);
        binding.yearlyDiscountIcon.setImageResource(R.drawable.ic_sub_top_right_25_discount_white);
        binding.yearlyDiscountBadge.setBackgroundResource(R.drawable.ic_sub_top_right_discount_white);
        binding.yearlyDescription.setTextColor(getResources().getColor(com.aloko.R.color.white));
        binding.yearlyTitle.setTextColor(getResources().getColor(com.aloko.R.color.white));
        binding.yearlyPrice.setTextColor(getResources().getColor(com.aloko.R.color.white));
        binding.yearlyFullPrice.setTextColor(getResources().getColor(com.aloko.R.color.white));
        binding.yearlyUnit.setTextColor(getResources().getColor(com.aloko.R.color.white));
    }

    /**
     * Grays every part of both cards and hides the purchase tip; onUserTypeChanged disables the
     * cards separately.
     */
    private void setPlansDisabled() {
        //monthly
        binding.monthlyPlan.setBackgroundResource(R.drawable.sub_purchase_month_bg_gray_normal);
        binding.monthlyDiscountIcon.setImageResource(R.drawable.ic_sub_top_right_25_discount_gray);
        binding.monthlyDiscountBadge.setBackgroundResource(R.drawable.ic_sub_top_right_discount_gray);
        binding.monthlyDescription.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.monthlyTitle.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.monthlyPrice.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.monthlyFullPrice.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.monthlyUnit.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        //yearly
        binding.yearlyPlan.setBackgroundResource(R.drawable.sub_purchase_year_bg_gray_normal);
        binding.yearlyDiscountIcon.setImageResource(R.drawable.ic_sub_top_right_25_discount_gray_white);
        binding.yearlyDiscountBadge.setBackgroundResource(R.drawable.ic_sub_top_right_discount_gray_white);
        binding.yearlyDiscountBadge.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.yearlyDescription.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.yearlyTitle.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.yearlyPrice.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.yearlyFullPrice.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.yearlyUnit.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        binding.purchaseTip.setVisibility(View.GONE);
    }

    /**
     * For a positive span, this shows the limited-offer title, sizes the countdown bar once, and
     * updates the text every second. When time runs out, the saved discount deadline is set to -1.
     * A zero or negative span only restores the default title. The boxed Long is unboxed for the
     * comparison.
     */
    private void startDiscountCountdown(Long timeToGo) {
        if (timeToGo > 0) {
            binding.titleText.setText(getString(R.string.sub_new_limited) + " -" + getString(R.string.sub_25_off));
            binding.countdownLayout.setVisibility(View.VISIBLE);
            binding.countdownText.setText(TimeFormatUtils.formatCountdown(timeToGo));
            updateLimitedTimeWidth(TimeFormatUtils.formatCountdown(timeToGo));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(timeToGo, 1000) {
                @Override
                public void onFinish() {
                    AdSwitchHelper.setDiscountDeadline(getApplication(), -1L);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.countdownText.setText(TimeFormatUtils.formatCountdown(millisUntilFinished));
                }
            };
            countDownTimer.start();
        } else {
            binding.titleText.setText(getString(R.string.sub_access_features));
        }
    }

    /**
     * Countdown driven by config. At zero, the view model reloads config and purchases unless the
     * page is finishing, and any new config then reaches applyConfig through its observer. A
     * non-positive span only writes "0:0:0" and leaves the layout as it is.
     */
    private void startCountdownTimer(Long timeToGo) {
        if (timeToGo <= 0) {
            binding.countdownText.setText("0:0:0");
        } else {
            binding.countdownLayout.setVisibility(View.VISIBLE);
            binding.countdownText.setText(TimeFormatUtils.formatCountdown(timeToGo));
            updateLimitedTimeWidth(TimeFormatUtils.formatCountdown(timeToGo));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(timeToGo, 1000) {
                @Override
                public void onFinish() {
                    if (!isFinishing()) {
                        viewModel.refreshConfigAndPurchases();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.countdownText.setText(TimeFormatUtils.formatCountdown(millisUntilFinished));
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Bar width is 24 dp of start padding, plus the measured label text, plus the measured
     * countdown text and its 4 dp margin, plus an 8 dp margin. Because of the latch, a longer
     * countdown string later on is never re-measured.
     */
    private void updateLimitedTimeWidth(String value) {
        if (!discountHintShown) {
            discountHintShown = true;
            String alreadyDiscount = getString(R.string.sub_limited_time);
            float value1PaddingLeft = DensityUtils.dip2px(24.0F);
            float value2MarginLeft = DensityUtils.dip2px(4.0F);
            float limitedTime = binding.limitedTimeLabel.getPaint().measureText(alreadyDiscount);
            float value2 = binding.countdownText.getPaint().measureText(value) + value2MarginLeft;
            float discountValueMarginLeft = DensityUtils.dip2px(8.0F);
            float discountFullWidth = value1PaddingLeft + limitedTime + value2 + discountValueMarginLeft;
            AdViewSizer.setWidth(binding.countdownBar, (int) discountFullWidth);
        }
    }

    /**
     * Opens OpppActivity with the terms URL in the "url" extra; openPrivacyPolicy uses the same
     * activity and key with the privacy URL.
     */
    private void openTermsOfService() {
        Intent termsIntent = new Intent(SubIAPActivity.this, OpppActivity.class);
        termsIntent.putExtra("url", WebUrls.getTermsOfServiceUrl());
        startActivity(termsIntent);
    }

    private void openPrivacyPolicy() {
        Intent privacyIntent = new Intent(SubIAPActivity.this, OpppActivity.class);
        privacyIntent.putExtra("url", WebUrls.getPrivacyPolicyUrl());
        startActivity(privacyIntent);
    }

    /**
     * Backs the banner form. Being static, it holds the activity only through its weak reference.
     * The item count equals the content size, with no leading comparison page.
     */
    private static class BannerAdapter
            extends RecyclerView.Adapter<BannerViewHolder> {

        private ArrayList<ContentConfig> contents = new ArrayList<>();
        private WeakReference<Activity> activityRef;
        private RequestOptions requestOptions;

        public BannerAdapter(final Activity activity,
                             final ArrayList<ContentConfig> contents,
                             final RequestOptions requestOptions) {
            this.activityRef = new WeakReference<>(activity);
            this.requestOptions = requestOptions;
            setContents(contents);
        }

        /**
         * Copies the argument into the adapter's own list; null or empty clears it. Callers must
         * notify afterwards.
         */
        public void setContents(final ArrayList<ContentConfig> contents) {
            this.contents.clear();
            if (contents != null && !contents.isEmpty()) {
                this.contents.addAll(contents);
            }
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.subscribe_banner_item_layout, parent, false)
            );
        }

        /**
         * Bounds-checked lookup that returns null for any index outside the list, such as -1; the
         * banner scroll listener relies on that null.
         */
        public ContentConfig getContentAt(int index) {
            if (index >= 0 && index < contents.size()) {
                return contents.get(index);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, final int position) {
            final ContentConfig contentConfig = contents.get(position);
            GlideProxy.ImageLoadBuilder imageLoadBuilder;
            if (activityRef != null && activityRef.get() != null) {
                imageLoadBuilder = GlideProxy.with(activityRef.get());
            } else {
                imageLoadBuilder = GlideProxy.with(AppContext.get());
            }
            // Same resId rule as ContentAdapter, but without an explicit load size.
            if (contentConfig.getResId() == -1) {
                imageLoadBuilder
                        .setUrl(contentConfig.getPicture())
                        .setRequestOptions(requestOptions)
                        .into(holder.bannerImage);
            } else {
                imageLoadBuilder
                        .setPlaceholderResId(contentConfig.getResId())
                        .setRequestOptions(requestOptions)
                        .into(holder.bannerImage);
            }
        }
    }

    /**
     * Keeps the banner image view found once when the item layout is inflated, so binds need no
     * lookup.
     */
    private static class BannerViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.iv_banner);
        }
    }

}
