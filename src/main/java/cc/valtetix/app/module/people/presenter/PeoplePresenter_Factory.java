/*
 * Builds a PeoplePresenter on each get(): it asks the repository provider for a DataRepository,
 * constructs the presenter with it, runs the members injector over the new instance and returns
 * that instance. Nothing is cached here, so every get() yields a separate presenter unless an
 * outer scope wraps this factory.
 */
package cc.valtetix.app.module.people.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeoplePresenter_Factory implements Factory<PeoplePresenter> {
  private final MembersInjector<PeoplePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public PeoplePresenter_Factory(
      MembersInjector<PeoplePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static Factory<PeoplePresenter> create(
      MembersInjector<PeoplePresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new PeoplePresenter_Factory(membersInjector, dataManagerProvider);
  }

  @Override
  public PeoplePresenter get() {
    return createPresenter();
  }

  public PeoplePresenter createPresenter() {
    // Construction comes before member injection, so the constructor can rely only on the
    // repository argument, not on injected fields.
    return MembersInjectors.injectMembers(membersInjector, new PeoplePresenter(dataManagerProvider.get()));
  }
}
