/*
 * Builds SearchPresenter objects. Each get() call pulls a CacheRepository from dataManagerProvider
 * and passes it to newInstance, so every call yields a new presenter; create wraps a provider in a
 * new factory.
 */
package cc.valtetix.app.module.search.presenter;

import cc.valtetix.app.cache.CacheRepository;
import e.a.a_2;

public final class SearchPresenter_Factory implements a_2<SearchPresenter> {
  private final a_2<CacheRepository> dataManagerProvider;

  public SearchPresenter_Factory(a_2<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SearchPresenter_Factory create(a_2<CacheRepository> dataManagerProvider) {
    return new SearchPresenter_Factory(dataManagerProvider);
  }

  public static SearchPresenter newInstance(CacheRepository dataManager) {
    return new SearchPresenter(dataManager);
  }
}
