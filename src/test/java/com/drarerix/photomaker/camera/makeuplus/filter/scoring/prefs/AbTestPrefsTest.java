/*
 * Checks AbTestPrefs and AbTestInfo against the SharedPreferences of the Robolectric application.
 * Two tests write an ab_info JSON into the other library's store and read back the device's codes
 * and active flag; the third writes through AbTestPrefs' put methods and reads the values back
 * through its getters and straight from the PREFS_NAME file. With a null context the getters must
 * return defaults.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.weltetix.camerabeauty.sweetcamera.setup.dialog.ABTestDataEnum;
import common.data.prefs.AbTestInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbTestPrefsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** What the AB testing library keeps for the device (its "renvozo_abtesting" store). */
    private void keepAbInfo(String json) {
        // commit, not apply, so the value is on disk before getCurrentCodes reads it.
        app.getSharedPreferences("renvozo_abtesting", Context.MODE_PRIVATE).edit().putString("ab_info", json).commit();
    }

    @Test
    public void theGroupOfTheDeviceIsReadBack() {
        keepAbInfo("{\"version\":1,\"ab_codes\":[{\"code\":" + ABTestDataEnum.MAKEUP_TEST.getCode()
                + ",\"count\":0},{\"code\":" + ABTestDataEnum.FILTER_B.getCode() + ",\"count\":2}]}");

        String current = AbTestPrefs.getCurrentCodes(app);
        List<ABTestDataEnum> makeupGroupsIn = new ArrayList<>();
        // Collects the entries of MAKEUP_REF's group whose code appears in the joined string; with
        // MAKEUP_TEST and FILTER_B stored, only MAKEUP_TEST belongs to that group.
        for (ABTestDataEnum entry : ABTestDataEnum.findABTestByGroupName(ABTestDataEnum.MAKEUP_REF.getGroupName())) {
            if (current.contains(String.valueOf(entry.getCode()))) {
                makeupGroupsIn.add(entry);
            }
        }

        // Codes come back in stored order, joined by a comma without spaces, and an entry with
        // count 0 is still listed.
        assertEquals(ABTestDataEnum.MAKEUP_TEST.getCode() + "," + ABTestDataEnum.FILTER_B.getCode(), current);
        assertEquals(1, makeupGroupsIn.size());
        assertEquals(ABTestDataEnum.MAKEUP_TEST, makeupGroupsIn.get(0));
        assertTrue(AbTestInfo.isActive(app));
    }

    @Test
    public void noGroupsWhenNothingOrSomethingUnreadableIsKept() {
        // Nothing stored and unreadable JSON both give an empty string, not null, and isActive
        // false.
        assertEquals("", AbTestPrefs.getCurrentCodes(app));
        assertFalse(AbTestInfo.isActive(app));

        keepAbInfo("{not json");
        assertEquals("", AbTestPrefs.getCurrentCodes(app));
        assertFalse(AbTestInfo.isActive(app));
    }

    @Test
    public void valuesAreKeptInTheAbTestPrefsFile() {
        Context context = app;
        AbTestPrefs.saveOnlineData(context, "{\"ab_codes\":[]}");
        AbTestPrefs.putInt(context, "slot", 3);
        AbTestPrefs.putBoolean(context, "joined", true);

        assertEquals("{\"ab_codes\":[]}", AbTestPrefs.getOnlineData(context));
        assertEquals(3, AbTestPrefs.getIntOrZero(context, "slot"));
        // getInt returns the caller's default for a missing key, while getIntOrZero falls back to
        // 0.
        assertEquals(7, AbTestPrefs.getInt(context, "missing", 7));
        assertTrue(AbTestPrefs.getBoolean(context, "joined"));
        assertEquals(3, context.getSharedPreferences(AbTestPrefs.PREFS_NAME, Context.MODE_PRIVATE).getInt("slot", 0));

        // With a null context the getters return defaults: an empty string, 0 even though 7 was
        // passed, and false.
        assertEquals("", AbTestPrefs.getOnlineData(null));
        assertEquals(0, AbTestPrefs.getInt(null, "slot", 7));
        assertFalse(AbTestPrefs.getBoolean(null, "joined"));
    }
}
