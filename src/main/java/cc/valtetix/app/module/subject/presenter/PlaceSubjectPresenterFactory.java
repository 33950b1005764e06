/*
 * Creates PlaceSubjectPresenter instances for injection. Every get() constructs a new presenter
 * from the current DataRepository provider value, then applies the members injector to it.
 * Constructor injection thus precedes member injection, and presenters are never cached.
 */
package cc.valtetix.app.module.subject.presenter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceSubjectPresenterFactory implements Factory {
  private final MembersInjector<PlaceSubjectPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public PlaceSubjectPresenterFactory(
      MembersInjector<PlaceSubjectPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // The asserts only run when assertions are enabled; otherwise null arguments pass through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<PlaceSubjectPresenter> create(
          MembersInjector<PlaceSubjectPresenter> membersInjector,
    Provider<DataRepository> dataManagerProvider) {
    return new PlaceSubjectPresenterFactory(membersInjector, dataManagerProvider);
  }

  /**
   * The provider is queried on every call, so whether presenters share a repository depends on the
   * provider.
   */
  public PlaceSubjectPresenter newPresenter() {
      return MembersInjectors.injectMembers(membersInjector,
        new PlaceSubjectPresenter(dataManagerProvider.get()));
  }

  @Override public Object get() {
    return newPresenter();
  }
}
