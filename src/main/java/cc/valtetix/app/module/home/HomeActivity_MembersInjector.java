/*
 * Dagger member-injection helper for HomeActivity with two independent static setters. One stores
 * an UpdatePresenter and the other a RealAuthPresenter directly in the activity's fields.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.RealAuthPresenter;
import cc.valtetix.app.module.home.presenter.UpdatePresenter;

import dagger.MembersInjector;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
  }

  /**
   * The UpdatePresenter is written to the field named homePresenter, even though the method is
   * called injectPresenter.
   */
  public static void injectPresenter(HomeActivity instance, UpdatePresenter presenter) {
    instance.homePresenter = presenter;
  }

  public static void injectRealAuthPresenter(HomeActivity instance, RealAuthPresenter presenter) {
    instance.realAuthPresenter = presenter;
  }
}
