/*
 * Runs RouteDescActivity's image crop only once both storage permissions are held. With them
 * already granted the crop starts at once; otherwise the intent is parked in a static pending
 * request and the system dialog is shown under request code 2. The activity must forward its
 * permission result to onRequestPermissionsResult, which either resumes the parked crop or reports
 * denial.
 */
package cc.valtetix.app.module.route;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class RouteDescPermissionHelper {
  private static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  /**
   * Static, so it outlives the activity call that created it; holds at most one parked request,
   * and each new request replaces the previous one.
   */
  private static GrantableRequest pendingRequest;

  static void startWithStoragePermission(RouteDescActivity target, Intent intent) {
    if(PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
      target.cropImage(intent);
    } else {
      pendingRequest = new RouteDescPermissionRequest(target, intent);
      // Request code 2 must match the case in onRequestPermissionsResult, or the result is
      // ignored.
      ActivityCompat.requestPermissions(target, storagePermissions, 2);
    }
  }

  static void onRequestPermissionsResult(RouteDescActivity target, int requestCode, int[] grantResults) {
    switch(requestCode) {
      case 2:
        // Example: with a target SDK below M and either storage permission missing, denial is
        // shown without reading grantResults at all.
        if((PermissionUtils.getTargetSdkVersion(target) < android.os.Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, storagePermissions))) {
          // Below target M a missing permission counts as denied
          target.showPermissionDenied();
          break;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // permission was granted
          if (pendingRequest != null) pendingRequest.c();
        } else {
          target.showPermissionDenied();
        }
        // Clearing after a grant or refusal stops a later result from re-running an old crop
        // intent.
        pendingRequest = null;
        break;
      // Any request code other than 2 is ignored.
      default: break;
    }
  }

  private static final class RouteDescPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so the parked request does not keep a destroyed activity alive; each
     * callback returns silently once the activity is gone.
     */
    private final WeakReference<RouteDescActivity> activityRef;
    private final Intent intent;

    private RouteDescPermissionRequest(RouteDescActivity target, Intent intent) {
      this.activityRef = new WeakReference<>(target);
      this.intent = intent;
    }



    @Override
    public void a() {
      RouteDescActivity target = activityRef.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, storagePermissions, 2);
    }

    @Override
    public void b() {
      RouteDescActivity target = activityRef.get();
      if (target == null) return;
      target.showPermissionDenied();
    }

    @Override
    public void c() {
      RouteDescActivity target = activityRef.get();
      if(target == null) return;
      target.cropImage(this.intent);
    }
  }
}
