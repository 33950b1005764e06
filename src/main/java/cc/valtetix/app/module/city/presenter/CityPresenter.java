/*
 * Loads a movie city's routes and related cities page by page and hands them to the attached
 * MovieCityView. Each load wraps a DataRepository call, runs it through the shared response
 * preprocessing and the thread switch, and registers the subscription with the base presenter
 * through addSubscription. A successful result is cast to the expected model and shown only when
 * it is non-null. Errors go to the view's onError.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.view.MovieCityView;

public class CityPresenter extends BasePresenter<MovieCityView> {
    public CityPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }
    
    /**
     * The observer receives the payload as Object in onSuccess and casts it to MovieRouteModel
     * there, so any other payload type would throw ClassCastException on the main thread.
     */
    public void loadRoutes(String movieCityId, int page, int pageSize) {
        addSubscription(dataManager.fetchMovieRoute(movieCityId, page, pageSize)
                .compose(RxUtil.handleResponse())//预处理response
                .compose(RxUtil.ioToMainThread())//线程切换
                .subscribeWith(new ResultObserver() {
                    public void onRouteLoaded(MovieRouteModel data) {
                        // A null result is dropped without notice, so the view gets neither data
                        // nor an error for it.
                        if (data!=null) getMvpView().showMovieRoute(data);
                    }
    
                    @Override
                    public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onRouteLoaded((MovieRouteModel) result);
                    }
                }));
    }
    
    /**
     * Works the same way as loadRoutes, but the payload is cast to MovieCityModel and passed to
     * showMovieCities.
     */
    public void loadCities(String movieCityId, int page, int pageSize) {
        addSubscription(dataManager.fetchMovieCity(movieCityId, page, pageSize)
                .compose(RxUtil.handleResponse())//预处理response
                .compose(RxUtil.ioToMainThread())//线程切换
                .subscribeWith(new ResultObserver() {
                    public void onCityLoaded(MovieCityModel data) {
                        // A null city result is silently ignored, just as a null route result is.
                        if(data!=null)getMvpView().showMovieCities(data);
                    }
    
                    @Override
                    public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onCityLoaded((MovieCityModel) result);
                    }
                }));
    }
}
