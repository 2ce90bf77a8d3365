package com.elrovio.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CameraSupportUtilsTest {

    /** Versions compare part by part as numbers; control 0 takes every version, empty bounds are open. */
    @Test
    public void versionRanges() {
        assertTrue(CameraSupportUtils.isVersionMatched(0, "1.0", "9.0", "9.9"));
        assertTrue(CameraSupportUtils.isVersionMatched(1, "1.10.0", "1.9", "2.0"));
        assertFalse(CameraSupportUtils.isVersionMatched(1, "1.8.5", "1.9", "2.0"));
        assertFalse(CameraSupportUtils.isVersionMatched(1, "2.0.1", "1.9", "2.0"));
        assertTrue(CameraSupportUtils.isVersionMatched(1, "5.0", "1.9", ""));
        assertFalse(CameraSupportUtils.isVersionMatched(1, "", "1.9", "2.0"));
    }
}
