/*
 * Decides at launch whether the startup ad screen should appear, and reports the decision through
 * the use-case callback. onSuccess with an empty StartupState means show the ad. onError carries
 * one of the STATE_ codes, telling the caller to go home, wait, or show the splash. StartupParams
 * supplies the push, the cold-start flag and the ad flag, and executeUseCase weighs them against
 * debug settings, the top activity and the SDK's launch-slot check.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg.startup;

import android.app.Activity;
import android.content.Context;

import com.weltetix.camerabeauty.sweetcamera.hgfhfg.StartupHelper;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.AnalyticsManager;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.StartupWaitChecker;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.drarerix.photomaker.camera.makeuplus.filter.ActivityTracker;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import app.core.base.AppContext;
import app.ui.base.config.AdCondition;
import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;
import app.ui.base.launch.StartupBypass;

public class StartupAdTask extends UseCase<StartupAdTask.StartupParams, StartupAdTask.StartupState> {

    @Override
    protected void executeUseCase(StartupParams requestValues) {
        Context context = AppContext.getContext();
        // Only a non-cold start can take the debug skip path, which resets the analytics start
        // time and started flag before routing straight to STATE_HOME.
        if (!requestValues.isColdStart() && DebugSettings.isSkipStartupAd(context)) {
            new StartupBypass().apply(context);
            AnalyticsManager.getInstance().setStartTime(0L);
            AnalyticsManager.getInstance().setStarted(false);
            getUseCaseCallback().onError(StartupState.STATE_HOME);
            return;
        }

        DebugSettings.markEvent("bp_app_start");

        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // With no live top activity the method returns without any callback, so the caller gets
        // neither success nor error.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        EventStatistics.logEvent(context, "ad_start_page_show",
                null);
        StatisticsAgent.logEvent("ad_start_page_show");

        StartupHelper startupHelper = new StartupHelper();

        // This call does not return, so execution continues and a second callback follows (success
        // or STATE_SPLASH); a caller can receive STATE_WAIT and then a final result.
        if (!StartupWaitChecker.isReady(context)) {
            getUseCaseCallback().onError(StartupState.STATE_WAIT);
        }

        // prepare must run before isHandled is read in the condition below, since that flag
        // decides whether the ad path is open.
        startupHelper.prepare(activity, requestValues.shouldShowAd());

        // The startup ad is only shown when the app was not opened from a push
        if (!startupHelper.isHandled() &&
                (HWBusinessSDK.isNeedShowStartupAd(context
                                .getString(R.string.ad_slot_launch_ad),
                        false))
                && getRequestValues().getPush() == null && (!AdSwitchHelper.isSwitchOn() ||
                AdCondition.isMet()) ) {
            // An empty StartupState is the only success signal; the numeric codes travel only
            // through onError.
            getUseCaseCallback().onSuccess(new StartupState());
        } else {
            getUseCaseCallback().onError(StartupState.STATE_SPLASH);
        }
    }


    public static class StartupParams implements UseCase.RequestValues {

        private NotificationBarPush notificationPush;

        private boolean coldStart;

        private boolean showAd;

        public StartupParams(NotificationBarPush notificationBarPush, boolean coldStart, boolean
                showAd) {
            this.notificationPush = notificationBarPush;
            this.coldStart = coldStart;
            this.showAd = showAd;
        }

        public NotificationBarPush getPush() {
            return notificationPush;
        }

        public boolean isColdStart() {
            return coldStart;
        }

        public boolean shouldShowAd() {
            return showAd;
        }
    }


    /**
     * Carries no data itself; its int constants are what callers pass to and read from onError (1
     * home, 2 splash, 3 wait).
     */
    public static class StartupState implements ResponseValue {

        public static final int STATE_HOME = 1;

        public static final int STATE_SPLASH = 2;

        public static final int STATE_WAIT = 3;

        public StartupState() {

        }
    }
}
