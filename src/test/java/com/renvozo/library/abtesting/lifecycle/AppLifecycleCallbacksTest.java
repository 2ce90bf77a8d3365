/*
 * Checks the app-wide start, resume, pause and stop hooks against Robolectric activities. A
 * subclass records each hook into a list while activities are set up, paused, stopped and
 * destroyed. The list must show that the app hooks fire only when the first activity appears and
 * when the last one stops.
 */
package com.renvozo.library.abtesting.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleCallbacksTest {

    @Test
    public void appStateFollowsTheFirstAndLastActivity() {
        List<String> events = new ArrayList<>();
        // The instance is not kept; the test relies on its constructor registering it with the
        // application, so the hooks below fire as the activities move.
        new AppLifecycleCallbacks(RuntimeEnvironment.getApplication()) {
            @Override
            public void onAppStart() {
                events.add("start");
            }

            @Override
            public void onAppResume(Activity activity) {
                super.onAppResume(activity);
                events.add("resume");
            }

            @Override
            public void onAppPause() {
                events.add("pause");
            }

            @Override
            public void onAppStop() {
                events.add("stop");
            }
        };

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still shown, so closing the first records nothing; the bar marks
        // that point in the list.
        first.pause().stop().destroy();
        events.add("|");
        second.pause().stop();
        second.destroy();
        // A fresh activity after all others have stopped starts and resumes the app again.
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals("[start, resume, |, pause, stop, start, resume]", events.toString());
        // Mode 0 is Context.MODE_PRIVATE; a positive last_request time must have been stored once
        // the app resumed.
        long lastRequest = RuntimeEnvironment.getApplication()
                .getSharedPreferences("renvozo_abtesting", 0).getLong("last_request", 0);
        assertTrue(lastRequest > 0);
    }
}
