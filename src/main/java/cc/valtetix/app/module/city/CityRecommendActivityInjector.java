/*
 * Writes a supplied CityRecommendPresenter into the activity's presenter field through the static
 * injectPresenter. The activity needs it before attachView in onCreate.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityRecommendPresenter;

import dagger.MembersInjector;

public final class CityRecommendActivityInjector implements MembersInjector<CityRecommendActivity> {
  @Override
  public void injectMembers(CityRecommendActivity instance) {
  }

  public static void injectPresenter(CityRecommendActivity instance,
      CityRecommendPresenter presenter) {
    instance.presenter = presenter;
  }
}
