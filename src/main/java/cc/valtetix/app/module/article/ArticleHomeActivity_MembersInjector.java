/*
 * Fills an ArticleHomeActivity's injectable fields from five providers. The activity, application,
 * context and navigator go through BaseActivityInjector, and the presenter is assigned directly to
 * the activity's field. Every injectMembers call fetches each value from its provider again. The
 * constructor and create share one positional parameter order, which differs from the order the
 * fields are declared in.
 */
package cc.valtetix.app.module.article;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.article.presenter.ArticleHomePresenter;
import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleHomeActivity_MembersInjector
    implements MembersInjector<ArticleHomeActivity> {
  private final Provider<ArticleHomePresenter> mArticleHomePresenterProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<Context> mApplicationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Both Context providers share a type, so passing them in the wrong order compiles but puts each
   * value into the other's field.
   */
  public ArticleHomeActivity_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ArticleHomePresenter> mArticleHomePresenterProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mArticleHomePresenterProvider = mArticleHomePresenterProvider;
  }

  public static MembersInjector<ArticleHomeActivity> create(
      Provider<Activity> mActivityProvider,
      Provider<Context> mApplicationProvider,
      Provider<Context> mContextProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ArticleHomePresenter> mArticleHomePresenterProvider) {
    return new ArticleHomeActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider, mArticleHomePresenterProvider);
  }

  @Override
  public void injectMembers(ArticleHomeActivity instance) {
    BaseActivityInjector.injectActivity(instance, mActivityProvider.get());
    BaseActivityInjector.injectApplication(instance, mApplicationProvider.get());
    BaseActivityInjector.injectContext(instance, mContextProvider.get());
    BaseActivityInjector.injectNavigator(instance, mNavigatorProvider.get());
    // The presenter is set last, after the base fields, and ArticleHomeActivity.onCreate relies on
    // both being set once inject returns.
    injectMArticleHomePresenter(instance, mArticleHomePresenterProvider.get());
  }

  /**
   * Writes the field directly, so mArticleHomePresenter must stay non-private and visible within
   * this package.
   */
  public static void injectMArticleHomePresenter(ArticleHomeActivity instance,
      ArticleHomePresenter mArticleHomePresenter) {
    instance.mArticleHomePresenter = mArticleHomePresenter;
  }
}
