/*
 * Writes a supplied CityMoviePresenter into the fragment's presenter field through the static
 * injectPresenter. CitySubFragment uses it from onViewCreated onward.
 */
package cc.valtetix.app.module.city;

import cc.valtetix.app.module.city.presenter.CityMoviePresenter;

import dagger.MembersInjector;

/**
 * 城市详情页子界面
 *
 */
public final class CitySubFragmentInjector implements MembersInjector<CitySubFragment> {
  @Override
  public void injectMembers(CitySubFragment instance) {
  }

  public static void injectPresenter(CitySubFragment instance, CityMoviePresenter presenter) {
    instance.presenter = presenter;
  }
}
