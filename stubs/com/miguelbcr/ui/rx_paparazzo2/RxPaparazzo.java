// Replaces RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x, an image picker), which no reachable
// registry serves. There is no camera or gallery to pick from here: every pick reports a cancel,
// a Response whose resultCode is Activity.RESULT_CANCELED and whose data is null.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import io.reactivex.Observable;

public final class RxPaparazzo {
    /** Result codes of a pick refused for want of the permission (asked again / never ask again). */
    public static final int RESULT_DENIED_PERMISSION = 2;
    public static final int RESULT_DENIED_PERMISSION_NEVER_ASK = 3;

    private RxPaparazzo() {
    }

    /** Nothing to set up: there is no picker activity to start. */
    public static void register(Application application) {
    }

    /** @param targetUi the activity or fragment that asks for one image */
    public static <T> SingleSelectionBuilder<T> single(T targetUi) {
        return new SingleSelectionBuilder<>(targetUi);
    }

    public static final class SingleSelectionBuilder<T> {
        private final T targetUi;

        SingleSelectionBuilder(T targetUi) {
            this.targetUi = targetUi;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return canceled();
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return canceled();
        }

        private Observable<Response<T, FileData>> canceled() {
            return Observable.fromCallable(() -> new Response<T, FileData>(targetUi, null, Activity.RESULT_CANCELED));
        }
    }
}
