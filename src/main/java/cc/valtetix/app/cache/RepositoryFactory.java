/*
 * A Dagger factory for CacheRepository. Each get() call asks the three providers for their current
 * instances and passes them to a new CacheRepository in the order API service, preference store,
 * route cache. The static create method only wraps the same three providers.
 */
package cc.valtetix.app.cache;

import cc.valtetix.app.data.local.PreferenceStore;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.route.RouteCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the app's CacheRepository from the remote API service, the preference store and the
 * route cache, the way data.AppDataFactory builds the older DataRepository.
 */
public final class RepositoryFactory implements Factory<CacheRepository> {
  private final Provider<ApiService> remoteService;
  private final Provider<PreferenceStore> localStore;
  private final Provider<RouteCache> cacheProviders;

  public RepositoryFactory(Provider<ApiService> remoteService, Provider<PreferenceStore> localStore, Provider<RouteCache> cacheProviders) {
    this.remoteService = remoteService;
    this.localStore = localStore;
    this.cacheProviders = cacheProviders;
  }

  @Override
  public CacheRepository get() {
    // Providers are resolved here on every call, not in the constructor, so the providers' own
    // scoping decides whether repositories share their dependencies.
    return new CacheRepository(remoteService.get(), localStore.get(), cacheProviders.get());
  }

  public static Factory<CacheRepository> create(Provider<ApiService> remoteService, Provider<PreferenceStore> localStore, Provider<RouteCache> cacheProviders) {
    return new RepositoryFactory(remoteService, localStore, cacheProviders);
  }
}
