package com.beldalor.uuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class HomeDeepLinkAnalyzeTest {

    private final HomeDeepLinkAnalyze analyze = HomeDeepLinkAnalyze.Companion.getInstance();

    @After
    public void tearDown() {
        analyze.clear();
    }

    /** A filter link becomes its function id and the filter with the link's source label. */
    @Test
    public void filterLinkBecomesItsFunctionAndFilterSource() {
        analyze.analyze("selfie://filter?id=12&source=push");

        assertEquals(12, analyze.getGoFunctionId());
        assertEquals(new Pair<>(12, "push"), analyze.getDeepLinkFilter());
    }

    /** A link without a function id replaces the last one with nothing. */
    @Test
    public void linkWithoutAnIdClearsThePreviousTarget() {
        analyze.analyze("selfie://filter?id=12");

        assertFalse(analyze.analyze("selfie://camera"));
        assertEquals(0, analyze.getGoFunctionId());
        assertNull(analyze.getDeepLinkFilter());
    }
}
