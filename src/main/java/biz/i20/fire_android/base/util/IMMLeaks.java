/*
 * Registers an activity-destroyed callback that reaches into InputMethodManager by reflection and
 * nulls its mServedView and mNextServedView fields when the view held there has the destroyed
 * activity as its context. The three fields are looked up once, before registering; if any is
 * missing, the failure is logged and no callback is installed. Clearing happens inside a block
 * synchronized on the object held in the manager's mH field, so both fields are checked and set
 * under one monitor.
 */
package biz.i20.fire_android.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Works around the InputMethodManager of Android 4.0.3 to 6.0 keeping the last focused view, and
 * with it a destroyed activity: when an activity is destroyed, the views the manager still holds
 * from that activity are dropped.
 */
public class IMMLeaks {

    public static void fixFocusedViewLeak(Application application) {
        // Outside API levels 15 to 23 inclusive, nothing is looked up or registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        final Field servedViewField;
        final Field nextServedViewField;
        final Field lockField;
        try {
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            lockField = InputMethodManager.class.getDeclaredField("mH");
            lockField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Timber.e(e, "Unexpected InputMethodManager fields, leak not fixed");
            return;
        }
        // The anonymous callback captures imm and the three Field objects, so the reflection
        // lookups run once per call to fixFocusedViewLeak rather than once per destroyed activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    synchronized (lockField.get(imm)) {
                        clearIfFrom(activity, servedViewField);
                        clearIfFrom(activity, nextServedViewField);
                    }
                } catch (IllegalAccessException e) {
                    Timber.e(e, "Could not clear InputMethodManager views");
                }
            }

            // Only a view whose context is the very activity object being destroyed is cleared;
            // views of other activities, and contexts that are not that same object, stay in
            // place.
            private void clearIfFrom(Activity activity, Field field) throws IllegalAccessException {
                View view = (View) field.get(imm);
                if (view != null && view.getContext() == activity) {
                    field.set(imm, null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
