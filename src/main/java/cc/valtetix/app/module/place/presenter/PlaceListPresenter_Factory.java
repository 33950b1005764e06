/*
 * Provider that builds a PlaceListPresenter from a CacheRepository provider. get fetches a
 * repository from that provider on every call and returns a new presenter each time.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import di.inject.Provider;

public final class PlaceListPresenter_Factory implements Provider {

   private final Provider<CacheRepository> dataManagerProvider;

   public PlaceListPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
      this.dataManagerProvider = dataManagerProvider;
   }

   @Override
   public PlaceListPresenter get() {
      return newInstance(dataManagerProvider.get());
   }

   /**
    * The static helpers let callers create the factory, or a presenter, directly.
    */
   public static PlaceListPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
      return new PlaceListPresenter_Factory(dataManagerProvider);
   }

   public static PlaceListPresenter newInstance(CacheRepository dataManager) {
      return new PlaceListPresenter(dataManager);
   }
}
