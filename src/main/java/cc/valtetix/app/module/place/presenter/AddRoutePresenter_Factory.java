/*
 * Provider that builds an AddRoutePresenter from a CacheRepository provider. get asks that
 * provider for a repository on every call and returns a new presenter each time.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.cache.CacheRepository;
import javax.inject.Provider;

public final class AddRoutePresenter_Factory implements Provider {

   private final Provider<CacheRepository> dataManagerProvider;

   public AddRoutePresenter_Factory(Provider<CacheRepository> dataManagerProvider) {
      this.dataManagerProvider = dataManagerProvider;
   }

   @Override
   public AddRoutePresenter get() {
      return newInstance(dataManagerProvider.get());
   }

   /**
    * The static helpers let callers create the factory, or a presenter, directly.
    */
   public static AddRoutePresenter_Factory create(Provider<CacheRepository> dataManagerProvider) {
      return new AddRoutePresenter_Factory(dataManagerProvider);
   }

   public static AddRoutePresenter newInstance(CacheRepository dataManager) {
      return new AddRoutePresenter(dataManager);
   }
}
