// Replaces TrueTimeRx (com.instacart:truetime-android-rx), which no reachable registry serves. No
// time server can be reached here: initializeRx syncs TrueTime from the device clock.
package com.instacart.library.truetime;

import android.content.Context;

import io.reactivex.Flowable;

import java.util.Date;

public class TrueTimeRx extends TrueTime {
    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    /** The device clock needs no cache across starts, so nothing is stored. */
    public TrueTimeRx withSharedPreferences(Context context) {
        return this;
    }

    public TrueTimeRx withConnectionTimeout(int timeoutMillis) {
        return this;
    }

    public TrueTimeRx withRetryCount(int retryCount) {
        return this;
    }

    /** Emits the synced time once, then completes. */
    public Flowable<Date> initializeRx(String ntpHost) {
        return Flowable.fromCallable(TrueTime::sync);
    }
}
