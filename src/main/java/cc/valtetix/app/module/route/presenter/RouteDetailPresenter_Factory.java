/*
 * Supplies RouteDetailPresenter2 instances for Dagger, even though the class name lacks the 2.
 * Each get() builds a new presenter from the repository the provider returns and runs the members
 * injector on it before returning it; create wraps the constructor.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteDetailPresenter_Factory implements Factory<RouteDetailPresenter2> {
  private final MembersInjector<RouteDetailPresenter2> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteDetailPresenter_Factory(
      MembersInjector<RouteDetailPresenter2> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // Null arguments are rejected only when assertions are enabled; otherwise they are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteDetailPresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RouteDetailPresenter2(dataManagerProvider.get()));
  }

  public static Factory<RouteDetailPresenter2> create(
          MembersInjector<RouteDetailPresenter2> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
