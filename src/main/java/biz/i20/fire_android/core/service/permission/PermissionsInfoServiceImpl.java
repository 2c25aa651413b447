/*
 * Answers permission checks for the running app by asking the package manager about this app's own
 * package name and reporting whether the result equals PERMISSION_GRANTED.
 */
package biz.i20.fire_android.core.service.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public class PermissionsInfoServiceImpl implements PermissionsInfoService {

    private final Context context;

    @Inject
    public PermissionsInfoServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkPermission(String permission) {
        int res = context.getPackageManager().
                checkPermission(permission, context.getPackageName());

        // Any other result, such as PERMISSION_DENIED, gives false.
        return (res == PackageManager.PERMISSION_GRANTED);
    }
}
