package com.elrovio.util.common;

import java.lang.reflect.Field;

/**
 * The fast-click guard remembers the last tap in a static field across tests, whose clocks all start alike:
 * tests that tap call forgetEarlierTaps() first.
 */
public final class ClickGuards {

    private ClickGuards() {
    }

    public static void forgetEarlierTaps() throws ReflectiveOperationException {
        Field last = ClickGuard.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
