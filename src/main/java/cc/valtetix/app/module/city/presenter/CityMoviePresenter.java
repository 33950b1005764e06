/*
 * Loads either a city's movies or its movie routes, page by page, and keeps at most one of the two
 * requests running. Each load method disposes the other's last observer before starting. It stores
 * its own observer in a field so the opposite method can cancel it later. Results go to
 * CityMovieView on the main thread, and errors go to the view without logging.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityMovieView;
import cc.valtetix.app.util.RxTransformers;

public class CityMoviePresenter extends BasePresenter<CityMovieView> {

    /**
     * Last observer of each kind, null until its load method first runs, and kept so the other
     * load can dispose it.
     */
    private ErrorHandlingObserver<MovieCityModel> cityMovieObserver;
    private ErrorHandlingObserver<MovieRouteModel> movieRouteObserver;

    public CityMoviePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadCityMovies(String cityId, int page, int size) {
        // Cancel the route request so only one of the two lists is loading.
        if (movieRouteObserver != null) {
            movieRouteObserver.dispose();
        }

        // subscribeWith returns the observer, so the assignment stores it in the field and the
        // same object is then registered; a later loadMovieRoute sees the running request.
        addSubscription(cityMovieObserver = dataManager.getAreaMovies(cityId, page, size)
                .compose(RxTransformers.<MovieCityModel>unwrapResponse())
                .compose(RxTransformers.<MovieCityModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieCityModel>() {
                    @Override
                    public void onSuccess(MovieCityModel movieCityModel) {
                        if (movieCityModel != null) {
                            getMvpView().onCityMoviesLoaded(movieCityModel);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));

    }

    public void loadMovieRoute(String cityId, int page, int size) {
        // Mirrors loadCityMovies: calling this while movies are still loading drops the movie
        // result, e.g. when the user switches lists mid-request.
        if (cityMovieObserver != null) {
            cityMovieObserver.dispose();
        }
        addSubscription(movieRouteObserver = dataManager.getAreaRoutes(cityId, page, size)
                .compose(RxTransformers.<MovieRouteModel>unwrapResponse())
                .compose(RxTransformers.<MovieRouteModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieRouteModel>() {
                    @Override
                    public void onSuccess(MovieRouteModel movieRouteModel) {
                        if (movieRouteModel != null) {
                            getMvpView().onMovieRouteLoaded(movieRouteModel);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));

    }
}
