// Replaces TrueTime (com.instacart:truetime-android, an NTP clock), which no reachable registry
// serves. No time server can be reached here: a sync takes the device clock as the true time, and
// now() reads the device clock once a sync has run.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTime {
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    /** @throws IllegalStateException before a sync has run */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(System.currentTimeMillis());
    }

    static Date sync() {
        initialized = true;
        return now();
    }
}
