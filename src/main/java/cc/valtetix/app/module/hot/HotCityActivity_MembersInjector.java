package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.CityPresenter;

public final class HotCityActivity_MembersInjector implements d.a_2<HotCityActivity> {
  public static void injectPresenter(HotCityActivity instance,CityPresenter presenter) {
    instance.presenter = presenter;
  }
}
