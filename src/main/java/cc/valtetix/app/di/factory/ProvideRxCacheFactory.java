/*
 * Builds the RouteCache through AppModule.provideRxCache, taking its Gson from an injected
 * provider.
 */
package cc.valtetix.app.di.factory;

import com.google.gson.Gson;

import cc.valtetix.app.data.route.RouteCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRxCacheFactory implements Provider<RouteCache> {
  private final AppModule module;
  private final Provider<Gson> mGsonProvider;

  public ProvideRxCacheFactory(AppModule module, Provider<Gson> mGsonProvider) {
    this.module = module;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public RouteCache get() {
    // Each get() runs the RxCache builder again, giving a new RouteCache over the same files
    // directory with the Gson the provider returns at that moment.
    return provideRxCache(module, mGsonProvider.get());
  }

  public static ProvideRxCacheFactory create(AppModule module, Provider<Gson> mGsonProvider) {
    return new ProvideRxCacheFactory(module, mGsonProvider);
  }

  /**
   * Throws NullPointerException if the builder result is null.
   */
  public static RouteCache provideRxCache(AppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideRxCache(gson));
  }
}
