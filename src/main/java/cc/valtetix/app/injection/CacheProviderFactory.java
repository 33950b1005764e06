/*
 * Builds a RouteCache on demand: get() pulls a Gson from gsonProvider, passes it to
 * AppModule.provideCacheProvider, and rejects a null result with a NullPointerException. Both
 * dependencies are fixed at construction and must be non-null.
 */
package cc.valtetix.app.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cc.valtetix.app.data.route.RouteCache;

import javax.inject.Provider;

public final class CacheProviderFactory implements Factory<RouteCache> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;

  public CacheProviderFactory(AppModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static Factory<RouteCache> create(
      AppModule module, Provider<Gson> gsonProvider) {
    return new CacheProviderFactory(module, gsonProvider);
  }

  @Override public RouteCache get() {
    return provideCacheProvider();
  }

  /**
   * Nothing is cached here, so each call fetches Gson again and builds a new RxCache-backed
   * RouteCache through a fresh builder.
   */
  public RouteCache provideCacheProvider() {
    return Preconditions.checkNotNull(
        module.provideCacheProvider(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
