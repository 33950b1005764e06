/*
 * Supplies RouteEditPresenter instances for Dagger. Each get() call builds a new presenter from
 * the repository the provider returns, then runs the members injector on it before returning it;
 * create is a static shortcut for the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteEditPresenter_Factory implements Factory<RouteEditPresenter> {
  private final MembersInjector<RouteEditPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteEditPresenter_Factory(
      MembersInjector<RouteEditPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteEditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RouteEditPresenter(dataManagerProvider.get()));
  }

  public static Factory<RouteEditPresenter> create(
          MembersInjector<RouteEditPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteEditPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
