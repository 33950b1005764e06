/*
 * Gates the avatar crop on holding both external-storage read and write permissions. When
 * cropAvatarWithPermissionCheck finds both granted, it calls cropAvatar straight away. Otherwise
 * it parks the intent in the static pendingRequest and asks the system for the permissions with
 * request code 4. PendingSettingRequest then resumes the flow: grant crops with the saved intent,
 * cancel shows the storage error, and proceed asks again; onRequestPermissionsResult (forwarded by the
 * activity) grants or cancels it. Each callback does nothing if the
 * activity has already been collected.
 */
package cc.valtetix.app.module.user;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingPermissionHelper {

    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void cropAvatarWithPermissionCheck(UserSettingActivity target, Intent intent) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.cropAvatar(intent);
        } else {
            // Each call that lacks permission replaces pendingRequest, so only the most recent
            // intent is kept for resumption.
            pendingRequest = new PendingSettingRequest(target, intent);
            ActivityCompat.requestPermissions(target, storagePermissions, 4);
        }
    }

    static void onRequestPermissionsResult(UserSettingActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 4 && pendingRequest != null) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                pendingRequest.grant();
            } else {
                pendingRequest.cancel();
            }
            pendingRequest = null;
        }
    }

    /**
     * This one static slot is shared by all UserSettingActivity instances.
     */
    private static GrantableRequest pendingRequest;

    private static final class PendingSettingRequest implements GrantableRequest {

        /**
         * A weak reference lets the activity be garbage-collected while a request is pending. That
         * is why every callback checks for null first.
         */
        private final WeakReference<UserSettingActivity> weakTarget;

        private final Intent intent;

        private PendingSettingRequest(UserSettingActivity target, Intent intent) {
            this.weakTarget = new WeakReference<>(target);
            this.intent = intent;
        }

        @Override
        public void proceed() {
            UserSettingActivity target = weakTarget.get();
            if (target == null) return;
            // This repeats the same permission array and request code 4 as the first request.
            ActivityCompat.requestPermissions(target, storagePermissions, 4);
        }

        @Override
        public void cancel() {
            UserSettingActivity target = weakTarget.get();
            if (target == null) return;
            target.showStoragePermissionError();
        }

        @Override
        public void grant() {
            UserSettingActivity target = weakTarget.get();
            if (target == null) return;
            target.cropAvatar(intent);
        }

    }

}
