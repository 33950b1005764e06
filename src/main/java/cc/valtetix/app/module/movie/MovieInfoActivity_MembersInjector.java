/*
 * Fills the injected members of the movie detail activity from five providers given at
 * construction. The base activity's activity, application context, context and navigator fields
 * are set through BaseActivityInjector, then the presenter field is set directly, and each
 * injection calls get() on every provider once.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.movie.presenter.MovieInfoPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MovieInfoActivity_MembersInjector
        implements MembersInjector<MovieInfoActivity> {
      private final Provider<Activity> mActivityProvider;
      private final Provider<Context> mApplicationProvider;
      private final Provider<Context> mContextProvider;
      private final Provider<Navigator> mNavigatorProvider;
      private final Provider<MovieInfoPresenter> mMovieInfoPresenterProvider;

      public MovieInfoActivity_MembersInjector(Provider<Activity> mActivityProvider, Provider<Context> mApplicationProvider,
                                               Provider<Context> mContextProvider, Provider<Navigator> mNavigatorProvider,
                                               Provider<MovieInfoPresenter> mMovieInfoPresenterProvider) {
            this.mActivityProvider = mActivityProvider;
            this.mApplicationProvider = mApplicationProvider;
            this.mContextProvider = mContextProvider;
            this.mNavigatorProvider = mNavigatorProvider;
            this.mMovieInfoPresenterProvider = mMovieInfoPresenterProvider;
      }

      /**
       * Static factory that returns the same result as the constructor; the providers are held,
       * and get() is called only when injectMembers runs.
       */
      public static MembersInjector<MovieInfoActivity> create(Provider<Activity> mActivityProvider, Provider<Context> mApplicationProvider,
                                                              Provider<Context> mContextProvider, Provider<Navigator> mNavigatorProvider,
                                                              Provider<MovieInfoPresenter> mMovieInfoPresenterProvider) {
            return new MovieInfoActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider,
                    mNavigatorProvider, mMovieInfoPresenterProvider);
      }

      /**
       * Writes the package-visible field directly, which needs this class to share the activity's
       * package.
       */
      public static void injectMMovieInfoPresenter(MovieInfoActivity instance, MovieInfoPresenter mMovieInfoPresenter) {
            instance.mMovieInfoPresenter = mMovieInfoPresenter;
      }

      /**
       * The base fields are set before the presenter; every value comes from a fresh get() on its
       * provider.
       */
      @Override public void injectMembers(MovieInfoActivity instance) {
            BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
            BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
            BaseActivityInjector.injectContext(instance, mContextProvider.get());
            BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
            injectMMovieInfoPresenter(instance, mMovieInfoPresenterProvider.get());
      }
}
