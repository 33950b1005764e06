/*
 * Sets a HotMovieActivity's presenter field to a given MoviePresenter through the static
 * injectPresenter; injectMembers itself assigns nothing at all.
 */
package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.MoviePresenter;

public final class HotMovieActivity_MembersInjector implements dagger.MembersInjector<HotMovieActivity> {
  @Override
  public void injectMembers(HotMovieActivity instance) {
  }

  public static void injectPresenter(HotMovieActivity instance, MoviePresenter presenter) {
    instance.presenter = presenter;
  }
}
