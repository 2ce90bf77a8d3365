/*
 * Completes the update check started by the base class. After update data arrives, or null on
 * failure, it fetches push configuration. It then records update state, picks push info, and
 * writes feature switches, promotion settings and an in-app message into stored preferences.
 * Results reach the caller through onSuccess with an UpdateResult holding either an update bean or
 * push info, so one run can call onSuccess twice, once per kind. A failed push-config request
 * calls onError with requestCode even when update data had arrived, and an empty response calls
 * nothing.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import android.app.Application;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.camera.mvp.helper.WebViewControl;
import com.elrovio.push.bean.HomeBottomItem;
import com.elrovio.push.bean.MessageConfig;
import com.elrovio.push.bean.PushData;
import com.elrovio.push.bean.PushInfo;
import com.elrovio.push.bean.PushSettings;
import com.elrovio.push.bean.SwitchItem;
import com.elrovio.push.bean.SwitchSettings;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.push.helper.PushHelper;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.CameraSupportUtils;
import com.elrovio.util.common.ParseUtils;
import com.renvozo.library.kit.app.AppLaunchUtils;
import com.renvozo.library.util.display.DensityUtils;

import app.base.config.AdConfigHelper;
import core.data.prefs.DebugSettings;
import core.app.config.PromotionConfig;
import core.app.config.UpdateRecord;
import app.core.base.AppContext;
import core.lib.net.ApiClient;
import core.lib.net.ApiResponse;
import core.lib.net.RequestCallback;
import core.lib.net.api.PushApi;

import java.io.File;

/**
 * 检查更新并应用推送配置
 */

public class UpdateHandler extends BaseUpdateTask {
    private void handleUpdate(UpdateBean bean) {
        Application context = (Application) AppContext.getContext();
        // A null bean, from a failed update request, clears the stored new-update flag and reports
        // nothing.
        if (bean == null) {
            DebugSettings.setHasNewUpdate(context, false);
            return;
        }
        // With updates disabled, nothing is saved or reported.
        if (!DebugSettings.isUpdateDisabled(context)) {
            saveUpdateState(bean);
            // True means the id is not marked skipped and the update type is 1; only then is the
            // bean passed to the caller. For example, type 1 with an unskipped id is reported,
            // while type 0 or a skipped id is not.
            final boolean canSkipped = !UpdateRecord.isSkipped(context, bean.getId())
                    && bean.getUpdatetype() == 1;
            if (canSkipped) {
                getUseCaseCallback().onSuccess(new UpdateResult(bean, null));
            }
        }
    }


    private void saveUpdateState(UpdateBean bean) {
        Application context = (Application) AppContext.getContext();
        // Only an id not yet recorded sets the flag and records itself, so repeated checks for the
        // same id do not set the flag again.
        if (!UpdateRecord.isRecorded(context, bean.getId())) {
            DebugSettings.setHasNewUpdate(context, true);
            UpdateRecord.record(context, bean.getId());
        }
    }

