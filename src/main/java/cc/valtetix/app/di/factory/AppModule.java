/*
 * Builds application-wide objects from one Application: its context, a new Gson, the remote API, a
 * Navigator and a route cache stored on disk. The route cache and the API serialize through
 * whatever Gson the caller passes in.
 */
package cc.valtetix.app.di.factory;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.navigation.Navigator;

/**
 * Provide application-level dependencies.
 */
public class AppModule {
  protected final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  /**
   * Cache files go under the app's private files directory, and
   * useExpiredDataIfLoaderNotAvailable(true) serves stale entries when no fresh data can be
   * loaded.
   */
  RouteCache provideRxCache(Gson gson) {
    return new RxCache.Builder()
        .useExpiredDataIfLoaderNotAvailable(true)
        .persistence(application.getFilesDir(), new GsonSpeaker(gson))
        .using(RouteCache.class);
  }

  Context provideContext() {
    return application;
  }

  /**
   * Each call returns a new Gson, so nothing is shared unless the caller keeps one instance.
   */
  Gson provideGson() {
    return new Gson();
  }

    ApiService provideRemoteApi(Gson gson) {
       return ApiService.ApiServiceFactory.create(gson);
    }

    Navigator provideNavigator() {
        return new Navigator();
    }
}
