/*
 * Creates MovieDetailPresenter objects: each get or newInstance call constructs a new presenter
 * around the repository from dataManagerProvider and returns the result of a.a.c_2.a applied to it
 * and membersInjector.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.data.DataRepository;

public final class MovieDetailPresenterFactory implements a.a.b_2<MovieDetailPresenter> {
  private final a.a_2<MovieDetailPresenter> membersInjector;

  private final javax.a.a_2<DataRepository> dataManagerProvider;

  public MovieDetailPresenterFactory(
      a.a_2<MovieDetailPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    // Enforced only with assertions enabled; otherwise a null dataManagerProvider is stored and
    // raises a NullPointerException at the first newInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static a.a.b_2<MovieDetailPresenter> create(
      a.a_2<MovieDetailPresenter> membersInjector, javax.a.a_2<DataRepository> dataManagerProvider) {
    return new MovieDetailPresenterFactory(membersInjector, dataManagerProvider);
  }

  public MovieDetailPresenter newInstance() {
    return a.a.c_2.a(membersInjector, new MovieDetailPresenter(dataManagerProvider.get()));
  }

  @Override
  public MovieDetailPresenter get() {
    return newInstance();
  }
}
