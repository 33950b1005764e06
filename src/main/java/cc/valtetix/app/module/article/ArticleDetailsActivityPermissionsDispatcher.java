/*
 * Wraps upDataImage of the article details activity in a check for both external storage
 * permissions. If both are held, the picker opens at once. Otherwise a request goes out with code
 * 1, and the activity forwards its result here. That result opens the picker only if every
 * permission was granted.
 */
package cc.valtetix.app.module.article;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ArticleDetailsActivityPermissionsDispatcher {
    private static final int REQUEST_UPDATAIMAGE = 1;

    private static final String[] PERMISSION_UPDATAIMAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private ArticleDetailsActivityPermissionsDispatcher() {
    }

    static void upDataImageWithPermissionCheck(@NonNull ArticleDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATAIMAGE)) {
            target.upDataImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_UPDATAIMAGE, REQUEST_UPDATAIMAGE);
        }
    }

    static void onRequestPermissionsResult(@NonNull ArticleDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_UPDATAIMAGE:
                // This is true only when every requested permission was granted, so a partial
                // grant counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.upDataImage();
                } else {
                    target.upDataImageDenied();
                }
                break;
            default:
                break;
        }
    }
}
