/*
 * Asks the user for runtime permissions through a fluent Request that gathers an activity, the
 * permissions, an explanation message and callbacks. request() hands the Request to
 * requestPermissions, which grants at once below Android M or when every permission is already
 * held. Otherwise it shows a non-cancelable explanation dialog whose positive button leads to the
 * system prompt through RxPermissions. On each path, granted or rejected runs the matching
 * callback and then the completion callback.
 */
package biz.i20.fire_android.base.util;

import android.app.Activity;
import android.os.Build;

import biz.i20.fire_android.R;

import com.annimon.stream.Stream;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static void requestPermissions(Request request) {

        Activity activity = request.getActivity();
        int messageId = request.getMessageId();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(activity);

            // allMatch on an empty list is true, so a Request with no permissions goes straight to
            // granted without any dialog.
            if (!Stream.of(request.getRequiredPermissions()).allMatch(permissions::isGranted)) {
                // setCancelable(false) blocks back and outside taps, so the user has to pick one
                // of the two buttons.
                Dialogs.alert(activity, R.string.need_permission, messageId)
                        .setPositiveButton(R.string.request, (d, which) -> showSystemRequestDialog(request))
                        .setNegativeButton(R.string.reject, (d, which) -> request.rejected())
                        .setCancelable(false)
                        .create().show();
            } else {
                request.granted();
            }
        } else {
            // Before Android M permissions are granted at install time, so no check is made.
            request.granted();
        }
    }

    private static void showSystemRequestDialog(Request request) {
        Activity activity = request.getActivity();
        RxPermissions permissions = new RxPermissions(activity);

        // RxPermissions emits true only when every requested permission is granted, so a single
        // denial routes to rejected.
        permissions.request(Stream.of(request.getRequiredPermissions()).toArray(String[]::new))
                .subscribe(granted -> {
                    if (granted) {
                        request.granted();
                    } else {
                        request.rejected();
                    }
                });
    }

    public static Request request(Activity activity) {
        return new Request().withActivity(activity);
    }

    public static class Request {
        private Activity mActivity;
        private int mMessageId;
        /**
         * Callbacks default to no-ops so granted and rejected can run them without null checks;
         * the setters keep this by swapping a null argument for a no-op.
         */
        private Runnable mOnGrantedRunnable = () -> {
        };
        private Runnable mOnRejectedRunnable = () -> {
        };
        private Runnable mOnCompleteRunnable = () -> {
        };
        private List<String> mRequiredPermissions = new ArrayList<>();

        public Request withActivity(Activity activity) {
            mActivity = activity;

            return this;
        }

        public Request withPermission(String permission) {
            mRequiredPermissions.add(permission);

            return this;
        }

        public Request withMessage(int messageId) {
            mMessageId = messageId;
            return this;
        }

        public Request onGranted(Runnable runnable) {
            mOnGrantedRunnable = runnable != null ? runnable : () -> {
            };
            return this;
        }

        public Request onRejected(Runnable runnable) {
            mOnRejectedRunnable = runnable != null ? runnable : () -> {
            };
            return this;
        }

        public Request onCompleted(Runnable runnable) {
            mOnCompleteRunnable = runnable != null ? runnable : () -> {
            };
            return this;
        }

        public void request() {
            PermissionUtils.requestPermissions(this);
        }

        /**
         * Sets the granted callback and starts the request in one call, replacing any earlier
         * onGranted callback.
         */
        public void requestOnGranted(Runnable runnable) {
            onGranted(runnable);
            request();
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
         * Completion runs after the outcome callback on both paths, so it suits cleanup shared by
         * grant and rejection.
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
}
