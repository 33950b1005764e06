/*
 * Checks storage permissions for AllCommentActivity before it uploads images.
 * requestStoragePermissions calls upDataImage at once when both permissions are already granted,
 * and otherwise asks the system using request code 0. The activity must forward its permission
 * result to onRequestPermissionsResult, which calls upDataImage if every permission was granted
 * and upDataImageDenied if not.
 */
package cc.valtetix.app.module.comment;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissions {
    private static final String[] storagePermissions = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void onRequestPermissionsResult(@NonNull AllCommentActivity activity, int requestCode, int[] grantResults) {
        // Code 0 is the code used by requestStoragePermissions; results for any other request code
        // are ignored here.
        if(requestCode == 0) {
            // verifyPermissions is true only when every entry in grantResults is
            // PERMISSION_GRANTED, so one denial of the two takes the denied path.
            if(PermissionUtils.verifyPermissions(grantResults)) {
                activity.upDataImage();
            } else {
                activity.upDataImageDenied();
            }
        }
    }


    static void requestStoragePermissions(@NonNull AllCommentActivity activity) {
        if(PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.upDataImage();
        } else {
            // No callback fires here; the outcome arrives later through the activity and must be
            // passed to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, storagePermissions, 0);
        }
    }
}
