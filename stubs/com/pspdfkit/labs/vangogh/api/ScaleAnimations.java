// Replaces ScaleAnimations of VanGogh (com.pspdfkit.labs:vangogh, Rx view animations), which no
// reachable registry serves: a Completable that scales a view to a size and completes when the
// animation ends; disposing it cancels the animation. Subscribe on the main thread.
package com.pspdfkit.labs.vangogh.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import io.reactivex.Completable;

public final class ScaleAnimations {
    /** The platform's default animation length. */
    private static final long DEFAULT_DURATION_MS = 300;

    private ScaleAnimations() {
    }

    public static Completable scaleTo(View view, float scale) {
        return scaleTo(view, scale, DEFAULT_DURATION_MS);
    }

    public static Completable scaleTo(View view, float scale, long durationMs) {
        return Completable.create(emitter -> {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
            animator.setDuration(durationMs);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    emitter.onComplete();
                }
            });
            emitter.setCancellable(animator::cancel);
            animator.start();
        });
    }
}
