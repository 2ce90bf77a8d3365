/*
 * Tests ProcessChecker.needProcess, which decides whether an AR video still needs the premium
 * step, against one subscriber-only material registered in ArMaterialRepository. The material
 * counts whether it is the video's current id or one of the ids recorded during capture. A saved
 * paid record, an active subscription or a rewarded video lifts the need. A locked filter in the
 * video keeps the need even after a reward, and a null video needs nothing.
 */
package com.elrovio.util.delegate.process;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.base.AppContext;

import com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.arGroup.ArMaterialRepository;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.jalvilin.palte.bean.ArMaterial;
import com.jalvilin.palte.bean.ArMaterialGroup;
import com.jalvilin.palte.bean.ArMaterialPaidInfo;
import com.jalvilin.palte.bean.Filter;

import core.data.prefs.AdSwitchHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The purchase rule in front of saving an AR video (ConfirmSweetARActivity's save runs the premium step when it holds). */
@RunWith(RobolectricTestRunner.class)
public class ProcessCheckerTest {

    /**
     * This number is used both for the registered material and for every video built here.
     */
    private static final int SUBSCRIBER_AR = 501;

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void oneSubscriberMaterial() {
        AppContext.init(context);
        // The repository holds only this material, marked subscriber-only, alone in group 1.
        ArMaterial material = new ArMaterial();
        material.setNumber(SUBSCRIBER_AR);
        material.setSubscriberAr(true);
        ArMaterialGroup group = new ArMaterialGroup();
        group.setNumber(1);
        group.setMaterials(Collections.singletonList(material));
        ArMaterialRepository.getInstance().setGroups(Collections.singletonList(group));
        // its group of downloaded materials is posted: delivered here, or the next test never gets one
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds video info whose current material id is the given one; every other field keeps its
     * default.
     */
    private static ArAnalyAgent.ArVideoInfo video(int materialId) {
        ArAnalyAgent.ArVideoInfo info = new ArAnalyAgent.ArVideoInfo();
        info.setArMaterialId(materialId);
        return info;
    }

    @Test
    public void aSubscriberMaterialNeedsThePremiumStepUntilBoughtOrSubscribed() {
        assertTrue(ProcessChecker.Companion.needProcess(video(SUBSCRIBER_AR)));

        // the materials used while recording count, not only the last one
        ArAnalyAgent.ArVideoInfo switched = video(0);
        // Current id 0 matches no material, so only the recorded-ids list names the subscriber
        // material.
        switched.setArMaterialIds(Collections.singletonList((long) SUBSCRIBER_AR));
        assertTrue(ProcessChecker.Companion.needProcess(switched));

        ArMaterialPaidInfo paid = new ArMaterialPaidInfo();
        paid.setMaterialNumber(SUBSCRIBER_AR);
        paid.setIsPaid(ArMaterialPaidInfo.PAID);
        // Once a PAID record is saved for this number, the same video no longer needs the premium
        // step.
        ArMaterialRepository.getInstance().save(paid);
        assertFalse(ProcessChecker.Companion.needProcess(video(SUBSCRIBER_AR)));
    }

    @Test
    public void aSubscriptionOrARewardedVideoLetsTheMaterialThrough() {
        ArAnalyAgent.ArVideoInfo rewarded = video(SUBSCRIBER_AR);
        rewarded.setVideoReward(true);
        assertFalse(ProcessChecker.Companion.needProcess(rewarded));

        // The subscription expiry is set one minute ahead, so it is active for the rest of the
        // test.
        AdSwitchHelper.setSubsExpireTime(context, System.currentTimeMillis() + 60_000);
        assertFalse(ProcessChecker.Companion.needProcess(video(SUBSCRIBER_AR)));
    }

    @Test
    public void aLockedFilterNeedsThePremiumStepEvenAfterARewardedVideo() {
        Filter locked = new Filter();
        locked.setLockState(1);
        ArAnalyAgent.ArVideoInfo info = video(0);
        info.setVideoReward(true);
        info.setUseFilters(Collections.singletonList(locked));
        // Lock state 1 counts as locked here, and the video reward does not cover filters.
        assertTrue(ProcessChecker.Companion.needProcess(info));

        assertFalse(ProcessChecker.Companion.needProcess(null));
    }
}
