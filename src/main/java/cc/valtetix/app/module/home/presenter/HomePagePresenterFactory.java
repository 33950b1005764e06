/*
 * Creates HomePagePresenter objects: each get or newInstance call constructs a new presenter
 * around the repository from dataManagerProvider and returns the result of passing it, with
 * membersInjector, to a.a.c_2.a.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class HomePagePresenterFactory implements a.a.b_2<HomePagePresenter> {
  private final a.a_2<HomePagePresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public HomePagePresenterFactory(
      a.a_2<HomePagePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // The asserts run only with assertions enabled; without them a null dataManagerProvider is
    // stored and fails with a NullPointerException when newInstance first calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<HomePagePresenter> create(
      a.a_2<HomePagePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new HomePagePresenterFactory(membersInjector, dataManagerProvider);
  }

  public HomePagePresenter newInstance() {
    return a.a.c_2.a(membersInjector, new HomePagePresenter(dataManagerProvider.get()));
  }

  @Override
  public HomePagePresenter get() {
    return newInstance();
  }
}
