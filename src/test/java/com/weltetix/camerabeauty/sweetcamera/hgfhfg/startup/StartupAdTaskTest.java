/*
 * Runs StartupAdTask through the shared UseCaseHandler as the splash would, collecting every
 * callback it makes: a success maps to -1 and an error to its state code. The tests set a
 * preference and the params, then check the count and the last of the answers.
 */
package com.weltetix.camerabeauty.sweetcamera.hgfhfg.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCaseHandler;
import com.elrovio.push.NotificationBarPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import core.data.prefs.DebugSettings;

/** The startup check of the splash: whether a startup ad may show, or where the page goes without one. */
@RunWith(RobolectricTestRunner.class)
public class StartupAdTaskTest {

    /** Runs the task as the splash does and returns its answers: the states it reports, -1 for "an ad may show". */
    private static List<Integer> run(StartupAdTask.StartupParams params) throws InterruptedException {
        final List<Integer> answers = new ArrayList<>();
        UseCaseHandler.getInstance().execute(new StartupAdTask(), params,
                new UseCase.UseCaseCallback<StartupAdTask.StartupState>() {
                    @Override
                    public void onSuccess(StartupAdTask.StartupState response) {
                        answers.add(-1);
                    }

                    @Override
                    public void onError(Integer state) {
                        answers.add(state);
                    }
                });
        // Polls in 20 ms steps, draining the main looper each time. It runs at least 100 steps,
        // about two seconds, to catch late extra answers, then stops at the first answer, or after
        // 1500 steps, about thirty seconds, if none comes.
        for (int i = 0; i < 1500 && (i < 100 || answers.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers;
    }

    @Test
    public void aWarmStartSkippingTheAdGoesHome() throws InterruptedException {
        // The skip_startup_ad preference is set before the task runs, so a warm start must answer
        // STATE_HOME exactly once.
        DebugSettings.putBoolean(RuntimeEnvironment.getApplication(), "skip_startup_ad", true);
        List<Integer> answers = run(new StartupAdTask.StartupParams(null, false, true));
        assertEquals(1, answers.size());
        assertEquals(StartupAdTask.StartupState.STATE_HOME, (int) answers.get(0));
    }

    @Test
    public void aPushShowsNoStartupAd() throws InterruptedException {
        // An activity is set up first so that one is resumed while the task runs.
        Robolectric.buildActivity(Activity.class).setup();
        List<Integer> answers = run(new StartupAdTask.StartupParams(new NotificationBarPush(), true, true));
        // Several answers may come, but none may be a success, and the last must be STATE_SPLASH.
        assertTrue(answers.toString(), !answers.isEmpty() && !answers.contains(-1));
        assertEquals(StartupAdTask.StartupState.STATE_SPLASH, (int) answers.get(answers.size() - 1));
    }
}
