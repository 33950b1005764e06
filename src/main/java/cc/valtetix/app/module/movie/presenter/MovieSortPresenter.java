/*
 * Loads one page of the filtered movie list from the cache repository and hands it to the attached
 * MovieSortView, reporting failures to the same view.
 */
package cc.valtetix.app.module.movie.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.movie.MovieListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.movie.view.MovieSortView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class MovieSortPresenter extends BasePresenter<MovieSortView> {

    public MovieSortPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取电影分类列表
     */
    public void getMovieSortData(String timeId, String typeId, String countryId, String categoryId, int page) {
        // The stream passes through RxTransformers' unwrapResponse and ioToMainScheduler and is
        // registered with addSubscription. A null result is dropped without telling the view,
        // while an error reaches the view first and its message is then logged.
        addSubscription(dataManager.getMovieListPage(timeId, typeId, countryId, categoryId, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieListModel>() {
                    @Override
                    public void onSuccess(MovieListModel object) {
                        if (object != null) {
                            getMvpView().onDataLoaded(object);
                        }
                    }

                    @Override
                    public void onError(Errors error) {
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }
}
