/*
 * Dagger member-injection helper for MovieFragment. injectPresenter writes the given
 * MoviePastSubjectPresenter directly into the fragment's presenter field.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.MoviePastSubjectPresenter;

import dagger.MembersInjector;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  @Override
  public void injectMembers(MovieFragment instance) {
  }

  public static void injectPresenter(MovieFragment instance, MoviePastSubjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
