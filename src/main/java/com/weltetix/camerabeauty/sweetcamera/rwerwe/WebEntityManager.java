package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the web entities (deep-link requests) of the screens that are open for them, so that one
 * request's share is reported once: a screen registers its entity while it lives, and reset drops
 * them all once the result was reported.
 */
public final class WebEntityManager {

    private static final WebEntityManager INSTANCE = new WebEntityManager();

    private final List<WebEntity> entities = new ArrayList<>();

    private WebEntityManager() {
    }

    public static WebEntityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(WebEntity entity) {
        if (entity != null && !entities.contains(entity)) {
            entities.add(entity);
        }
    }

    public synchronized void unregister(WebEntity entity) {
        entities.remove(entity);
    }

    public synchronized void reset() {
        entities.clear();
    }
}
