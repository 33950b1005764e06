/*
 * Loads the home movie data and the past subjects for a HomeSubjectView. Each request runs from
 * the repository through RxUtil.handleResponse and RxUtil.ioToMainThread into a ResultObserver,
 * which addSubscription keeps. Non-null results are cached in the repository before they are
 * shown. A null result or a failure shows the last cached copy instead, so the view is redrawn
 * after every finished request.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.HomeSubjectView;
import timber.log.Timber;

public class HomeMoviePresenter extends BasePresenter<HomeSubjectView> {

    public HomeMoviePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHomeMovie() {

        ResultObserver<HomeMovieModel> subscribe = dataManager.getHomeMovie()
                .compose(RxUtil.<HomeMovieModel>handleResponse())
                .compose(RxUtil.<HomeMovieModel>ioToMainThread())
                .subscribeWith(new ResultObserver<HomeMovieModel>() {

                    @Override
                    public void onSuccess(HomeMovieModel data) {
                        // Caching before display keeps the cache equal to what the view shows,
                        // which is what the fallback branches rely on.
                        if (data != null) {
                            dataManager.cacheHomeMovie(data);
                            getMvpView().showHomeMovie(data);
                        } else {
                            getMvpView().showHomeMovie(dataManager.getCachedHomeMovie());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // Example: a reload fails after an earlier success; the view gets the
                        // earlier movie data, then onError, in that order.
                        getMvpView().showHomeMovie(dataManager.getCachedHomeMovie());
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * Same pattern as loadHomeMovie for past subjects, except that a failure is not reported
     * through onError.
     */
    public void loadPastSubject() {

        ResultObserver<PastSubjectModel> subscribe = dataManager.getPastSubjects()
                .compose(RxUtil.<PastSubjectModel>handleResponse())
                .compose(RxUtil.<PastSubjectModel>ioToMainThread())
                .subscribeWith(new ResultObserver<PastSubjectModel>() {

                    @Override
                    public void onSuccess(PastSubjectModel data) {
                        if (data != null) {
                            dataManager.cachePastSubjects(data);
                            getMvpView().showPastSubject(data);
                        } else {
                            getMvpView().showPastSubject(dataManager.getCachedPastSubjects());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // The view receives only the cached subjects, so a failure looks the same
                        // as a null result.
                        getMvpView().showPastSubject(dataManager.getCachedPastSubjects());
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

}
