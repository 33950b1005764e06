/*
 * Supplies MovieInfoPresenter instances. get asks the CacheRepository provider for a repository on
 * each call and builds a new presenter with it. create wraps a provider, and newInstance builds a
 * presenter directly from a repository.
 */
package cc.valtetix.app.module.movie.presenter;

import cc.valtetix.app.cache.CacheRepository;

import javax.inject.Provider;

public final class MovieInfoPresenter_Factory implements Provider<MovieInfoPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public MovieInfoPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MovieInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MovieInfoPresenter_Factory create(
      Provider<CacheRepository> dataManagerProvider) {
    return new MovieInfoPresenter_Factory(dataManagerProvider);
  }

  public static MovieInfoPresenter newInstance(CacheRepository dataManager) {
    return new MovieInfoPresenter(dataManager);
  }
}
