/*
 * Dagger members injector that sets PlaceSubjectActivity's package-private presenter field to the
 * value its provider returns when injectMembers runs.
 */
package cc.valtetix.app.module.subject;

import cc.valtetix.app.module.subject.presenter.PlaceSubjectPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceSubjectActivityInjector implements MembersInjector<PlaceSubjectActivity> {
  private final Provider<PlaceSubjectPresenter> presenterProvider;

  public PlaceSubjectActivityInjector(Provider<PlaceSubjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlaceSubjectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance; this works because the
   * field is package-private in this package.
   */
  public static void injectPresenter(PlaceSubjectActivity instance, PlaceSubjectPresenter presenter) {
    instance.presenter = (presenter);
  }
}
