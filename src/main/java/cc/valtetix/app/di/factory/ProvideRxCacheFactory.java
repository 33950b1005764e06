package cc.valtetix.app.di.factory;

import com.google.gson.Gson;

import cc.valtetix.app.cache.providers.CacheProviders;
import d.b.b_2;
import javax.inject.Provider;

public final class ProvideRxCacheFactory implements Provider<CacheProviders> {
  private final AppModule module;
  private final Provider<Gson> mGsonProvider;

  public ProvideRxCacheFactory(AppModule module, Provider<Gson> mGsonProvider) {
    this.module = module;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CacheProviders get() {
    return provideRxCache(module, mGsonProvider.get());
  }

  public static ProvideRxCacheFactory create(AppModule module, Provider<Gson> mGsonProvider) {
    return new ProvideRxCacheFactory(module, mGsonProvider);
  }

  public static CacheProviders provideRxCache(AppModule module, Gson gson) {
    return b_2.e(module.provideRxCache(gson));
  }
}
