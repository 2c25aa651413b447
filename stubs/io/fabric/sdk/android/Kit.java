// Replaces Kit of Fabric (io.fabric.sdk.android, com.crashlytics.sdk.android:crashlytics), which no
// reachable registry serves: a part that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
    public abstract String getIdentifier();
}
