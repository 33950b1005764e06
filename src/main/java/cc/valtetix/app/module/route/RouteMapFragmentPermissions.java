/*
 * Runs the location lookup of RouteMapFragment only once coarse and fine location are both
 * granted. If they are not, it asks through the fragment with code 9. The fragment must pass its
 * permission result to onLocationPermissionResult, which either resumes the lookup or picks
 * between two denial messages.
 */
package cc.valtetix.app.module.route;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class RouteMapFragmentPermissions {

  static final int REQUEST_LOCATION_CODE = 9;

  private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

  static void locateWithPermission(@NonNull RouteMapFragment target) {
    FragmentActivity targetActivity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(targetActivity, locationPermissions)) {
      // All requested permissions are granted.
      target.requestLocation();
    } else {
      // Requests the permission.
      target.requestPermissions(locationPermissions, REQUEST_LOCATION_CODE);
    }
  }

  static void onLocationPermissionResult(@NonNull RouteMapFragment target, int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_LOCATION_CODE) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestLocation();
      } else {
        // After a denial, if no rationale should be shown, the denial is treated as permanent (the
        // "denied forever" message); otherwise the plain denied message is shown.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
          target.showLocationDeniedForever();
        } else {
          target.showLocationDenied();
        }
      }
    }
  }
}
