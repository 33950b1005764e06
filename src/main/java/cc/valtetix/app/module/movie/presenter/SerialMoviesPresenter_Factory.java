/*
 * Supplies SerialMoviesPresenter instances for injection: each get call pulls a CacheRepository
 * from the stored provider and builds a fresh presenter, while the static create and newInstance
 * build the factory or a presenter directly.
 */
package cc.valtetix.app.module.movie.presenter;

import javax.inject.Provider;

import cc.valtetix.app.cache.CacheRepository;

public final class SerialMoviesPresenter_Factory implements Provider<SerialMoviesPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public SerialMoviesPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SerialMoviesPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SerialMoviesPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new SerialMoviesPresenter_Factory(dataManagerProvider);
  }

  public static SerialMoviesPresenter newInstance(CacheRepository dataManager) {
    return new SerialMoviesPresenter(dataManager);
  }
}
