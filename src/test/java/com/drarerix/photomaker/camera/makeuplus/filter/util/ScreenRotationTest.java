/*
 * Plain JUnit checks of ScreenRotation's angle-to-name mapping and its same-band comparison,
 * needing no Android runtime.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScreenRotationTest {

    @Test
    public void namesTheOrientationOfEachBand() {
        assertEquals("Normal", ScreenRotation.getOrientationName(10));
        assertEquals("Normal", ScreenRotation.getOrientationName(350));
        assertEquals("Right", ScreenRotation.getOrientationName(90));
        assertEquals("Upsidedown", ScreenRotation.getOrientationName(180));
        assertEquals("Left", ScreenRotation.getOrientationName(270));
        assertEquals("Left", ScreenRotation.getOrientationName(45));
    }

    @Test
    public void comparesAnglesByBand() {
        assertTrue(ScreenRotation.sameOrientation(50, 130));
        assertTrue(ScreenRotation.sameOrientation(10, 340));
        // 135 and 136 fall on opposite sides of a band edge, while 50 and 130, 80 degrees apart,
        // share one band. 10 and 340 share a band across the wrap past 360.
        assertFalse(ScreenRotation.sameOrientation(135, 136));
    }
}
