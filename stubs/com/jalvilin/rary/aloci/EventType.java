// Replacement for the maker's analytics SDK (rary): the kinds of event it records. Event kinds
// are ints in this SDK (see the int KEY_LOG_EVENT_TYPE of the AB testing events).
package com.jalvilin.rary.aloci;

public final class EventType {
    /** An event the user caused (a tap, a switch). */
    public static final int ACTION = 1;

    private EventType() {
    }
}
