/*
 * Builds SimpleLoginPresenter instances for dependency injection. Each get() makes a new presenter
 * from the provider's DataRepository and then runs the members injector on it. create is a static
 * shorthand for the constructor.
 */
package cc.valtetix.app.module.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;
import javax.inject.Provider;

public final class SimpleLoginPresenterFactory implements Factory<SimpleLoginPresenter> {
  private final MembersInjector<SimpleLoginPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public SimpleLoginPresenterFactory(MembersInjector<SimpleLoginPresenter> membersInjector,
                                     Provider<DataRepository> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SimpleLoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new SimpleLoginPresenter(
            dataManagerProvider.get()));
  }

  public static Factory<SimpleLoginPresenter> create(MembersInjector<SimpleLoginPresenter> membersInjector,
                                                     Provider<DataRepository> dataManagerProvider) {
    return new SimpleLoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
