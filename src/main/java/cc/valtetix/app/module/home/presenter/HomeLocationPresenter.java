/*
 * Loads the home location data and the past place subjects for a HomeLocationView. Each request
 * goes from the repository through RxUtil.handleResponse and RxUtil.ioToMainThread into a
 * ResultObserver, which is handed to addSubscription. A non-null result is cached in the
 * repository and then shown. A null result or a failure shows the cached copy instead, so the view
 * is redrawn after every finished request.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.HomeLocationView;
import timber.log.Timber;

public class HomeLocationPresenter extends BasePresenter<HomeLocationView> {

    public HomeLocationPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadHomeLocation() {

        ResultObserver<HomeLocationModel> subscribe = dataManager.getHomeLocation()
                .compose(RxUtil.<HomeLocationModel>handleResponse())
                .compose(RxUtil.<HomeLocationModel>ioToMainThread())
                .subscribeWith(new ResultObserver<HomeLocationModel>() {

                    @Override
                    public void onSuccess(HomeLocationModel data) {
                        // Cache first, then display: if the cache write were skipped, a later
                        // failure would fall back to older data than what is on screen.
                        if (data != null) {
                            dataManager.cacheHomeLocation(data);
                            getMvpView().showLocation(data);
                        } else {
                            getMvpView().showLocation(dataManager.getCachedHomeLocation());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // Example: the location load succeeded earlier and was cached; a failing
                        // reload shows that cached location, then calls onError with the failure.
                        getMvpView().showLocation(dataManager.getCachedHomeLocation());
                        getMvpView().onError(apiError);
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

    /**
     * Past place loads follow the same pattern as loadHomeLocation, but a failure reaches the view
     * only as cached subjects.
     */
    public void loadPastPlace() {

        ResultObserver<PastPlaceSubJectModel> subscribe = dataManager.getPastPlaceSubjects()
                .compose(RxUtil.<PastPlaceSubJectModel>handleResponse())
                .compose(RxUtil.<PastPlaceSubJectModel>ioToMainThread())
                .subscribeWith(new ResultObserver<PastPlaceSubJectModel>() {

                    @Override
                    public void onSuccess(PastPlaceSubJectModel data) {
                        if (data != null) {
                            dataManager.cachePastPlaceSubjects(data);
                            getMvpView().showPastPlace(data);
                        } else {
                            getMvpView().showPastPlace(dataManager.getCachedPastPlaceSubjects());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        // No onError here, so the view cannot tell a failed past-place load from a
                        // successful one.
                        getMvpView().showPastPlace(dataManager.getCachedPastPlaceSubjects());
                        Timber.e(apiError.getMessage());
                    }

                });

        addSubscription(subscribe);
    }

}
