package com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbTestPrefsTest {

    @Test
    public void valuesAreKeptInTheAbTestPrefsFile() {
        Context context = RuntimeEnvironment.getApplication();
        AbTestPrefs.saveOnlineData(context, "{\"ab_codes\":[]}");
        AbTestPrefs.putInt(context, "slot", 3);
        AbTestPrefs.putBoolean(context, "joined", true);

        assertEquals("{\"ab_codes\":[]}", AbTestPrefs.getOnlineData(context));
        assertEquals(3, AbTestPrefs.getIntOrZero(context, "slot"));
        assertEquals(7, AbTestPrefs.getInt(context, "missing", 7));
        assertTrue(AbTestPrefs.getBoolean(context, "joined"));
        assertEquals(3, context.getSharedPreferences(AbTestPrefs.PREFS_NAME, Context.MODE_PRIVATE).getInt("slot", 0));

        assertEquals("", AbTestPrefs.getOnlineData(null));
        assertEquals(0, AbTestPrefs.getInt(null, "slot", 7));
        assertFalse(AbTestPrefs.getBoolean(null, "joined"));
    }
}
