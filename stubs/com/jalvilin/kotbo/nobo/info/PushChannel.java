// Replacement for the maker's push SDK (kotbo): a channel push messages come through (its id and
// name). No network: this only describes where a kept token or a message came from.
package com.jalvilin.kotbo.nobo.info;

import java.io.Serializable;

public class PushChannel implements Serializable {
    private final int pushChannelId;
    private final String name;

    public PushChannel(int pushChannelId, String name) {
        this.pushChannelId = pushChannelId;
        this.name = name;
    }

    public int getPushChannelId() {
        return pushChannelId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PushChannel{" + pushChannelId + ", " + name + "}";
    }
}
