package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.LocationSubjectPresenter;

import dagger.MembersInjector;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  public static void injectPresenter(LocationFragment instance,
      LocationSubjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
