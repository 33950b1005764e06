/*
 * Loads the home location and the past-place subjects for HomeView, each with a cache fallback. A
 * non-null result is saved and shown; a null result or a failure shows the cached copy if one
 * exists. On failure, loadLocation also reports the error to the view, while loadPastSubjects only
 * logs it.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.HomeView;
import cc.valtetix.app.cache.CacheRepository;

import timber.log.Timber;

public class LocationSubjectPresenter extends BasePresenter<HomeView> {

    public LocationSubjectPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The location is cached before it is shown, so the next failed load can fall back to it.
     */
    public void loadLocation() {
        addSubscription(
                dataManager.getHomeLocation()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<HomeLocationModel>() {
                            @Override
                            public void onSuccess(HomeLocationModel response) {
                                if (response != null) {
                                    dataManager.saveHomeLocation(response);

                                    getMvpView().showHomeLocation(response);

                                } else {
                                    // This if has no braces and covers only the next statement.
                                    // With no cache, a null response does nothing.
                                    if (dataManager.getCachedHomeLocation() != null)
                                        getMvpView().showHomeLocation(dataManager.getCachedHomeLocation());
                                }
                            }

                            @Override
                            public void onError(Errors errors) {

                                // The cached location, if any, is shown first. onError follows in
                                // every case, so the view may get both calls.
                                if (dataManager.getCachedHomeLocation() != null)
                                    getMvpView().showHomeLocation(dataManager.getCachedHomeLocation());

                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }

    /**
     * Same cache pattern as loadLocation, using the location-subject cache.
     */
    public void loadPastSubjects() {
        addSubscription(
                dataManager.getPastPlaceSubjects()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<PastPlaceSubJectModel>() {
                            @Override
                            public void onSuccess(PastPlaceSubJectModel response) {
                                if (response != null) {
                                    dataManager.saveLocationSubject(response);
                                    getMvpView().showPastPlaces(response);
                                } else {
                                    if (dataManager.getCachedLocationSubject() != null)
                                        getMvpView().showPastPlaces(dataManager.getCachedLocationSubject());
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // Here a failure never reaches onError. The view either gets the
                                // cached list or nothing, and the message is only logged.
                                if (dataManager.getCachedLocationSubject() != null)
                                    getMvpView().showPastPlaces(dataManager.getCachedLocationSubject());
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }
}
