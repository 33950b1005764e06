/*
 * Builds LoginPresenter instances for dependency injection. get() creates a new presenter from the
 * DataRepository the provider returns, then runs the members injector on it before returning it.
 */
package cc.valtetix.app.module.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
                               Provider<DataRepository> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument shows up
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new LoginPresenter(
            dataManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
                                               Provider<DataRepository> dataManagerProvider) {
    return new LoginPresenterFactory(membersInjector, dataManagerProvider);
  }
}
