/*
 * Dagger members injector that sets MovieSubjectActivity's package-private presenter field to
 * whatever the provider returns when injectMembers runs.
 */
package cc.valtetix.app.module.subject;

import cc.valtetix.app.module.subject.presenter.MovieSubjectPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieSubjectActivityInjector implements MembersInjector<MovieSubjectActivity> {
  private final Provider<MovieSubjectPresenter> presenterProvider;

  public MovieSubjectActivityInjector(Provider<MovieSubjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MovieSubjectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it relies on the field being
   * package-private in this package.
   */
  public static void injectPresenter(MovieSubjectActivity instance, MovieSubjectPresenter presenter) {
    instance.presenter = (presenter);
  }
}
