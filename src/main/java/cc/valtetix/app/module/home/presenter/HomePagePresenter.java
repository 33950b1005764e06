/*
 * Loads the home page model and pages of articles for a HomePageView. Both requests take one path:
 * a repository call, RxUtil.handleResponse, RxUtil.ioToMainThread, a ResultObserver and then
 * addSubscription. Non-null results are cached in the repository before display. On a null result
 * or a failure the cached copy is shown instead, so each finished request ends in a show call on
 * the view.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.HomePageView;
import timber.log.Timber;

public class HomePagePresenter extends BasePresenter<HomePageView> {

    public HomePagePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHomePage() {

        ResultObserver<HomePageModel> subscribe = dataManager.getHomePage()
                .compose(RxUtil.<HomePageModel>handleResponse())
                .compose(RxUtil.<HomePageModel>ioToMainThread())
                .subscribeWith(new ResultObserver<HomePageModel>() {

                    @Override
                    public void onSuccess(HomePageModel data) {
                        // Caching precedes display, so the page the view now shows is the one a
                        // later failure will fall back to.
                        if (data != null) {
                            dataManager.cacheHomePage(data);
                            getMvpView().showHomePage(data);
                        } else  {
                            getMvpView().showHomePage(dataManager.getCachedHomePage());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // The view receives the cached page before onError, so when the error
                        // arrives it already holds content.
                        getMvpView().showHomePage(dataManager.getCachedHomePage());
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * page and size go unchanged to getArticles, with no range check here. getCachedArticles takes
     * no page, so the fallback does not depend on the page requested: a failed request for page 3
     * gets the same list as a failed request for page 1.
     */
    public void loadArticles(int page, int size) {

        ResultObserver<ArticleListModel> subscribe = dataManager.getArticles(page, size)
                .compose(RxUtil.<ArticleListModel>handleResponse())
                .compose(RxUtil.<ArticleListModel>ioToMainThread())
                .subscribeWith(new ResultObserver<ArticleListModel>() {

                    @Override
                    public void onSuccess(ArticleListModel data) {
                        if (data != null) {
                            dataManager.cacheArticles(data);
                            getMvpView().showArticles(data);
                        } else {
                            getMvpView().showArticles(dataManager.getCachedArticles());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // Article failures never call the view's onError, unlike loadHomePage; the
                        // view only gets the cached list.
                        getMvpView().showArticles(dataManager.getCachedArticles());
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

}
