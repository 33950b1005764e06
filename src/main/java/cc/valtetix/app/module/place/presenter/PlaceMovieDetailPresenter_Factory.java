/*
 * Supplies PlaceMovieDetailPresenter objects through the javax.inject Provider interface. Each get
 * call pulls a CacheRepository from the held provider and passes it to newInstance, so every call
 * builds a new presenter instead of returning a shared one.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class PlaceMovieDetailPresenter_Factory implements Provider<PlaceMovieDetailPresenter> {
  private final Provider<CacheRepository> dataManagerProvider;

  public PlaceMovieDetailPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaceMovieDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PlaceMovieDetailPresenter_Factory create(
      Provider<CacheRepository> dataManagerProvider) {
    return new PlaceMovieDetailPresenter_Factory(dataManagerProvider);
  }

  public static PlaceMovieDetailPresenter newInstance(CacheRepository dataManager) {
    return new PlaceMovieDetailPresenter(dataManager);
  }
}
