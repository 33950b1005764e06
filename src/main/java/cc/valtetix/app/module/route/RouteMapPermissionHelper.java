/*
 * Gates RouteMapFragment's stopLocating call on both location permissions. When they are missing
 * it asks through the fragment, so the result returns to the fragment under code 3;
 * onRequestPermissionsResult then sorts that result into granted, denied, or permanently denied.
 */
package cc.valtetix.app.module.route;

import android.Manifest;
import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class RouteMapPermissionHelper {
  private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

  static void requestLocationWithPermission(RouteMapFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)) {
      target.stopLocating();
    } else {
      // Calling the fragment's own requestPermissions sends the callback to the fragment rather
      // than to its activity.
      target.requestPermissions(locationPermissions, 3);
    }
  }

  static void onRequestPermissionsResult(RouteMapFragment target, int requestCode, int[] grantResults) {
    switch(requestCode) {
      case 3:
        // Example: with a target SDK below M and a location permission still missing, denial is
        // reported without looking at grantResults.
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions))) {
          // Below target M a missing permission counts as denied
          target.showLocationDenied();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
          // permission was granted
          target.stopLocating();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), locationPermissions)) {
          // Reached after a refusal when the system says no rationale should be shown, which it
          // does once the user has chosen not to be asked again.
          target.showLocationDeniedPermanently();
        } else {
          target.showLocationDenied();
        }
        break;
      // Other request codes are ignored.
      default: break;
    }
  }
}
