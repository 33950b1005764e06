/*
 * Builds UserActionPresenter instances for Dagger by constructing one with the provider's current
 * DataRepository and running member injection on it. get creates a new presenter on every call and
 * never caches one.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class UserActionPresenterFactory implements Factory<UserActionPresenter> {
  private final MembersInjector<UserActionPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public UserActionPresenterFactory(MembersInjector<UserActionPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // These null checks exist only while assertions are enabled. Otherwise a null provider is kept
    // and throws a NullPointerException in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public UserActionPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserActionPresenter(dataManagerProvider.get()));
  }

  @Override
  public UserActionPresenter get() {
    return newInstance();
  }

  public static Factory<UserActionPresenter> create(MembersInjector<UserActionPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new UserActionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
