/*
 * Creates HomeLocationPresenter objects: each get or newInstance call builds a new presenter
 * around the repository from dataManagerProvider and returns what a.a.c_2.a returns for it and
 * membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class HomeLocationPresenterFactory implements a.a.b_2<HomeLocationPresenter> {
  private final a.a_2<HomeLocationPresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public HomeLocationPresenterFactory(
      a.a_2<HomeLocationPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // These asserts run only with assertions enabled; with them off, a null dataManagerProvider is
    // stored and throws a NullPointerException once newInstance calls get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<HomeLocationPresenter> create(
      a.a_2<HomeLocationPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new HomeLocationPresenterFactory(membersInjector, dataManagerProvider);
  }

  public HomeLocationPresenter newInstance() {
    return a.a.c_2.a(membersInjector, new HomeLocationPresenter(dataManagerProvider.get()));
  }

  @Override
  public HomeLocationPresenter get() {
    return newInstance();
  }
}
