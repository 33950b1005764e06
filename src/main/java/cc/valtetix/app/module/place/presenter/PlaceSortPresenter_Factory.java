package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

/**
 * Supplies PlaceSortPresenter objects as a javax.inject Provider. Each get call fetches a
 * CacheRepository from the wrapped provider and builds a new presenter with it through
 * newInstance.
 */
public final class PlaceSortPresenter_Factory implements Provider<PlaceSortPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public PlaceSortPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaceSortPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * The provider is stored without being called; no repository is fetched until get runs.
   */
  public static PlaceSortPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new PlaceSortPresenter_Factory(dataManagerProvider);
  }

  public static PlaceSortPresenter newInstance(CacheRepository dataManager) {
    return new PlaceSortPresenter(dataManager);
  }
}
