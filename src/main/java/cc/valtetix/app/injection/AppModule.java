/*
 * Builds the app-wide objects from one Application: the application as Application and as Context,
 * a remote service, a file-backed route cache, a Navigator and a Gson. The factories in this
 * package call these methods, and the remote service and cache take the Gson that provideGson
 * produces.
 */
package cc.valtetix.app.injection;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.navigation.Navigator;

public class AppModule {

    protected final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    ApiService provideRemoteService(Gson gson) {
        return ApiService.ApiServiceFactory.create(gson);
    }

    Context getContext() {
        return application;
    }

    /**
     * Cache files go in the app's private files directory and are serialized with the given Gson;
     * useExpiredDataIfLoaderNotAvailable(true) lets RxCache return expired entries when the loader
     * cannot supply fresh data.
     */
    RouteCache provideCacheProvider(Gson gson) {
        return new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(application.getFilesDir(),new GsonSpeaker(gson))
                .using(RouteCache.class);
    }

    Navigator  provideNavigator() {
        return new Navigator();

    }

    /**
     * Every call builds a new Gson; nothing here keeps or reuses an instance.
     */
    Gson  provideGson() {
        return new Gson();

    }
}
