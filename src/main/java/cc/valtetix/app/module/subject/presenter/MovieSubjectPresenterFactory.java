/*
 * Creates MovieSubjectPresenter instances for injection. Each get() builds a new presenter from
 * the current DataRepository provider value, then runs the members injector on it. Constructor
 * injection therefore happens before member injection, and no presenter is cached.
 */
package cc.valtetix.app.module.subject.presenter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MovieSubjectPresenterFactory implements Factory {
  private final MembersInjector<MovieSubjectPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MovieSubjectPresenterFactory(
      MembersInjector<MovieSubjectPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments are accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<MovieSubjectPresenter> create(
          MembersInjector<MovieSubjectPresenter> membersInjector,
    Provider<DataRepository> dataManagerProvider) {
    return new MovieSubjectPresenterFactory(membersInjector, dataManagerProvider);
  }

  /**
   * Each call asks the provider again, so whether presenters share a repository depends on the
   * provider.
   */
  public MovieSubjectPresenter newPresenter() {
      return MembersInjectors.injectMembers(membersInjector,
        new MovieSubjectPresenter(dataManagerProvider.get()));
  }

  @Override public Object get() {
    return newPresenter();
  }
}
