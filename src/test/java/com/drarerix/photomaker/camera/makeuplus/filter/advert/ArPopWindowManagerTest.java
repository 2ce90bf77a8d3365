package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.model.ArPopWindowData;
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
        new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).setResult(data);

        ArPopWindowManager other = new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache());
        assertEquals(2, other.getPopWindowByMaterial(5).getId());
        assertEquals("b.png", other.getPopWindowByMaterial(7).getPopupPicture());
        assertNull(other.getPopWindowByMaterial(9));

        other.removePopWindow(other.getPopWindowByMaterial(7));
        ArPopWindowManager third = new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache());
        assertEquals(1, third.getPopWindowByMaterial(5).getId());
        assertNull(third.getPopWindowByMaterial(7));
    }

    @Test
    public void nothingIsFoundWhenTheStoreIsEmptyOrUnreadable() {
        assertNull(new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).getPopWindowByMaterial(5));

        stored = "{broken";
        assertNull(new ArPopWindowManager(RuntimeEnvironment.getApplication(), cache()).getPopWindowByMaterial(5));
    }
}
