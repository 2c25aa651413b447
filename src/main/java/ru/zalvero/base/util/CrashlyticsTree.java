/*
 * Timber tree that sends every log line to Crashlytics and, for ERROR priority, also records a
 * non-fatal: the given throwable, or else a RuntimeException carrying the message.
 */
package ru.zalvero.base.util;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
        if (priority == Log.ERROR) {
            if (t != null) {
                Crashlytics.logException(t);
            } else if (!TextUtils.isEmpty(message)) {
                Crashlytics.logException(new RuntimeException(message));
            }
        }
    }
}
