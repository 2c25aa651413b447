/*
 * Forwards each Timber log line to Crashlytics with its priority and tag.
 */
package biz.i20.fire_android.base.util;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority,
                       String tag,
                       String message,
                       Throwable throwable) {
        Crashlytics.log(priority, tag, message);
        // Only calls that carry a throwable also report it to Crashlytics as an exception.
        if (throwable != null) {
            Crashlytics.logException(throwable);
        }
    }
}
