/*
 * Creates HomeCityPresenter objects on demand: each get or newInstance call builds a new presenter
 * around the repository returned by dataManagerProvider and returns what a.a.c_2.a gives back for
 * that presenter and membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class HomeCityPresenterFactory implements a.a.b_2<HomeCityPresenter> {
  private final a.a_2<HomeCityPresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public HomeCityPresenterFactory(
      a.a_2<HomeCityPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null
    // dataManagerProvider is stored and fails with a NullPointerException at the first newInstance
    // call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<HomeCityPresenter> create(
      a.a_2<HomeCityPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new HomeCityPresenterFactory(membersInjector, dataManagerProvider);
  }

  public HomeCityPresenter newInstance() {
    return a.a.c_2.a(membersInjector, new HomeCityPresenter(dataManagerProvider.get()));
  }

  @Override
  public HomeCityPresenter get() {
    return newInstance();
  }
}
