/*
 * Dagger factory that creates a new RouteDetailPresenter on every get(). It takes a DataRepository
 * from its provider, passes it to the constructor, then runs the members injector. Presenters are
 * not shared between calls.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteDetailPresenterFactory implements Factory {
  private final MembersInjector<RouteDetailPresenter> presenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteDetailPresenterFactory(
      MembersInjector<RouteDetailPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    // Enforced only when Java assertions are enabled at runtime.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection first, then field injection; injectMembers returns the instance it was
   * given.
   */
  public RouteDetailPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new RouteDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static method the component uses to build the factory.
   */
  public static Factory<RouteDetailPresenter> create(
      MembersInjector<RouteDetailPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteDetailPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
