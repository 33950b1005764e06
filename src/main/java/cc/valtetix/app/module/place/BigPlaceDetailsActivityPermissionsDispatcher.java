/*
 * Runs BigPlaceDetailsActivity.upDataImage only when both storage permissions are held. It calls
 * upDataImage at once if they already are. Otherwise it requests them and finishes in
 * onRequestPermissionsResult, which the activity must forward.
 */
package cc.valtetix.app.module.place;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BigPlaceDetailsActivityPermissionsDispatcher {
    /**
     * Request code that links the permission request to its result; onRequestPermissionsResult
     * acts only on this value.
     */
    private static final int REQUEST_UPDATAIMAGE = 2;

    private static final String[] PERMISSION_UPDATAIMAGE = new String[] {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE" };

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private BigPlaceDetailsActivityPermissionsDispatcher() {
    }

    static void upDataImageWithPermissionCheck(@NonNull BigPlaceDetailsActivity target) {
        // Both permissions must be held; holding just one still leads to a request.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAIMAGE)) {
            target.upDataImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATAIMAGE, REQUEST_UPDATAIMAGE);
        }
    }

    /**
     * For code 2, calls upDataImage if every result is granted and upDataImageDenied otherwise;
     * any other code is ignored.
     */
    static void onRequestPermissionsResult(@NonNull BigPlaceDetailsActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_UPDATAIMAGE:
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
