/*
 * Exposes the app-wide context, Navigator and DataRepository, and fills the members of a
 * GetuiIntentService or UpLoadService passed in; AppComponentImpl implements it.
 */
package cc.valtetix.app.component;

import android.content.Context;

import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.UpLoadService;

public interface AppComponent {
    Context getContext();

    void injectGetuiService(GetuiIntentService getuiService);

    void injectUploadService(UpLoadService getuiService);

    Navigator getConfig();

    DataRepository getRepository();
}
