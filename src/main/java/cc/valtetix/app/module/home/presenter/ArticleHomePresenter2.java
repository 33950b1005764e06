/*
 * Loads the article list and the home page from the repository. Each fresh, non-null result is
 * saved to the cache and then shown. When the server returns null or fails, the cached copy is
 * shown instead. Both streams are unwrapped, delivered on the main thread and registered through
 * addSubscription. On failure the two differ: articles report the error only when no cache exists,
 * while the home page always reports it.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.ArticleHomeView2;
import cc.valtetix.app.cache.CacheRepository;

import timber.log.Timber;

public class ArticleHomePresenter2 extends BasePresenter<ArticleHomeView2> {

    /**
     * dataManager is the field inherited from BasePresenter. Every load method reads it, so it
     * must be set here.
     */
    public ArticleHomePresenter2(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * page and size go to the repository unchanged. Whatever page is fetched, its result replaces
     * the single cached article list.
     */
    public void loadArticles(int page, int size) {
        addSubscription(
                dataManager.getArticleList(page, size)
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<ArticleListModel>() {
                            @Override
                            public void onSuccess(ArticleListModel model) {
                                // Saving before showing means a later failure can fall back to
                                // this same list.
                                if (model != null) {
                                    dataManager.saveArticleList(model);
                                    getMvpView().showArticleList(model);
                                } else {
                                    // A null response with nothing cached leaves the view
                                    // untouched, and no error is reported.
                                    if (dataManager.getCachedHomeArticle() != null) {
                                        getMvpView().showArticleList(dataManager.getCachedHomeArticle());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // When a cached list exists the failure is hidden from the view:
                                // it sees only the cached articles. onError is called only when
                                // there is nothing to show.
                                if (dataManager.getCachedHomeArticle() != null) {
                                    getMvpView().showArticleList(dataManager.getCachedHomeArticle());
                                } else {
                                    getMvpView().onError(errors);
                                }
                                // The message is logged in both branches.
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }

    /**
     * Same cache pattern as loadArticles, with the home-page cache.
     */
    public void loadHomePage() {
        addSubscription(
                dataManager.getHomePage()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<HomePageModel>() {
                            @Override
                            public void onSuccess(HomePageModel response) {
                                if (response != null) {
                                    dataManager.saveHomePage(response);
                                    getMvpView().showHomePage(response);
                                } else {
                                    if (dataManager.getCachedHomePage() != null) {
                                        getMvpView().showHomePage(dataManager.getCachedHomePage());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // Unlike loadArticles, the error reaches the view even after the
                                // cached page is shown. The view therefore receives showHomePage
                                // and then onError, in that order.
                                if (dataManager.getCachedHomePage() != null) {
                                    getMvpView().showHomePage(dataManager.getCachedHomePage());
                                }
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }
}
