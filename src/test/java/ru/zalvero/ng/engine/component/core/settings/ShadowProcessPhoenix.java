package ru.zalvero.ng.engine.component.core.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of ProcessPhoenix.triggerRebirth: the system ends the app's process and starts
 * it again with the restart intents. Here the test's JVM is the process and stays; the intents
 * (the launcher in a new task) start and the asking activity ends, as on the phone.
 */
@Implements(ProcessPhoenix.class)
public class ShadowProcessPhoenix {
    static int rebirths;

    @Implementation
    protected static void triggerRebirth(Context context, Intent... nextIntents) {
        rebirths++;
        for (Intent intent : nextIntents) context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
