/*
 * Supplies HotMoviePresenter instances for Dagger. get builds a presenter around a DataRepository
 * taken from the provider, then runs the member injector over it before returning it. create is
 * the static way to wrap both dependencies in a new factory.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotMoviePresenter_Factory implements Factory<HotMoviePresenter> {
  private final MembersInjector<HotMoviePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public HotMoviePresenter_Factory(
      MembersInjector<HotMoviePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null dependency is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HotMoviePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HotMoviePresenter(dataManagerProvider.get()));
  }

  public static Factory<HotMoviePresenter> create(
      MembersInjector<HotMoviePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {
    return new HotMoviePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
