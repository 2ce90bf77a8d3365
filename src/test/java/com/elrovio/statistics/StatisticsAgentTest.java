package com.elrovio.statistics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Statistics events are recorded only once statistics are on: at the start outside the GDPR region, else once the user accepts the terms. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAgentTest {

    @Test
    public void eventsWaitForTheUsersConsent() throws Exception {
        // the app's start turns statistics on outside the GDPR region; this user is taken as one who has not accepted yet
        Waits.until(() -> StatisticsConfig.getInstance().isEnabled());
        StatisticsConfig.getInstance().setEnabled(false);

        StatisticsAgent.logEvent("before_consent");
        StatisticsManager.getInstance().init(RuntimeEnvironment.getApplication());
        StatisticsAgent.logEvent("privacy_yes");

        assertFalse(ShadowLog.getLogsForTag("StatisticsAgent").stream().anyMatch(log -> log.msg.startsWith("before_consent")));
        assertTrue(ShadowLog.getLogsForTag("StatisticsAgent").stream().anyMatch(log -> log.msg.startsWith("privacy_yes")));
    }
}
