/*
 * Gates work on Android runtime permissions. A Request builder collects an activity, permission
 * names, a message string resource and callbacks, then hands itself to requestPermissions. That
 * method checks every permission through RxPermissions, and runs the granted path at once when all
 * are held or the device is below API 23. Otherwise it shows an explanatory alert, and the system
 * prompt starts only after the user taps request. Each outcome runs either the granted or the
 * rejected callback, then the completed callback.
 */
package ru.zalvero.base.util;

import android.app.Activity;
import android.os.Build;

import com.annimon.stream.Stream;
import com.ixretec.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.util.Dialogs;

public class PermissionUtils {

    public static void requestPermissions(Request request) {
        Activity activity = request.getActivity();
        int message = request.getMessageId();

        // App do not need additional permission for Android API < 23
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            request.granted();
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        // allMatch on an empty stream is true, so a Request with no permissions goes straight to
        // granted() without any dialog.
        boolean allPermissionsGranted = Stream.of(request.getRequiredPermissions())
                .allMatch(rxPermissions::isGranted);
        if (!allPermissionsGranted) {
                    // Non-cancelable, so back-press or an outside tap cannot close the dialog
                    // without one of the two buttons running a callback.
                    Dialogs.alert(activity, R.string.need_permission, message)
                            .setPositiveButton(R.string.request, (dialog1, which) -> showSystemRequestDialog(request))
                            .setNegativeButton(R.string.reject, (dialog1, which) -> request.rejected())
                            .setCancelable(false)
                            .create().show();
        } else {
            request.granted();
        }
    }

    private static void showSystemRequestDialog(Request request) {
        Activity activity = request.getActivity();
        // RxPermissions emits a single true only when every requested permission was granted, so
        // one denial among several sends the whole request to rejected().
        new RxPermissions(activity)
                .request(Stream.of(request.getRequiredPermissions()).toArray(String[]::new))
                .subscribe(granted -> {
                    if (granted) {
                        request.granted();
                    } else {
                        request.rejected();
                    }
                });
    }

    /**
     * Fluent builder and callback holder for one permission request. All three callbacks start as
     * no-ops, and the setters swap null for a no-op, so granted() and rejected() can run them
     * without null checks.
     */
    public static class Request {

        private Activity mActivity;

        private int mMessageId;

        private Runnable mOnGrantedRunnable = () -> {};

        private Runnable mOnRejectedRunnable = () -> {};

        private Runnable mOnCompleteRunnable = () -> {};

        /**
         * Permissions are kept in insertion order, and adding the same name twice keeps both
         * entries.
         */
        private List<String> mRequiredPermissions = new ArrayList<>();

        public Request withActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Request withPermission(String permission) {
            mRequiredPermissions.add(permission);
            return this;
        }

        /**
         * String resource id shown as the body of the explanation dialog; it stays 0 if never set.
         */
        public Request withMessage(int message) {
            mMessageId = message;
            return this;
        }

        /**
         * Replaces any earlier granted callback rather than chaining onto it; the same holds for
         * onRejected and onCompleted.
         */
        public Request onGranted(Runnable runnable) {
            if (runnable == null) {
                runnable = () -> {};
            }
            mOnGrantedRunnable = runnable;
            return this;
        }

        public Request onRejected(Runnable runnable) {
            if (runnable == null) {
                runnable = () -> {};
            }
            mOnRejectedRunnable = runnable;
            return this;
        }

        public Request onCompleted(Runnable runnable) {
            if (runnable == null) {
                runnable = () -> {};
            }
            mOnCompleteRunnable = runnable;
            return this;
        }

        public void request() {
            PermissionUtils.requestPermissions(this);
        }

        /**
         * Shortcut for onGranted(runnable) followed by request(), so a null runnable becomes a
         * no-op here too.
         */
        public void requestOnGranted(Runnable runnable) {
            onGranted(runnable);
            PermissionUtils.requestPermissions(this);
        }

        int getMessageId() {
            return mMessageId;
        }

        List<String> getRequiredPermissions() {
            return mRequiredPermissions;
        }

        Activity getActivity() {
            return mActivity;
        }

        /**
         * The outcome callback runs before the completion callback, so onCompleted can rely on
         * onGranted having finished.
         */
        void granted() {
            mOnGrantedRunnable.run();
            mOnCompleteRunnable.run();
        }

        void rejected() {
            mOnRejectedRunnable.run();
            mOnCompleteRunnable.run();
        }

    }

    /**
     * Entry point: starts a builder already bound to the activity used for the dialog and the
     * permission checks.
     */
    public static Request request(Activity activity) {
        return new Request().withActivity(activity);
    }
}
