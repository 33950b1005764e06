/*
 * Creates a SplishPresenter on each get call. It constructs the presenter with the DataRepository
 * from dataManagerProvider, then runs membersInjector over it, so any injected fields are set
 * after the constructor.
 */
package cc.valtetix.app.module.splish.presenter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplishPresenter_Factory implements Factory<SplishPresenter> {
  private final MembersInjector<SplishPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public SplishPresenter_Factory(
      MembersInjector<SplishPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplishPresenter get() {
    // Nothing here caches, so each call yields a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new SplishPresenter(
        dataManagerProvider.get()));
  }

  public static Factory<SplishPresenter> create(
      MembersInjector<SplishPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new SplishPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
