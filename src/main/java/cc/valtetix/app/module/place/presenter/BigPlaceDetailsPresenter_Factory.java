/*
 * Provider that builds a BigPlaceDetailsPresenter from a CacheRepository provider. get fetches a
 * repository from that provider on every call and returns a new presenter each time.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class BigPlaceDetailsPresenter_Factory implements Provider {

   private final Provider<CacheRepository> dataManagerProvider;

   public BigPlaceDetailsPresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
      this.dataManagerProvider = dataManagerProvider;
   }

   @Override
   public BigPlaceDetailsPresenter get() {
      return newInstance(dataManagerProvider.get());
   }

   /**
    * The static helpers let callers create the factory, or a presenter, directly.
    */
   public static BigPlaceDetailsPresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
      return new BigPlaceDetailsPresenter_Factory(dataManagerProvider);
   }

   public static BigPlaceDetailsPresenter newInstance(CacheRepository dataManager) {
      return new BigPlaceDetailsPresenter(dataManager);
   }
}
