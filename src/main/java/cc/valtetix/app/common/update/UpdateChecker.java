/*
 * Asks the server for the newest app version and, when its version code is above
 * AppUpdater.VERSION_CODE, opens UpdateDialogActivity with that version as the "version" extra.
 * Errors and found versions also go to the static listener whenever one is set.
 */
package cc.valtetix.app.common.update;

import android.content.Context;
import android.content.Intent;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.UpdateVersion;
import cc.valtetix.app.data.model.UpdateVersionData;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;

public class UpdateChecker {
    private static UpdateListener listener;

    /**
     * Holds the application context rather than the caller's, so this static field does not keep
     * an activity reachable; every check overwrites it.
     */
    private static Context appContext;

    public interface UpdateListener {
        void onUpdateFound(UpdateVersionData version);
        void onUpdateFailed(ApiError error);
    }

    public static void checkUpdate(final Context context, final DataRepository dataRepository) {
        checkUpdateInternal(context, false, dataRepository);
    }

    /**
     * With silent true the listener still hears of a newer version but no dialog starts; the
     * public checkUpdate passes false.
     */
    private static void checkUpdateInternal(final Context context, final boolean silent, final DataRepository dataRepository) {
        appContext = context.getApplicationContext();
        dataRepository.fetchUpdateVersion()
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {
                    public void handleVersion(UpdateVersion update) {
                        if (update.getVersion() != null) {
                            // Newer means strictly greater: a server code of 42 against a local 41
                            // counts, an equal 41 does not.
                            if (listener != null && update.getVersion() != null && update.getVersion().getCode() > AppUpdater.VERSION_CODE) {
                                listener.onUpdateFound(update.getVersion());
                            }

                            if (appContext != null && !silent && update.getVersion().getCode() > AppUpdater.VERSION_CODE) {
                                Intent intent = new Intent(appContext, UpdateDialogActivity.class);
                                intent.putExtra("version", update.getVersion());
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appContext.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        if (listener != null) {
                            listener.onUpdateFailed(apiError);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The untyped result is cast to UpdateVersion and passed to handleVersion,
                        // which does nothing when the response carries no version.
                        handleVersion((UpdateVersion) o);
                    }
                });
    }
}
