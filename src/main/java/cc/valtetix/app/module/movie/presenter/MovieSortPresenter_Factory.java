/*
 * Supplies MovieSortPresenter instances for injection: get pulls a CacheRepository from the stored
 * provider on every call and builds a new presenter, while create and newInstance let callers
 * build the factory or a presenter directly.
 */
package cc.valtetix.app.module.movie.presenter;

import javax.inject.Provider;

import cc.valtetix.app.cache.CacheRepository;

public final class MovieSortPresenter_Factory implements Provider<MovieSortPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public MovieSortPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MovieSortPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MovieSortPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new MovieSortPresenter_Factory(dataManagerProvider);
  }

  public static MovieSortPresenter newInstance(CacheRepository dataManager) {
    return new MovieSortPresenter(dataManager);
  }
}
