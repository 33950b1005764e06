/*
 * Dagger factory that builds a new RoutePurchasePresenter on every get(). It reads the repository
 * and the Activity from their providers at that moment, then applies the members injector. Because
 * the Activity is read on each call, every presenter is tied to whichever Activity the provider
 * supplies at the time.
 */
package cc.valtetix.app.module.route.presenter;

import android.app.Activity;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoutePurchasePresenterFactory implements Factory {
  private final MembersInjector<RoutePurchasePresenter> presenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public RoutePurchasePresenterFactory(
      MembersInjector<RoutePurchasePresenter> presenterMembersInjector,
      Provider<DataRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These null checks run only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Both providers are read on every call. Constructor arguments are passed first, then fields are
   * injected, and injectMembers returns the same instance.
   */
  public RoutePurchasePresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new RoutePurchasePresenter(dataManagerProvider.get(), activityProvider.get()));
  }

  public static Factory<RoutePurchasePresenter> create(
      MembersInjector<RoutePurchasePresenter> presenterMembersInjector,
      Provider<DataRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new RoutePurchasePresenterFactory(presenterMembersInjector, dataManagerProvider, activityProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
