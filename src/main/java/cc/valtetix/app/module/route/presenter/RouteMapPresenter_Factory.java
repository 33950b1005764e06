/*
 * Supplies RouteMapPresenter instances for Dagger. Each get() builds a new presenter around the
 * repository the provider returns and runs the members injector on it; create is a static shortcut
 * for the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteMapPresenter_Factory implements Factory<RouteMapPresenter> {
  private final MembersInjector<RouteMapPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteMapPresenter_Factory(
      MembersInjector<RouteMapPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These null checks run only when assertions are enabled in the JVM; otherwise null arguments
    // are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteMapPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RouteMapPresenter(dataManagerProvider.get()));
  }

  public static Factory<RouteMapPresenter> create(
          MembersInjector<RouteMapPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteMapPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
