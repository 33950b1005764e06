/*
 * Gates one-key login on the READ_PHONE_STATE permission. If the permission is already held,
 * requestPhoneStatePermission opens one-key login at once; otherwise it asks the system using
 * request code 4. onRequestPermissionsResult opens one-key login only for that code and only when
 * verifyPermissions accepts the results.
 */
package cc.valtetix.app.module.login;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissions {

  private static final String[] PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};

  static void requestPhoneStatePermission(@NonNull LoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.openOneKeyLogin();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, 4);
    }
  }

  static void onRequestPermissionsResult(@NonNull LoginActivity target, int requestCode, int[] grantResults) {
    if (requestCode == 4 && PermissionUtils.verifyPermissions(grantResults)) {
      target.openOneKeyLogin();
    }
  }
}
