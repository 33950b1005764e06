/*
 * Creates HomeUpdatePresenter objects: every get or newInstance call constructs a new presenter
 * around the repository from dataManagerProvider and returns whatever a.a.c_2.a yields for that
 * presenter and membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class HomeUpdatePresenterFactory implements a.a.b_2<HomeUpdatePresenter> {
  private final a.a_2<HomeUpdatePresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public HomeUpdatePresenterFactory(
      a.a_2<HomeUpdatePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null dataManagerProvider is kept and
    // fails with a NullPointerException on the first newInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<HomeUpdatePresenter> create(
      a.a_2<HomeUpdatePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new HomeUpdatePresenterFactory(membersInjector, dataManagerProvider);
  }

  public HomeUpdatePresenter newInstance() {
    return a.a.c_2.a(membersInjector, new HomeUpdatePresenter(dataManagerProvider.get()));
  }

  @Override
  public HomeUpdatePresenter get() {
    return newInstance();
  }
}
