package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.PlacePresenter;

public final class HotPlacesActivity_MembersInjector implements d.a_2<HotPlacesActivity> {
  public static void injectPresenter(HotPlacesActivity instance, PlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
