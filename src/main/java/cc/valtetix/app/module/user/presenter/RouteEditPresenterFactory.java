/*
 * Creates RouteEditPresenter instances for Dagger. The presenter is constructed with the
 * DataRepository the provider returns on that call, then passed through the members injector.
 * Because get always builds anew, each caller gets its own page counter.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class RouteEditPresenterFactory implements Factory<RouteEditPresenter> {
  private final MembersInjector<RouteEditPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public RouteEditPresenterFactory(MembersInjector<RouteEditPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // The asserts take effect only when assertions are enabled. Without them a null provider is
    // stored and fails on first use in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public RouteEditPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new RouteEditPresenter(dataManagerProvider.get()));
  }

  @Override
  public RouteEditPresenter get() {
    return newInstance();
  }

  public static Factory<RouteEditPresenter> create(MembersInjector<RouteEditPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new RouteEditPresenterFactory(membersInjector, dataManagerProvider);
  }
}
