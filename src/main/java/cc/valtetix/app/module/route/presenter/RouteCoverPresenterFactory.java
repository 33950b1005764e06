/*
 * Dagger factory that makes a new RouteCoverPresenter on each get(). It passes the provider's
 * DataRepository to the constructor, then runs the members injector on the result. No instance is
 * kept between calls.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteCoverPresenterFactory implements Factory {
  private final MembersInjector<RouteCoverPresenter> presenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteCoverPresenterFactory(
      MembersInjector<RouteCoverPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection first, then field injection; injectMembers returns the instance it was
   * given.
   */
  public RouteCoverPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new RouteCoverPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point the component uses to obtain this factory.
   */
  public static Factory<RouteCoverPresenter> create(
      MembersInjector<RouteCoverPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteCoverPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
