package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

/**
 * Supplies SubPlacePresenter objects as a javax.inject Provider. Each get call fetches a
 * CacheRepository from the wrapped provider and constructs a new presenter with it via
 * newInstance.
 */
public final class SubPlacePresenter_Factory implements Provider<SubPlacePresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public SubPlacePresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubPlacePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * The provider is kept unused until get is called.
   */
  public static SubPlacePresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
    return new SubPlacePresenter_Factory(dataManagerProvider);
  }

  public static SubPlacePresenter newInstance(CacheRepository dataManager) {
    return new SubPlacePresenter(dataManager);
  }
}
