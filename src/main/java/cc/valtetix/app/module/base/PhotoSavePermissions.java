/*
 * Guards the photo save in PhotoActivity. If both storage permissions are already granted, it
 * calls saveImage at once. Otherwise it records a StoragePermissionRequest that holds the URL and
 * asks the system for the permissions. The recorded request can later resume the save, ask again,
 * or show the permission message through the activity.
 */
package cc.valtetix.app.module.base;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PhotoSavePermissions {

    /**
     * Holds only the latest request; a new permission prompt replaces the earlier one.
     */
    private static GrantableRequest pendingRequest;

    static void saveImageWithPermissionCheck(@NonNull PhotoActivity target, String url) {
        // Check if the Storage permission has been granted
        if (PermissionUtils.hasSelfPermissions(target,STORAGE_PERMISSIONS)) {
            target.saveImage(url);
        } else {
            // Permission is missing and must be requested.
            pendingRequest = new StoragePermissionRequest(target,url);
            // The retry path in StoragePermissionRequest uses the same request code.
            ActivityCompat.requestPermissions(target,
                    STORAGE_PERMISSIONS,
                        7);
        }
    }

    static void onRequestPermissionsResult(@NonNull PhotoActivity target, int requestCode,
            @NonNull int[] grantResults) {
        if (requestCode == 7 && pendingRequest != null) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                pendingRequest.grant();
            } else {
                pendingRequest.cancel();
            }
            pendingRequest = null;
        }
    }

    /**
     * Write and read storage are always requested together.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE };

    private static final class StoragePermissionRequest implements GrantableRequest {
        private final String url;
        /**
         * Held weakly, so the static pending request does not keep a closed activity in memory;
         * every callback returns silently once the activity is gone.
         */
        private final WeakReference<PhotoActivity> activityRef;

        private StoragePermissionRequest(@NonNull PhotoActivity activity,String url) {
            this.activityRef = new WeakReference<PhotoActivity>(activity);
            this.url=url;
        }

        @Override
        public void grant() {
            PhotoActivity activity = activityRef.get();
            if (activity == null) return;

            activity.saveImage(url);
        }

        @Override
        public void proceed() {
            PhotoActivity activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 7);
        }

        /**
         * Cancelling shows the activity's storage-permission message.
         */
        @Override
        public void cancel() {
            PhotoActivity activity = activityRef.get();
            if (activity == null) return;

            activity.showStoragePermissionMessage();
        }
    }
}
