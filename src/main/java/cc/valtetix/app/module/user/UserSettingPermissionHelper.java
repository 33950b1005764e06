/*
 * Gates the avatar crop in UserSettingActivity behind the two external storage permissions.
 * startWithPermission crops at once when the check on those permissions passes. Otherwise it parks
 * the intent in a PendingStartRequest and asks the system for them with request code 12.
 * onRequestPermissionsResult runs the parked crop if every permission was granted, or shows the
 * denial message if not, and then drops the pending request.
 */
package cc.valtetix.app.module.user;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.a_2;

final class UserSettingPermissionHelper {

  private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  static void startWithPermission(@NonNull UserSettingActivity target, Intent intent) {
    if (PermissionUtils.b(target, storagePermissions)) {
      target.cropAvatarImage(intent);
    } else {
      // Stored before the request so the result callback can find it. Because the field is static,
      // a second request made before the result arrives replaces the first.
      pendingRequest = new PendingStartRequest(target, intent);
      ActivityCompat.requestPermissions(target, storagePermissions, 12);
    }
  }

  static void onRequestPermissionsResult(@NonNull UserSettingActivity target, int requestCode, int[] grantResults) {
    if (requestCode == 12 && pendingRequest != null) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        pendingRequest.a();
      } else {
        pendingRequest.cancel();
      }
      // Cleared after either outcome so a later result with the same code does nothing.
      pendingRequest = null;
    }
  }

  private static a_2 pendingRequest;

  private static final class PendingStartRequest implements a_2 {
    private final WeakReference<UserSettingActivity> activityRef;
    private final Intent intent;

    private PendingStartRequest(@NonNull UserSettingActivity target, Intent intent) {
      // Held weakly so the pending request does not keep the activity alive. Each callback returns
      // quietly once the activity has been collected.
      this.activityRef = new WeakReference<>(target);
      this.intent = intent;
    }

    // Runs the pending action once the permissions are granted
    @Override public void a() {
      UserSettingActivity target = this.activityRef.get();
      if (target == null) {
        return;
      }
      target.cropAvatarImage(intent);
    }

    // Asks for the storage permissions again
    @Override public void b() {
      UserSettingActivity target = this.activityRef.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, UserSettingPermissionHelper.storagePermissions,
          12);
    }

    @Override public void cancel() {
      UserSettingActivity target = this.activityRef.get();
      if (target == null) {
        return;
      }
      target.showStoragePermissionDenied();
    }
  }
}
