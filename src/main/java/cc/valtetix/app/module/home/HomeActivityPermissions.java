/*
 * Starts the core service from HomeActivity only once both coarse and fine location permissions
 * are held. checkLocationPermission starts it at once when they are already granted, or else asks
 * the system for them. The activity must pass the system's answer to onRequestPermissionsResult,
 * which starts the service only on a full grant.
 */
package cc.valtetix.app.module.home;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissions {
    private static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final int REQUEST_LOCATION = 0;

    static void checkLocationPermission(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.startCoreService();
        } else {
            // The literal 0 has the same value as REQUEST_LOCATION, so the answer to this request
            // is routed to the matching case.
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 0);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                // With a target SDK of 23 or above, the grant array alone decides. Below 23, the
                // permissions must also currently be held. Any denied entry leaves the service
                // unstarted, and other request codes fall through with no effect.
                if (PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions((Context)target, LOCATION_PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.startCoreService(); return;
                    }
                }
                break;
        }
    }
}
