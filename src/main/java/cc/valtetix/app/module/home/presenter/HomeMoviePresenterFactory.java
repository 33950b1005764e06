/*
 * Creates HomeMoviePresenter objects: every get or newInstance call builds a new presenter around
 * the repository from dataManagerProvider and returns what a.a.c_2.a gives for it and
 * membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class HomeMoviePresenterFactory implements a.a.b_2<HomeMoviePresenter> {
  private final a.a_2<HomeMoviePresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public HomeMoviePresenterFactory(
      a.a_2<HomeMoviePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null dataManagerProvider is kept and
    // throws a NullPointerException in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<HomeMoviePresenter> create(
      a.a_2<HomeMoviePresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new HomeMoviePresenterFactory(membersInjector, dataManagerProvider);
  }

  public HomeMoviePresenter newInstance() {
    return a.a.c_2.a(membersInjector, new HomeMoviePresenter(dataManagerProvider.get()));
  }

  @Override
  public HomeMoviePresenter get() {
    return newInstance();
  }
}
