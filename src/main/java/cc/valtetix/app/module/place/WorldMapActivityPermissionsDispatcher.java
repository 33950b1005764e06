/*
 * Guards the start of location tracking in WorldMapActivity behind coarse and fine location
 * permissions, running loactionStart at once when both are held and otherwise requesting them with
 * code 13. The permission result comes back through onRequestPermissionsResult, which either
 * starts tracking or calls the activity's denial or never-ask-again handler.
 */
package cc.valtetix.app.module.place;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WorldMapActivityPermissionsDispatcher {
  private static final int REQUEST_LOACTIONSTART = 13;

  private static final String[] PERMISSION_LOACTIONSTART = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private WorldMapActivityPermissionsDispatcher() {
  }

  static void loactionStartWithPermissionCheck(@NonNull WorldMapActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOACTIONSTART)) {
      target.loactionStart();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOACTIONSTART, REQUEST_LOACTIONSTART);
    }
  }

  static void onRequestPermissionsResult(@NonNull WorldMapActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOACTIONSTART:
      // Succeeds only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.loactionStart();
        } else {
        // After a denial, no rationale means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOACTIONSTART)) {
            target.loactionStartNeverAskAgain();
        } else {
          target.loactionStartDenied();
        }
      }
        break;
      default:
        break;
    }
  }
}
