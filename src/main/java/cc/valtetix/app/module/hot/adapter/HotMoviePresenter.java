/*
 * Loads movie lists for a HotMovieCallback view through two requests that share one handling path.
 * loadHotMovies asks for hot movies and loadMovieRanking for the ranking, both with arguments 0
 * and 50. Each response is unwrapped by RxUtil.handleResponse, delivered on the main thread and
 * registered with addSubscription. Both end in the same onMovieLoaded callback, so the callback
 * alone does not tell the view which list arrived.
 */
package cc.valtetix.app.module.hot.adapter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.hot.callback.HotMovieCallback;

import timber.log.Timber;

public class HotMoviePresenter extends BasePresenter<HotMovieCallback> {
    public HotMoviePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * A null model reaches neither onMovieLoaded nor onError, so the view gets no callback for it.
     */
    public void loadHotMovies() {
        addSubscription(dataManager.fetchHotMovies(0, 50)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<HotMovieModel>() {
                    @Override
                    public void onSuccess(HotMovieModel model) {
                        if (model != null)
                            getMvpView().onMovieLoaded(model);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }

    /**
     * Same flow as loadHotMovies but with the ranking request. If both requests are running, the
     * one that completes last is what the view receives last.
     */
    public void loadMovieRanking() {
        addSubscription(dataManager.fetchMovieRanking(0, 50)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver<HotMovieModel>() {
                    @Override
                    public void onSuccess(HotMovieModel model) {
                        if (model != null)
                            getMvpView().onMovieLoaded(model);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors go to the view before the message is logged through Timber.
                        getMvpView().onError(error);
                        Timber.e(error.getMessage());
                    }
                }));
    }
}
