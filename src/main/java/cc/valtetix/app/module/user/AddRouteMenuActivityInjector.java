package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;

import dagger.MembersInjector;

public final class AddRouteMenuActivityInjector implements MembersInjector<AddRouteMenuActivity> {
  @Override
  public void injectMembers(AddRouteMenuActivity instance) {
  }

  public static void injectPresenter(AddRouteMenuActivity instance, RoutePlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
