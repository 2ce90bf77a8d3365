package com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.data.prefs.AbTestInfo;

/** The AB groups this device is in, as the AB test screens read them back. */
@RunWith(RobolectricTestRunner.class)
public class AbTestPrefsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** What the AB testing library keeps for the device (its "renvozo_abtesting" store). */
    private void keepAbInfo(String json) {
        app.getSharedPreferences("renvozo_abtesting", Context.MODE_PRIVATE).edit().putString("ab_info", json).commit();
    }

    @Test
    public void theGroupOfTheDeviceIsReadBack() {
        keepAbInfo("{\"version\":1,\"ab_codes\":[{\"code\":" + ABTestDataEnum.MAKEUP_TEST.getCode()
                + ",\"count\":0},{\"code\":" + ABTestDataEnum.FILTER_B.getCode() + ",\"count\":2}]}");

        String current = AbTestPrefs.getCurrentCodes(app);
        List<ABTestDataEnum> makeupGroupsIn = new ArrayList<>();
        for (ABTestDataEnum entry : ABTestDataEnum.findABTestByGroupName(ABTestDataEnum.MAKEUP_REF.getGroupName())) {
            if (current.contains(String.valueOf(entry.getCode()))) {
                makeupGroupsIn.add(entry);
            }
        }

        assertEquals(ABTestDataEnum.MAKEUP_TEST.getCode() + "," + ABTestDataEnum.FILTER_B.getCode(), current);
        assertEquals(1, makeupGroupsIn.size());
        assertEquals(ABTestDataEnum.MAKEUP_TEST, makeupGroupsIn.get(0));
        assertTrue(AbTestInfo.isActive(app));
    }

    @Test
    public void noGroupsWhenNothingOrSomethingUnreadableIsKept() {
        assertEquals("", AbTestPrefs.getCurrentCodes(app));
        assertFalse(AbTestInfo.isActive(app));

        keepAbInfo("{not json");
        assertEquals("", AbTestPrefs.getCurrentCodes(app));
        assertFalse(AbTestInfo.isActive(app));
    }
}
