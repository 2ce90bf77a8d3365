package com.elrovio.util.common;

import java.lang.reflect.Field;

/**
 * The fast-click guards (ClickGuard, and the feedback chat's ClickUtils) remember the last tap in a static field
 * across tests, whose clocks all start alike: tests that tap call forgetEarlierTaps() first.
 */
public final class ClickGuards {

    private ClickGuards() {
    }

    public static void forgetEarlierTaps() throws ReflectiveOperationException {
        Field last = ClickGuard.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Field chatLast = core.lib.feedback.util.ClickUtils.class.getDeclaredField("lastClickTime");
        chatLast.setAccessible(true);
        chatLast.setLong(null, 0L);
    }
}
