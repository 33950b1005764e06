/*
 * Starts HomeActivity's core service only once coarse and fine location are both granted.
 * requestLocationPermission starts the service at once if both are already held; otherwise it asks
 * the system under request code 3. The activity must forward the permission result to
 * onLocationPermissionResult, which starts the service only if every requested permission was
 * granted.
 */
package cc.valtetix.app.module.home;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionHelper {

    /**
     * Both permissions are checked and requested together, so holding only coarse location still
     * triggers a request.
     */
    private final static String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    static void onLocationPermissionResult(@NonNull HomeActivity target,
                                           int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Only code 3 is handled, and it must match the code used in
            // requestLocationPermission. Any other code is ignored, as is a denial.
            case 3: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCoreService();
                }
                break;
            }
        }
    }

    static void requestLocationPermission(@NonNull HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.startCoreService();
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 3);
        }
    }
}
