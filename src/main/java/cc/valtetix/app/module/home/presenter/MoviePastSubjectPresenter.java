/*
 * Loads the home movies and the past subjects for MoviePastSubjectView. Each fresh, non-null
 * result is saved and shown. A null response or a failure falls back to the cached copy when there
 * is one. Failures are handled differently: a movie failure also calls onError, while a subject
 * failure is only logged.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.view.MoviePastSubjectView;
import cc.valtetix.app.cache.CacheRepository;

import timber.log.Timber;

public class MoviePastSubjectPresenter extends BasePresenter<MoviePastSubjectView> {

    public MoviePastSubjectPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * The result is saved to the home-movie cache, which is also the fallback for later null or
     * failed loads.
     */
    public void loadMovies() {
        addSubscription(
                dataManager.getHomeMovie()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<HomeMovieModel>() {
                            @Override
                            public void onSuccess(HomeMovieModel response) {
                                if (response != null) {
                                    dataManager.saveHomeMovie(response);
                                    getMvpView().showHomeMovie(response);
                                } else {
                                    // A null response with an empty cache leaves the view
                                    // unchanged and reports nothing.
                                    if (dataManager.getCachedHomeMovie() != null) {
                                        getMvpView().showHomeMovie(dataManager.getCachedHomeMovie());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // The cached movies, if present, are shown before onError. On
                                // every failure the view sees the error, possibly right after
                                // showHomeMovie.
                                if (dataManager.getCachedHomeMovie() != null) {
                                    getMvpView().showHomeMovie(dataManager.getCachedHomeMovie());
                                }
                                getMvpView().onError(errors);
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }

    /**
     * Same pattern, using the movie-subject cache.
     */
    public void loadPastSubject() {
        addSubscription(
                dataManager.getPastSubjects()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<PastSubjectModel>() {
                            @Override
                            public void onSuccess(PastSubjectModel response) {
                                if (response != null) {
                                    dataManager.saveMovieSubject(response);
                                    getMvpView().showPastSubject(response);
                                } else {
                                    if (dataManager.getCachedMovieSubject() != null) {
                                        getMvpView().showPastSubject(dataManager.getCachedMovieSubject());
                                    }
                                }
                            }

                            @Override
                            public void onError(Errors errors) {
                                // Unlike loadMovies, the view is not told of the failure. It gets
                                // the cached subjects or nothing, and the error is only logged.
                                if (dataManager.getCachedMovieSubject() != null) {
                                    getMvpView().showPastSubject(dataManager.getCachedMovieSubject());
                                }
                                Timber.e(errors.getMessage());
                            }
                        })
        );
    }
}
