/*
 * Parses a cache JSON string with Gson into AbCodeCache and checks its ab_codes list, including an
 * entry with no count and a document with no list.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        // An entry without count reads back as 0, and a document without ab_codes gives a null
        // list, not an empty one.
        assertEquals(0, cache.getAbCodes().get(1).getCount());
        assertNull(gson.fromJson("{\"version\":\"2\"}", AbCodeCache.class).getAbCodes());
    }

}
