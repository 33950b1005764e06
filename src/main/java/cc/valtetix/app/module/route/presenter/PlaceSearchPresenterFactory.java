/*
 * Dagger factory that creates a new PlaceSearchPresenter on every get(). It takes a DataRepository
 * from its provider, passes it to the constructor, then runs the members injector on the new
 * object. No instance is kept, so any scoping belongs to the component that uses it.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlaceSearchPresenterFactory implements Factory {
  private final MembersInjector<PlaceSearchPresenter> presenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public PlaceSearchPresenterFactory(
      MembersInjector<PlaceSearchPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument goes
    // unnoticed until newInstance runs.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection happens first, then field injection through injectMembers, which returns
   * the same instance.
   */
  public PlaceSearchPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new PlaceSearchPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point the component uses to build the factory from its injector and provider.
   */
  public static Factory<PlaceSearchPresenter> create(
      MembersInjector<PlaceSearchPresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    return new PlaceSearchPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
