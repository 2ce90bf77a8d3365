/*
 * Checks that a FilterRecordStore subclass keeps added ids in order, drops a repeated id, and
 * ignores an add made before load. It also checks that the ids are written to a preference that a
 * fresh store's load reads back, and that clearing through FilterStoreRegistry empties what the
 * next store loads. Adds complete on other threads, so the test polls the item count before each
 * following add.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.util.common.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterRecordStoreTest {

    /** Ids kept as one comma-separated string. */
    static class IdStore extends FilterRecordStore<String> {
        IdStore() {
            // These are the same prefs file and key that the assertion reads through PrefsUtils.
            super("ad_filter", "shown_ids");
        }

        @Override
        String serialize(List<String> value) {
            return String.join(",", value);
        }

        @Override
        List<String> deserialize(String value) {
            // The ids are copied into an ArrayList so the returned list can grow, which the
            // fixed-size Arrays.asList view cannot.
            return new ArrayList<>(Arrays.asList(value.split(",")));
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** The item and its prefs write are made under the write lock that getItems waits for. */
    private static void waitForSize(FilterRecordStore<?> store, int size) throws InterruptedException {
        // Waits.until returns quietly after its minute even if the size is never reached; the
        // assertions below then report the failure.
        Waits.until(() -> store.getItems().size() >= size);
    }

    @Test
    public void itemsAddedAfterLoadAreStoredAndLoadedByTheNextStore() throws Exception {
        IdStore store = new IdStore();
        store.addItem(context, "dropped");
        store.load(context);
        store.addItem(context, "a1");
        waitForSize(store, 1);
        store.addItem(context, "b2");
        waitForSize(store, 2);
        // A repeated a1 changes no size to wait on, so a fixed sleep gives it time to land before
        // the check shows it was not added.
        store.addItem(context, "a1");
        Thread.sleep(100);

        assertEquals(Arrays.asList("a1", "b2"), store.getItems());
        assertEquals("a1,b2", PrefsUtils.getString(context, "ad_filter", "shown_ids"));

        IdStore next = new IdStore();
        next.load(context);
        assertEquals(Arrays.asList("a1", "b2"), next.getItems());

        FilterStoreRegistry.getInstance().register("ad", next);
        // Clear goes through the registry's lookup of "ad", which must hand back the store just
        // registered.
        FilterStoreRegistry.getInstance().getStore("ad").clear(context);
        IdStore afterClear = new IdStore();
        afterClear.load(context);
        assertTrue(afterClear.getItems().isEmpty());
    }
}
