/*
 * Runs SubPlaceDetailsActivity.upDataImage only once both storage permissions are held.
 * upDataImageWithPermissionCheck calls it at once if they are granted, or else requests them with
 * REQUEST_UPDATAIMAGE. The activity must forward its permission result to
 * onRequestPermissionsResult, which then calls upDataImage or upDataImageDenied.
 */
package cc.valtetix.app.module.place;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SubPlaceDetailsActivityPermissionsDispatcher {
  private static final int REQUEST_UPDATAIMAGE = 10;

  private static final String[] PERMISSION_UPDATAIMAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * The private constructor means the class is used only through its static methods.
   */
  private SubPlaceDetailsActivityPermissionsDispatcher() {
  }

  static void upDataImageWithPermissionCheck(@NonNull SubPlaceDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAIMAGE)) {
      target.upDataImage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPDATAIMAGE, REQUEST_UPDATAIMAGE);
    }
  }

  static void onRequestPermissionsResult(@NonNull SubPlaceDetailsActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPDATAIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.upDataImage();
      } else {
          target.upDataImageDenied();
      }
       break;
      default:
       // Results for any other request code are ignored.
       break;
    }
  }
}
