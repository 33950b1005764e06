/*
 * Exposes the shared context, navigator and cache repository to callers, and fills in dependencies
 * for the upload and push services through two inject overloads chosen by argument type.
 */
package cc.valtetix.app.di.component;

import android.content.Context;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.UpLoadService;

public interface AppComponent {
    Context provideContext();

    Navigator provideNavigator();

    CacheRepository provideRepository();

    void inject(UpLoadService upLoadService);

    void inject(GetuiIntentService getuiIntentService);
}
