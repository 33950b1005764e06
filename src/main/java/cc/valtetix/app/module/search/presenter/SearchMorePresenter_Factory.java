/*
 * Supplies SearchMorePresenter instances. Each get() call reads a CacheRepository from
 * dataManagerProvider and builds a new presenter. The static create and newInstance let callers
 * make a factory or a presenter directly.
 */
package cc.valtetix.app.module.search.presenter;

import cc.valtetix.app.cache.CacheRepository;
import e.a.a_2;

public final class SearchMorePresenter_Factory implements a_2<SearchMorePresenter> {
  private final a_2<CacheRepository> dataManagerProvider;

  public SearchMorePresenter_Factory(a_2<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchMorePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SearchMorePresenter_Factory create(a_2<CacheRepository> dataManagerProvider) {
    return new SearchMorePresenter_Factory(dataManagerProvider);
  }

  public static SearchMorePresenter newInstance(CacheRepository dataManager) {
    return new SearchMorePresenter(dataManager);
  }
}
