/*
 * Supplies BuyRoutePresenter instances for Dagger. Each get() call builds a new presenter around
 * the repository the provider returns, then runs the members injector on it; create is a static
 * shortcut for the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BuyRoutePresenter_Factory implements Factory<BuyRoutePresenter> {
  private final MembersInjector<BuyRoutePresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public BuyRoutePresenter_Factory(
      MembersInjector<BuyRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These asserts check for null only when assertions are enabled in the JVM; otherwise null
    // arguments are kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuyRoutePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BuyRoutePresenter(dataManagerProvider.get()));
  }

  public static Factory<BuyRoutePresenter> create(
          MembersInjector<BuyRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new BuyRoutePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
