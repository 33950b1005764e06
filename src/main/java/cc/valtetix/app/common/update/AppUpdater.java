package cc.valtetix.app.common.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.UpdateVersion;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.util.RxTransformers;

/**
 * Asks the server for the newest Android version and, when its code is above this client's,
 * opens UpdateDialogActivity with it (the CacheRepository twin of UpdateChecker).
 */
public class AppUpdater {

    /** This client's version code, as sent in the User-Agent by image.UserSession. */
    static final int VERSION_CODE = 65;

    public static void check(Activity activity, CacheRepository repository) {
        final Context appContext = activity.getApplicationContext();
        repository.checkUpdate()
                .compose(RxTransformers.<UpdateVersion>unwrapResponse())
                .compose(RxTransformers.<UpdateVersion>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<UpdateVersion>() {
                    @Override
                    public void onSuccess(UpdateVersion update) {
                        if (update != null && update.getVersion() != null && update.getVersion().getCode() > VERSION_CODE) {
                            Intent intent = new Intent(appContext, UpdateDialogActivity.class);
                            intent.putExtra("version", update.getVersion());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                    }
                });
    }
}
