/*
 * Checks storage access before PeopleActivity picks images. uploadImageWithPermission calls
 * upDataImage at once if both storage permissions are already held, and otherwise requests them.
 * The activity must forward its permission result to onRequestPermissionsResult, which then calls
 * upDataImage or upDataImageDenied.
 */
package cc.valtetix.app.module.people;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/** Storage permission check before PeopleActivity picks images for a comment. */
final class PeopleActivityPermissions {
    /**
     * The request code that onRequestPermissionsResult matches; results carrying any other code
     * fall to the default branch and do nothing.
     */
    private static final int REQUEST_UPDATAIMAGE = 1;

    private static final String[] PERMISSION_UPDATAIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private PeopleActivityPermissions() {
    }

    static void uploadImageWithPermission(@NonNull PeopleActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAIMAGE)) {
            target.upDataImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATAIMAGE, REQUEST_UPDATAIMAGE);
        }
    }

    static void onRequestPermissionsResult(@NonNull PeopleActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_UPDATAIMAGE:
                // Requires every entry in grantResults to be granted; one denial leads to
                // upDataImageDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.upDataImage();
                } else {
                    target.upDataImageDenied();
                }
                break;
            default:
                break;
        }
    }
}
