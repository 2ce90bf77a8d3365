/*
 * Tests ArPopWindowManager and ArAdvertLoader, where every cache and loader built here reads and
 * writes the same stored field. Because of that, a manager built later sees whatever an earlier
 * manager or the loader saved. Each test checks persistence by building a new manager and querying
 * it, so state passes between objects only through the saved JSON.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;
import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AR pop windows kept in the advert cache, found by material and removed again. */
@RunWith(RobolectricTestRunner.class)
public class ArPopWindowManagerTest {

    /** One stored copy of the JSON, as the preference behind the real caches holds it. */
    private String stored = "";

    /**
     * Each call makes a new AdvertCache, but all of them share stored.
     */
    private AdvertCache<ArPopWindowData> cache() {
        return new AdvertCache<ArPopWindowData>(RuntimeEnvironment.getApplication()) {
            @Override
            String getCachedJson(Context context) {
                return stored;
            }

            @Override
            void saveCachedJson(Context context, String json) {
                stored = json;
            }
        };
    }

    @Test
    public void aStoredPopWindowIsFoundByAnotherManagerAndRemoved() {
        ArPopWindowData data = new Gson().fromJson("{\"hash\":\"h1\",\"popWindows\":["
                + "{\"id\":1,\"popup_picture\":\"a.png\",\"materialList\":[{\"material_number\":5}]},"
                + "{\"id\":2,\"popup_picture\":\"b.png\",\"materialList\":[{\"material_number\":5},{\"material_number\":7}]}]}",
                ArPopWindowData.class);
        // Material 5 is in both windows, and the assertion below expects lookup by 5 to return id
        // 2, the later entry.
        new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).setResult(data);

        ArPopWindowManager other = new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache());
        assertEquals(2, other.getPopWindowByMaterial(5).getId());
        assertEquals("b.png", other.getPopWindowByMaterial(7).getPopupPicture());
        assertNull(other.getPopWindowByMaterial(9));

        // Removing window 2 leaves window 1 as the only holder of material 5. A new manager
        // therefore finds id 1 for material 5 and nothing for material 7.
        other.removePopWindow(other.getPopWindowByMaterial(7));
        ArPopWindowManager third = new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache());
        assertEquals(1, third.getPopWindowByMaterial(5).getId());
        assertNull(third.getPopWindowByMaterial(7));
    }

    @Test
    public void nothingIsFoundWhenTheStoreIsEmptyOrUnreadable() {
        // Stored is still the empty string here, and next it holds malformed JSON; both cases must
        // yield null, since any throw fails the test.
        assertNull(new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).getPopWindowByMaterial(5));

        stored = "{broken";
        assertNull(new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).getPopWindowByMaterial(5));
    }

    /**
     * A pop window response, as the loader gets it from the server: null entries and other versions' windows are
     * dropped, the kept windows' materials are set to show again, and a response without a list stores nothing.
     */
    @Test
    public void aResponseKeepsItsValidPopWindowsAndResetsTheirMaterials() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each hook the loader needs is overridden: loadAdverts does nothing, the request time and
        // hash read back as 0 and empty, and the cached JSON goes to stored.
        ArAdvertLoader loader = new ArAdvertLoader() {
            @Override public void loadAdverts(Context context, int materialNumber) { }
            @Override int getLastRequestTime() { return 0; }
            @Override String getCachedJson(Context context) { return stored; }
            @Override void setLastRequestTime(long time) { }
            @Override void saveCachedJson(Context context, String json) { stored = json; }
            @Override void setCachedHash(String hash) { }
            @Override String getCachedHash() { return ""; }
            @Override String getRequestUrl() { return ""; }
        };
        loader.fetchAdverts(app, 5);
        // State 1 for material 5 is written after the fetch, so the test can see the later success
        // reset it.
        app.getSharedPreferences("ar_advert", Context.MODE_PRIVATE).edit().putInt("material_pop_window_state_5", 1).commit();

        // This first success carries a hash but no popWindows, so stored is not changed and the
        // checks below see only the second response.
        loader.new AdvertRequestTask(app, "", 5).onSuccess(app, new Gson().fromJson("{\"code\":0,\"data\":{\"hash\":\"h2\"}}",
                ArPopWindowResponse.class));
        // Of the three entries, the null one is dropped and id 2 is dropped for its
        // version_control of 3, which leaves id 1 holding material 5.
        loader.new AdvertRequestTask(app, "", 5).onSuccess(app, new Gson().fromJson("{\"code\":0,\"data\":{\"hash\":\"h1\","
                + "\"popWindows\":[null,{\"id\":1,\"materialList\":[{\"material_number\":5}]},"
                + "{\"id\":2,\"version_control\":3,\"materialList\":[{\"material_number\":7}]}]}}", ArPopWindowResponse.class));

        ArPopWindowManager manager = new ArPopWindowManager(app, cache());
        assertEquals(1, manager.getPopWindowByMaterial(5).getId());
        assertNull(manager.getPopWindowByMaterial(7));
        // The default of -1 makes a missing key fail this check, so only an actual reset to 0
        // passes.
        assertEquals(0, app.getSharedPreferences("ar_advert", Context.MODE_PRIVATE).getInt("material_pop_window_state_5", -1));
    }
}
