/*
 * Runs on each homepage display. It reports impression events and a page view to the statistics
 * libraries, toggles the analytics recorder, and prepares ads. The callback order is fixed: for
 * users without ad-free status, onError first receives ACTION_SHOW_AD. onSuccess then follows in
 * every case, and ad initialization runs after both.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import android.content.Context;

import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.LanguageUtil;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import core.app.ad.AdConfigManager;
import core.data.prefs.DebugSettings;
import app.core.base.AppContext;

/**
 * 上报首页显示
 */
public class HomepageStatTask extends UseCase<HomepageStatTask.HomepageInput,HomepageStatTask.HomepageResult> {

    /**
     * Application context captured at construction and reused for every statistics and settings
     * call.
     */
    private Context context;

    public HomepageStatTask() {
        this.context=AppContext.getContext();
    }

    private void reportHomepageShow(HomepageInput param) {
        // 统计主页加载
        StatisticsAgent.trackEvent("homepageappr");
        EventStatistics.logEvent(context, "ad_home_page_show", null);
        EventStatistics.logEvent(context, "home_impression");

        StatisticsAgent.trackPage("homepage");
        // The extra impression event is logged only for new users whose language is English.
        if(DebugSettings.isNewUser(context)&&LanguageUtil.getLanguage(context).equals("en")){
            EventStatistics.logEvent(context, "new_user_homepage_impression");
        }
        // If the recorder is idle, recording starts; otherwise the record time resets to 0 and the
        // recorder is marked as not recording.
        if (!AnalyticsManager.getInstance().isRecording()){
            AnalyticsManager.getInstance().startRecording();
        }else {
            AnalyticsManager.getInstance().setRecordTime(0L);
            AnalyticsManager.getInstance().setRecording(false);
        }
    }

    private void initAdIfNeeded() {
        if (AdConfigManager.needsInit(context)) {
            AdConfigManager.getInstance().init(context);
        }
    }


    @Override
    protected void executeUseCase(HomepageInput param) {
        if (!DebugSettings.isAdFree(context)) {
            // ACTION_SHOW_AD, value 3, travels through onError as a code for the caller and does
            // not end the task.
            getUseCaseCallback().onError(HomepageResult.ACTION_SHOW_AD);
        }

        reportHomepageShow(param);

        getUseCaseCallback().onSuccess(new HomepageResult());

        // Ad setup runs after the success callback, so the caller is notified before any init work
        // starts.
        initAdIfNeeded();
    }

    public static class HomepageInput implements RequestValues {

        private boolean firstLaunch;

        public HomepageInput(boolean firstLaunch) {
            this.firstLaunch = firstLaunch;
        }

        public boolean getFirstLaunch() {
            return firstLaunch;
        }
    }

    public static class HomepageResult implements ResponseValue {

        public static final int ACTION_SHOW_AD = 3;

        HomepageResult() {
        }
    }
}
