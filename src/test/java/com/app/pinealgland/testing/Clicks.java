package com.app.pinealgland.testing;

import java.lang.reflect.Field;

/**
 * ButterKnife's click listeners share one static "enabled" flag that a click clears and a posted runnable sets
 * again; a test that ends before the main looper runs leaves it cleared for the next test. Tests call this first.
 */
public final class Clicks {
    private Clicks() {
    }

    public static void live() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