    @Override
    protected void onUpdateResult(final UpdateBean bean) {
        // The push-config request runs even when bean is null, so switches and messages still
        // refresh after a failed update request.
        ApiClient.create(PushApi.class).fetchPushConfig(new RequestCallback<ApiResponse<PushData>>() {
            @Override
            public void onResponse(ApiResponse<PushData> result) {
                if (result != null && result.getData() != null) {
                    // Push data is applied before the message config, which comes from the same
                    // response.
                    handleResponse(result.getData(),bean);
                    applyMessageConfig(result.getData().messageConfig);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                getUseCaseCallback().onError(requestCode);
            }
        });
    }

    private void handleResponse(PushData pushBean, UpdateBean bean) {
        Application context = (Application) AppContext.getContext();
        // Update handling runs first, so an update result reaches the caller before any push info
        // result.
        handleUpdate(bean);
        // The helper chooses push info from the list; null means none applies, and no result is
        // sent for it.
        PushInfo pushInfo = PushHelper.findPushInfo(context, pushBean.pushInfos);
        if (pushInfo != null) {
            getUseCaseCallback().onSuccess(new UpdateResult(null, pushInfo));
        }
        applyPushSettings(context, pushBean);
    }

    private void applyPushSettings(Application context, PushData pushBean) {
        // Without settings or switches, nothing here changes and previously stored values stay.
        if (context != null && pushBean.settings != null) {
            PushSettings settings = pushBean.settings;
            if (settings.switches != null) {
                SwitchSettings switches = settings.switches;
                SwitchItem smallspaceSetting = switches.smallSpace;
                // For smallSpace and bottomLeave, a missing item turns the feature off and a valid
                // item applies its open flag. An invalid item keeps the stored value.
                if (smallspaceSetting == null) {
                    DebugSettings.setSmallSpaceEnabled(context, false);
                } else if (PushHelper.isValid(smallspaceSetting)) {
                    DebugSettings.setSmallSpaceEnabled(context, switches.smallSpace.open);
                }
                SwitchItem bottomLeaveSetting = switches.bottomLeave;
                if (bottomLeaveSetting == null) {
                    DebugSettings.setBottomLeaveEnabled(context, false);
                } else if (PushHelper.isValid(bottomLeaveSetting)) {
                    DebugSettings.setBottomLeaveEnabled(context, switches.bottomLeave.open);
                }
                SwitchItem facebookDiscountSetting = switches.facebookDiscount;
                // facebookDiscount changes only when present and valid; otherwise the stored value
                // is kept.
                if (facebookDiscountSetting != null && PushHelper.isValid(facebookDiscountSetting)) {
                    PromotionConfig.setFacebookDiscountEnabled(AppContext.getContext(), switches.facebookDiscount.open);
                }
                SwitchItem onceDiscountSetting = switches.onceDiscount;
                // onceDiscount is written in every case: its open flag when present and valid,
                // else false.
                boolean onceDiscountOpened = onceDiscountSetting != null && PushHelper.isValid(onceDiscountSetting) ? switches.onceDiscount.open : false;
                PromotionConfig.setOnceDiscountEnabled(AppContext.getContext(), onceDiscountOpened);

                // adInterval holds the open flag passed to the useEffect setter and is then reused
                // for kp.
                boolean adInterval = false;
                SwitchItem useEffectSetting =switches.useEffect;
                // useEffect and kp are always written, falling back to false when missing or
                // invalid.
                if (useEffectSetting !=null && PushHelper.isValid(useEffectSetting)) {
                    adInterval = switches.useEffect.open;
                    PromotionConfig.setUseEffectEnabled(context, adInterval);
                } else {
                    PromotionConfig.setUseEffectEnabled(context, false);
                }

                SwitchItem kpSetting =switches.kp;
                if (kpSetting !=null && PushHelper.isValid(kpSetting)) {
                    adInterval = switches.kp.open;
                    AdConfigHelper.setKpEnabled(adInterval);
                } else {
                    AdConfigHelper.setKpEnabled(false);
                }

                SwitchItem memorySetting = switches.memory;
                // memory and continuous change only when present and valid; otherwise stored
                // values stay.
                if (memorySetting !=null && PushHelper.isValid(memorySetting)) {
                    DebugSettings.setMemoryEnabled(switches.memory.open );
                }

                SwitchItem continuousSetting = switches.continuous;
                if (continuousSetting !=null && PushHelper.isValid(continuousSetting)) {
                    DebugSettings.setContinuousEnabled(switches.continuous.open );
                }

                HomeBottomItem homeBottomSetting = switches.homeBottom;
                // For homeBottom, a missing or invalid item clears the stored item, and so does an
                // empty url. Otherwise the type string decides, with unparsable text read as 0.
                // Types other than 4 and 5 leave the stored item unchanged.
                if (homeBottomSetting != null && PushHelper.isValid(homeBottomSetting)) {
                    if (TextUtils.isEmpty(switches.homeBottom.url)) {
                        PromotionConfig.setHomeBottom(context, (HomeBottomItem) null);
                    } else {
                        int actionType = ParseUtils.parseInt(switches.homeBottom.type, 0);
                        // For type 4, the image is fetched synchronously at 35 dp, center-cropped
                        // and disk-cached. The item is stored only when the returned file exists,
                        // so a failed load keeps the old stored item.
                        if (actionType == 4) {
                            RequestOptions options = new RequestOptions()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .centerCrop()
                                    .override(DensityUtils.dp2px(context, 35f));
                            File file = GlideProxy.loadFileSync(switches.homeBottom.url, options);
                            if (file != null && file.exists()) {
                                PromotionConfig.setHomeBottom(context, switches.homeBottom);
                            }
                        } else if (actionType == 5) {
                            // For type 5, the web view controller preloads the item. With no
                            // stored item, preload starts at once without touching the store.
                            HomeBottomItem localHomeBottom = PromotionConfig.getHomeBottom(context);
                            if (localHomeBottom == null) {
                                //若本地没有相关内容，直接开始缓存
                                WebViewControl.getInstance().preload(switches.homeBottom);
                            } else {
                                // A stored item with an empty or different url is cleared and
                                // reloaded, unless the new item is already loading; a matching url
                                // leaves both untouched. For example, stored url A and new url B
                                // that is not loading clears the store and preloads B.
                                if ((TextUtils.isEmpty(localHomeBottom.url) || !localHomeBottom.url.equals(switches.homeBottom.url)) &&
                                        !WebViewControl.getInstance().isLoading(switches.homeBottom)) {
                                    PromotionConfig.setHomeBottom(context, (HomeBottomItem) null);
                                    //重新加载资源
                                    WebViewControl.getInstance().preload(switches.homeBottom);
                                }
                            }
                        }
                    }
                } else {
                    PromotionConfig.setHomeBottom(context, (HomeBottomItem) null);
                }

            }
        }
    }

    /**
     * 应用更新消息配置改变。
     */
    private void applyMessageConfig(MessageConfig response) {
        // A null config leaves the stored message untouched.
        if (response == null) {
            return;
        }
        Application context= (Application) AppContext.getContext();

        // The stored id guards the update: a config whose id matches the stored one is ignored, so
        // each message id is applied once.
        if (!AdConfigHelper.getMessageConfigId(context).equals(response.id)) {
            AdConfigHelper.setMessageConfigId(context,response.id);
            MessageConfig.Item adConfig = response.item;
            // The id is stored even when item is null, in which case title and content keep their
            // old values.
            if(adConfig!=null){
                // Outside the version range, title and content are blanked rather than kept, so
                // text from an earlier message id does not remain stored.
                if (CameraSupportUtils.isVersionMatched(adConfig.versionType, AppLaunchUtils.getAppVersion(), adConfig.minVersion, adConfig.maxVersion)){
                   AdConfigHelper.setMessageTitle(context,adConfig.title);
                   AdConfigHelper.setMessageContent(context,adConfig.content);
                } else{
                    AdConfigHelper.setMessageTitle(context,"");
                    AdConfigHelper.setMessageContent(context,"");
                }
            }
        }
    }
}
