// Replaces WeakHandler (com.badoo.mobile:android-weak-handler), which no reachable registry serves:
// posts through a Handler, whose queue holds the runnables only weakly; the WeakHandler holds them
// until they run, so a posted runnable lives no longer than the object that owns the WeakHandler.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class WeakHandler {
    private final Handler handler;
    /** Each posted wrapper with the runnable it stands for, held until it runs. */
    private final Map<Runnable, Runnable> pending = Collections.synchronizedMap(new IdentityHashMap<>());

    public WeakHandler() {
        handler = new Handler();
    }

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean post(Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    private Runnable wrap(Runnable r) {
        WeakRunnable weak = new WeakRunnable(this, r);
        pending.put(weak, r);
        return weak;
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> delegate;

        WeakRunnable(WeakHandler owner, Runnable delegate) {
            this.owner = new WeakReference<>(owner);
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            WeakHandler handler = owner.get();
            Runnable runnable = delegate.get();
            if (handler != null) {
                handler.pending.remove(this);
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
