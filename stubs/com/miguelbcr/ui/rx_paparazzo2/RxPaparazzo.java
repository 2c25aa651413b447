// Replaces RxPaparazzo (com.miguelbcr.ui:RxPaparazzo 2.x, an image picker), which no reachable
// registry serves. There is no camera or gallery to pick from here: a pick reports a cancel, a
// Response whose resultCode is Activity.RESULT_CANCELED and whose data is null, unless the device's
// part (a test) has put a file in `picked`: then that file is picked once, with RESULT_OK.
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

    /** The file the user chooses at the next pick (taken by it); null: the user cancels. */
    public static volatile java.io.File picked;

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
            return pick();
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick();
        }

        private Observable<Response<T, FileData>> pick() {
            return Observable.fromCallable(() -> {
                java.io.File file = picked;
                picked = null;
                return file == null ? new Response<T, FileData>(targetUi, null, Activity.RESULT_CANCELED)
                        : new Response<T, FileData>(targetUi, new FileData(file), Activity.RESULT_OK);
            });
        }
    }
}
