/*
 * Builds the app's DataRepository from four injected providers: the remote API service, the
 * preference store, the cache database and the route cache. Each get call asks every provider
 * once, in constructor order, and passes the results straight into a new DataRepository.
 */
package cc.valtetix.app.data;

import cc.valtetix.app.data.local.CacheDatabase;
import cc.valtetix.app.data.local.PreferenceStore;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.route.RouteCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDataFactory implements Factory<DataRepository> {
  private final Provider<ApiService> remoteService;

  private final Provider<PreferenceStore> preferences;

  private final Provider<CacheDatabase> database;

  private final Provider<RouteCache> routeCache;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * accepted here and fails later, when get dereferences it.
   */
  public AppDataFactory(Provider<ApiService> remoteService, Provider<PreferenceStore> preferences, Provider<CacheDatabase> database, Provider<RouteCache> routeCache) {  
    assert remoteService != null;
    this.remoteService = remoteService;
    assert preferences != null;
    this.preferences = preferences;
    assert database != null;
    this.database = database;
    assert routeCache != null;
    this.routeCache = routeCache;
  }

  @Override
  public DataRepository get() {  
    return new DataRepository(remoteService.get(), preferences.get(), database.get(), routeCache.get());
  }

  public static Factory<DataRepository> create(Provider<ApiService> remoteService, Provider<PreferenceStore> preferences, Provider<CacheDatabase> database, Provider<RouteCache> routeCache) {  
    return new AppDataFactory(remoteService, preferences, database, routeCache);
  }
}
