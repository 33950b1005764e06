/*
 * Produces MyRoutePresenter instances for Dagger. Each get call makes a new presenter around the
 * provider's DataRepository and then runs the members injector on it.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class MyRoutePresenterFactory implements Factory<MyRoutePresenter> {
  private final MembersInjector<MyRoutePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MyRoutePresenterFactory(MembersInjector<MyRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // These checks run only with assertions on. A null provider otherwise throws a
    // NullPointerException when newInstance calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public MyRoutePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MyRoutePresenter(dataManagerProvider.get()));
  }

  @Override
  public MyRoutePresenter get() {
    return newInstance();
  }

  public static Factory<MyRoutePresenter> create(MembersInjector<MyRoutePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new MyRoutePresenterFactory(membersInjector, dataManagerProvider);
  }
}
