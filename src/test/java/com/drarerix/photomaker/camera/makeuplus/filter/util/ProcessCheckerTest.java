/*
 * Under Robolectric the running process is named after the application's package, so
 * ProcessChecker must count it as the main process and not as the LoadDex one.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessCheckerTest {

    @Test
    public void tellsTheMainProcessFromTheDexProcess() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("com.drarerix.photomaker.camera.makeuplus.filter", ProcessChecker.getCurrentProcessName(context));
        assertTrue(ProcessChecker.isMainProcess(context));
        assertFalse(ProcessChecker.isLoadDexProcess(context));
    }
}
