/*
 * Dagger factory that returns a new RouteSavePresenter on every get(). It builds the presenter
 * with a DataRepository from its provider and then applies the members injector. Nothing is
 * cached.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RouteSavePresenterFactory implements Factory {
  private final MembersInjector<RouteSavePresenter> presenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public RouteSavePresenterFactory(
      MembersInjector<RouteSavePresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    // These assertions take effect only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Field injection runs after the constructor, and the same instance is returned.
   */
  public RouteSavePresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new RouteSavePresenter(dataManagerProvider.get()));
  }

  /**
   * Static creation method the component calls to get this factory.
   */
  public static Factory<RouteSavePresenter> create(
      MembersInjector<RouteSavePresenter> presenterMembersInjector, Provider<DataRepository> dataManagerProvider) {
    return new RouteSavePresenterFactory(presenterMembersInjector, dataManagerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
