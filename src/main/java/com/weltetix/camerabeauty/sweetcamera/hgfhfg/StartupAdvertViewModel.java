package com.weltetix.camerabeauty.sweetcamera.hgfhfg;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.push.NotificationBarPush;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.startup.StartupAdTask;
import com.drarerix.photomaker.camera.makeuplus.filter.base.BaseVm;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler;

import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;

/**
 * View model of the splash page: runs the startup ad check and tells the page where to go next
 * (welcome, onboarding, camera or home) through its events.
 */
public class StartupAdvertViewModel extends BaseVm {

    /** Marks that the first-run page (welcome or onboarding) has been chosen once. */
    private static final String KEY_FIRST_RUN_ROUTED = "startup_first_run_routed";

    private final MutableLiveData<Integer> startupStateEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    private final MutableLiveData<String> browserUrlEvent = new MutableLiveData<>();
    private final MutableLiveData<String> webPageUrlEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> webPageResumeEvent = new MutableLiveData<>();
    private final MutableLiveData<String> skipTextEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAdShadowEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showBottomSkipEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTopSkipEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> nextPageEvent = new MutableLiveData<>();
    private final MutableLiveData<NotificationBarPush> pushEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openCameraEvent = new MutableLiveData<>();
    private final MutableLiveData<String> schemeUrlEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> skipEnabledEvent = new MutableLiveData<>();
    private final MutableLiveData<View> adLayoutEvent = new MutableLiveData<>();
    private final MutableLiveData<String> subscribeEvent = new MutableLiveData<>();

    private NotificationBarPush push;
    private boolean coldStart = true;
    private boolean adShown;
    private boolean routed;

    /** Back from the ad's web page (false): the ad is over, go on. */
    private final Observer<Boolean> webPageResumeObserver = resumed -> {
        if (resumed != null && !resumed) {
            skipAd();
        }
    };

    public StartupAdvertViewModel(@NonNull Application application) {
        super(application);
        webPageResumeEvent.observeForever(webPageResumeObserver);
    }

    /**
     * Reads the push carried by the launch intent and runs the startup ad check; its result comes
     * back through the startup state event.
     */
    public void handleIntent(Intent intent) {
        if (intent != null) {
            try {
                push = (NotificationBarPush) intent.getSerializableExtra("EXTRA_SCHEME");
            } catch (Exception e) {
                push = null;
            }
            coldStart = (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0;
        }
        StartupAdTask.StartupParams params = new StartupAdTask.StartupParams(push, coldStart, !AdSwitchHelper.isAdFree());
        UseCaseHandler.getInstance().execute(new StartupAdTask(), params,
                new UseCase.UseCaseCallback<StartupAdTask.StartupState>() {
                    @Override
                    public void onSuccess(StartupAdTask.StartupState response) {
                        // An ad may be shown: the skip control appears and the page waits for
                        // the ad to end (skipAd).
                        adShown = true;
                        showTopSkipEvent.postValue(true);
                        skipEnabledEvent.postValue(true);
                    }

                    @Override
                    public void onError(Integer state) {
                        startupStateEvent.postValue(state);
                    }
                });
    }

    /**
     * Ends the ad and leaves for the next page; a first-run subscriber, who would get the welcome
     * page, goes home from here.
     */
    public void skipAd() {
        if (route()) {
            nextPageEvent.postValue(true);
        }
    }

    /**
     * Picks the page after the splash, once: a push goes home with the push; the first run goes
     * to the onboarding (ending on the subscription page) or, for a subscriber, to the welcome;
     * then the camera when it is set as the start page; else home.
     * Returns true when the welcome page is to be opened by the caller.
     */
    boolean route() {
        if (routed) {
            return false;
        }
        routed = true;
        if (push != null) {
            pushEvent.postValue(push);
            return false;
        }
        Application app = getApplication();
        if (!DebugSettings.getBoolean(app, KEY_FIRST_RUN_ROUTED, false)) {
            DebugSettings.putBoolean(app, KEY_FIRST_RUN_ROUTED, true);
            if (AdSwitchHelper.isVip()) {
                return true;
            }
            DebugSettings.setIntroPending(true);
            nextPageEvent.postValue(true);
            return false;
        }
        if (DebugSettings.isCameraStartupEnabled(app)) {
            openCameraEvent.postValue(true);
            return false;
        }
        nextPageEvent.postValue(true);
        return false;
    }

    /** True when leaving the page must run the exit cleanup: a plain cold start. */
    public boolean isCleanupRequired() {
        return coldStart && push == null;
    }

    /** True while a startup ad is on screen. */
    public boolean isCleanupRequiredForAd() {
        return adShown;
    }

    @Override
    protected void onCleared() {
        webPageResumeEvent.removeObserver(webPageResumeObserver);
        super.onCleared();
    }

    public MutableLiveData<Integer> getStartupStateEvent() {
        return startupStateEvent;
    }

    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public MutableLiveData<String> getBrowserUrlEvent() {
        return browserUrlEvent;
    }

    public MutableLiveData<String> getWebPageUrlEvent() {
        return webPageUrlEvent;
    }

    public MutableLiveData<Boolean> getWebPageResumeEvent() {
        return webPageResumeEvent;
    }

    public MutableLiveData<String> getSkipTextEvent() {
        return skipTextEvent;
    }

    public MutableLiveData<Boolean> getShowAdShadowEvent() {
        return showAdShadowEvent;
    }

    public MutableLiveData<Boolean> getShowBottomSkipEvent() {
        return showBottomSkipEvent;
    }

    public MutableLiveData<Boolean> getShowTopSkipEvent() {
        return showTopSkipEvent;
    }

    public MutableLiveData<Boolean> getNextPageEvent() {
        return nextPageEvent;
    }

    public MutableLiveData<NotificationBarPush> getPushEvent() {
        return pushEvent;
    }

    public MutableLiveData<Boolean> getOpenCameraEvent() {
        return openCameraEvent;
    }

    public MutableLiveData<String> getSchemeUrlEvent() {
        return schemeUrlEvent;
    }

    public MutableLiveData<Boolean> getSkipEnabledEvent() {
        return skipEnabledEvent;
    }

    public MutableLiveData<View> getAdLayoutEvent() {
        return adLayoutEvent;
    }

    public MutableLiveData<String> getSubscribeEvent() {
        return subscribeEvent;
    }
}
