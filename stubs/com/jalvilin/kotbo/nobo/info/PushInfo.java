// Replacement for the maker's push SDK (kotbo): one push message as delivered, carried from the
// notification to the screen it opens (Intent extra "PUSH_INFO"): its id and its payload.
package com.jalvilin.kotbo.nobo.info;

import java.io.Serializable;

public class PushInfo implements Serializable {
    private final String id;
    private final String payload;

    public PushInfo(String id, String payload) {
        this.id = id;
        this.payload = payload;
    }

    public String getId() {
        return id;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "PushInfo{" + id + ", " + payload + "}";
    }
}
