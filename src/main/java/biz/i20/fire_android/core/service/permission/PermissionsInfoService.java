package biz.i20.fire_android.core.service.permission;

/**
 * Answers whether this app currently holds the given permission.
 */
public interface PermissionsInfoService {

    /**
     * Check if specified permission is granted.
     *
     * @param permission - permission
     * @return - true if permission is granted.
     */
    boolean checkPermission(String permission);
}
