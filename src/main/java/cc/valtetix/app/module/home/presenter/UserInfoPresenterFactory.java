/*
 * Creates UserInfoPresenter objects: each get or newInstance call constructs a new presenter
 * around the repository from dataManagerProvider and returns what a.a.c_2.a returns for it and
 * membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class UserInfoPresenterFactory implements a.a.b_2<UserInfoPresenter> {
  private final a.a_2<UserInfoPresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public UserInfoPresenterFactory(
      a.a_2<UserInfoPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null dataManagerProvider is
    // stored and fails with a NullPointerException when newInstance calls get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<UserInfoPresenter> create(
      a.a_2<UserInfoPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new UserInfoPresenterFactory(membersInjector, dataManagerProvider);
  }

  public UserInfoPresenter newInstance() {
    return a.a.c_2.a(membersInjector, new UserInfoPresenter(dataManagerProvider.get()));
  }

  @Override
  public UserInfoPresenter get() {
    return newInstance();
  }
}
