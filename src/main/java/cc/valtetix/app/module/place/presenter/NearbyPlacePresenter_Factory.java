/*
 * Provider that builds a NearbyPlacePresenter from a CacheRepository provider. get fetches a
 * repository from that provider on every call and returns a new presenter each time.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class NearbyPlacePresenter_Factory implements Provider {

   private final Provider<CacheRepository> dataManagerProvider;

   public NearbyPlacePresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
      this.dataManagerProvider = dataManagerProvider;
   }

   @Override
   public NearbyPlacePresenter get() {
      return newInstance(dataManagerProvider.get());
   }

   /**
    * The static helpers let callers create the factory, or a presenter, directly.
    */
   public static NearbyPlacePresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
      return new NearbyPlacePresenter_Factory(dataManagerProvider);
   }

   public static NearbyPlacePresenter newInstance(CacheRepository dataManager) {
      return new NearbyPlacePresenter(dataManager);
   }
}
