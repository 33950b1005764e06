/*
 * Puts the crop step of RouteDescActivity behind the two external storage permissions.
 * openWithStoragePermission either starts the crop at once or keeps the intent in a static pending
 * request and asks the system. The activity must then pass its permission result to
 * onStoragePermissionResult, which resumes the saved crop if access is granted or shows an error
 * if it is denied. Request code 8 links the request to its result.
 */
package cc.valtetix.app.module.route;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class RouteDescActivityPermissions {

  static final int REQUEST_STORAGE_CODE = 8;

  private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Shared across calls and holds at most one waiting crop, so a second request made before a
   * result arrives replaces the first.
   */
  private static GrantableRequest pendingRequest;

  static void openWithStoragePermission(@NonNull RouteDescActivity hostActivity, Intent intent) {
    if (PermissionUtils.hasSelfPermissions(hostActivity, storagePermissions)) {
      // All requested permissions are granted.
      hostActivity.startCrop(intent);
    } else {
      // Saves the intent before asking, because the crop can only resume once the result comes
      // back in a separate callback.
      pendingRequest = new RouteDescPermissionRequest(hostActivity, intent);
      ActivityCompat.requestPermissions(hostActivity, storagePermissions, REQUEST_STORAGE_CODE);
    }
  }

  /**
   * Results carrying any other request code are ignored. When the code matches, the pending
   * request is cleared on both grant and denial, so a stale intent is never replayed later.
   */
  static void onStoragePermissionResult(@NonNull RouteDescActivity hostActivity, int requestCode, int[] grantResults) {
    if (requestCode == REQUEST_STORAGE_CODE) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingRequest != null) {
          pendingRequest.grant();
        }
      } else {
        hostActivity.showLocalPermissionError();
      }
      pendingRequest = null;
    }
  }

  private static final class RouteDescPermissionRequest implements GrantableRequest {
    /**
     * A weak reference lets the activity be collected while the static pending request is still
     * held. Each callback does nothing if the activity is already gone.
     */
    private final  WeakReference<RouteDescActivity> activityRef;
    private final Intent intent;

    private RouteDescPermissionRequest(@NonNull RouteDescActivity hostActivity, Intent intent) {
      this.activityRef = new WeakReference<>(hostActivity);
      this.intent = intent;
    }

    @Override
    public void grant() {
      RouteDescActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.startCrop(intent);
    }

    @Override
    public void proceed() {
      RouteDescActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      // Asks for the same permissions under the same code, so the answer arrives again through
      // onStoragePermissionResult.
      ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE_CODE);
    }

    @Override
    public void cancel() {
      RouteDescActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.showLocalPermissionError();
    }
  }

}
