/*
 * Fills an ArticleDetailsActivity's injectable fields from five providers. The four values shared
 * by all activities (activity, application, context, navigator) are written through
 * BaseActivityInjector, and the presenter is written straight into the activity's own field. Each
 * provider's get() is called again on every injectMembers call, so whether a new or a shared
 * instance arrives depends on that provider's binding. The constructor and create take the
 * providers in the same positional order, which differs from the order the fields are declared in.
 */
package cc.valtetix.app.module.article;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.article.presenter.ArticleDetailsPresenter;
import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector
    implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<ArticleDetailsPresenter> mDetailsPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * The two Provider<Context> parameters share a type, so swapping the application and context
   * arguments still compiles but injects each value into the other's field.
   */
  public ArticleDetailsActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ArticleDetailsPresenter> mDetailsPresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mDetailsPresenterProvider = mDetailsPresenterProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ArticleDetailsPresenter> mDetailsPresenterProvider) {
    return new ArticleDetailsActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider, mDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // Base-class fields are set before the presenter field, so when injectMembers returns every
    // injected field is filled.
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    injectMDetailsPresenter(instance, mDetailsPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so mDetailsPresenter must stay non-private and visible within
   * this package for this to compile.
   */
  public static void injectMDetailsPresenter(ArticleDetailsActivity instance,
      ArticleDetailsPresenter mDetailsPresenter) {
    instance.mDetailsPresenter = mDetailsPresenter;
  }
}
