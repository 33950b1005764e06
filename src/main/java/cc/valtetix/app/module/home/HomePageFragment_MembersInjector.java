/*
 * Dagger member-injection helper for HomePageFragment. injectPresenter writes the given
 * ArticleHomePresenter2 directly into the fragment's presenter field.
 */
package cc.valtetix.app.module.home;

import cc.valtetix.app.module.home.presenter.ArticleHomePresenter2;

import dagger.MembersInjector;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  @Override
  public void injectMembers(HomePageFragment instance) {
  }

  public static void injectPresenter(HomePageFragment instance,
      ArticleHomePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
