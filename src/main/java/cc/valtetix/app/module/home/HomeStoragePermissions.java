package cc.valtetix.app.module.home;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeStoragePermissions {

    private static final String[] storagePermissions = {
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // Opens the picker at once when storage access is already granted, otherwise asks for it.
    static void requestStoragePermission(@NonNull final UserRealAuthActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.openImagePicker();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, 11);
        }
    }
}
