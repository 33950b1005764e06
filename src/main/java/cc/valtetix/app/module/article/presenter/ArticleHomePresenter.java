/*
 * Drives the article home screen with two independent requests, one for the banner and one for a
 * page of the article list, each registered with addSubscription. Responses are not unwrapped: the
 * full DataResponse reaches the observer, which reads getData. The view is called only when both
 * the response and its data are non-null; otherwise the result is dropped with no callback.
 * Failures go to onError.
 */
package cc.valtetix.app.module.article.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.article.ArticlesBannerModel;
import cc.valtetix.app.data.remote.DataResponse;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.article.view.ArticleHomeView;
import cc.valtetix.app.module.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ArticleHomePresenter extends BasePresenter<ArticleHomeView> {

    public ArticleHomePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadBanner(){
        addSubscription(dataManager
                .getArticleBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ErrorHandlingObserver<DataResponse<ArticlesBannerModel>>() {
                    @Override public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(DataResponse<ArticlesBannerModel> articleBannerResponse) {
                        if (articleBannerResponse != null && articleBannerResponse.getData() != null){
                            getMvpView().onLoadBanner(articleBannerResponse.getData());
                        }
                    }

                }));
    }

    /**
     * pageNumber and pageSize are forwarded unchanged; this presenter keeps no paging state, so
     * the caller tracks which page comes next.
     */
    public void loadList(int pageNumber, int pageSize){
        addSubscription(dataManager
                .getArticleList(pageNumber, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ErrorHandlingObserver<DataResponse<ArticleListModel>>() {

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(DataResponse<ArticleListModel> articleHomeResponse) {
                        if(articleHomeResponse!= null && articleHomeResponse.getData() != null){
                            getMvpView().onLoadList(articleHomeResponse.getData());
                        }
                    }
                }));
    }

}
