package cc.valtetix.app.module.hot;

import cc.valtetix.app.module.hot.presenter.MoviePresenter;

public final class HotMovieActivity_MembersInjector implements d.a_2<HotMovieActivity> {
  public static void injectPresenter(HotMovieActivity instance, MoviePresenter presenter) {
    instance.presenter = presenter;
  }
}
