/*
 * Runs ListDiff over small string lists with a matcher that rejects "x" and matches by equality,
 * checking which old items are kept and which new ones are added.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data.diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ListDiffTest {

    /** Keeps the old items that are not "x" and matches items by equality. */
    private final DiffResult.Matcher2<String> matcher = new DiffResult.Matcher2<String>() {
        @Override
        public boolean accept(String e) {
            return !"x".equals(e);
        }

        @Override
        public boolean matches(String e1, String e2) {
            return e1.equals(e2);
        }
    };

    @Test
    public void keepsAcceptedOldItemsAndAddsUnmatchedNewOnes() {
        // Trace: old a, x, b loses x to accept; new b matches the kept b, so only c is added.
        ListDiff<String> diff = new ListDiff<>(Arrays.asList("a", "x", "b"), Arrays.asList("b", "c"), matcher);

        assertEquals(Arrays.asList("a", "b"), diff.getFiltered());
        assertEquals(Collections.singletonList("c"), diff.getAdded());
    }

    @Test
    public void emptyOldListGivesNoResultEvenWithNewItems() {
        // Both getters return null here rather than empty lists, so callers must check for null.
        ListDiff<String> diff = new ListDiff<>(Collections.<String>emptyList(), Arrays.asList("a"), matcher);

        assertNull(diff.getFiltered());
        assertNull(diff.getAdded());
    }

    @Test
    public void noAcceptedOldItemLeavesFilteredNull() {
        List<String> old = Collections.singletonList("x");
        // Null is accepted as the new list; with every old item rejected, both results stay null.
        ListDiff<String> diff = new ListDiff<>(old, null, matcher);

        assertNull(diff.getFiltered());
        assertNull(diff.getAdded());
    }
}
