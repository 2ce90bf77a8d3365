/*
 * Checks when AbTestItem.tryShow lets its dialog through, using items built from the online model
 * with a given NumS and WeightS and wrapped in an AiBeautyItem config. The boolean argument
 * selects a variant whose count is kept apart from the other. The AbTestPrefs singleton is reset
 * before and after each test so every test uses its own application.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.scoring.items.ai.AiBeautyItem;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbTestItemTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** AbTestPrefs keeps the first context it is given; each test starts with this test's application. */
    @Before
    @After
    public void forgetPrefs() throws Exception {
        Field instance = AbTestPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private AbTestItem item(int randomCount, int weight) {
        // Fully qualified because the net model class has the same simple name as the class under
        // test.
        com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem online =
                new com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem();
        online.setNumS(randomCount);
        online.setWeightS(weight);
        AiBeautyItem config = new AiBeautyItem();
        config.setItem(online);
        return new AbTestItem(config);
    }

    @Test
    public void theScoreDialogWaitsForItsTurnAndShowsOnce() {
        AbTestItem item = item(3, 100);
        // With NumS 3 and weight 100, the first two calls are refused and the third lets the
        // dialog through.
        assertFalse(item.tryShow(context, false));
        assertFalse(item.tryShow(context, false));
        assertTrue(item.tryShow(context, false));
        // The beauty variant keeps its own count.
        assertFalse(item.tryShow(context, true));

        // Setting the stored count for the non-beauty variant back to 1 makes the next call refuse
        // again.
        AbTestItem.storeShowCount(item, context, 1, false);
        assertFalse(item.tryShow(context, false));
    }

    @Test
    public void aWeightOfNothingNeverLetsItThrough() {
        // With weight 0, every one of three calls is refused even though NumS is 1.
        AbTestItem item = item(1, 0);
        for (int i = 0; i < 3; i++) {
            assertFalse(item.tryShow(context, false));
        }
    }
}
