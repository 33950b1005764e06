package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

/**
 * Supplies SubPlaceDetailsPresenter objects as a javax.inject Provider. get takes a
 * CacheRepository from the held provider on each call and hands it to newInstance, so callers
 * receive a fresh presenter every time rather than one shared instance.
 */
public final class SubPlaceDetailsPresenter_Factory implements Provider<SubPlaceDetailsPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public SubPlaceDetailsPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubPlaceDetailsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SubPlaceDetailsPresenter_Factory create(
      Provider<CacheRepository> dataManagerProvider) {
    return new SubPlaceDetailsPresenter_Factory(dataManagerProvider);
  }

  public static SubPlaceDetailsPresenter newInstance(CacheRepository dataManager) {
    return new SubPlaceDetailsPresenter(dataManager);
  }
}
