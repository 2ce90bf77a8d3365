package com.drarerix.photomaker.camera.makeuplus.filter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class AbCodeCacheTest {

    private final Gson gson = new Gson();

    @Test
    public void abCodesAreReadFromTheCacheJson() {
        AbCodeCache cache = gson.fromJson("{\"version\":\"2\",\"last_access\":5,\"timeout\":60,"
                + "\"ab_codes\":[{\"code\":1024,\"count\":3},{\"code\":77}]}", AbCodeCache.class);

        assertEquals(2, cache.getAbCodes().size());
        assertEquals(1024, cache.getAbCodes().get(0).getCode());
        assertEquals(3, cache.getAbCodes().get(0).getCount());
        assertEquals(0, cache.getAbCodes().get(1).getCount());
        assertNull(gson.fromJson("{\"version\":\"2\"}", AbCodeCache.class).getAbCodes());
    }

    @Test
    public void cacheSettingsUseTheServerKeys() {
        CacheSettings settings = gson.fromJson("{\"count\":4,\"is_analytics\":true,\"cache_time\":86400000000}",
                CacheSettings.class);

        assertEquals(4, settings.count);
        assertTrue(settings.analyticsEnabled);
        assertEquals(86400000000L, settings.cacheTime);
    }
}
