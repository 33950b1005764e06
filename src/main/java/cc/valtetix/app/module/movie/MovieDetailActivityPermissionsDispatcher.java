/*
 * Gates MovieDetailActivity.upDataImage behind the external-storage read and write permissions. If
 * both are already granted, it runs at once. Otherwise the system is asked for them, and the
 * activity's permission result is routed through onRequestPermissionsResult, which runs the action
 * or calls upDataImageDenied.
 */
package cc.valtetix.app.module.movie;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MovieDetailActivityPermissionsDispatcher {

    /**
     * This request code links the permission request to its result; any result with another code
     * is ignored.
     */
    private static final int REQUEST_UPDATAIMAGE = 5;

    private static final String[] PERMISSION_UPDATAIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private MovieDetailActivityPermissionsDispatcher() {
    }

    static void upDataImageWithPermissionCheck(@NonNull MovieDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAIMAGE)) {
            target.upDataImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATAIMAGE, REQUEST_UPDATAIMAGE);
        }
    }

    static void onRequestPermissionsResult(@NonNull MovieDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_UPDATAIMAGE:
                // verifyPermissions checks every entry in grantResults, so both permissions must
                // be granted for the action to run.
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
