/*
 * Loads a city's detail and adds it to or removes it from favorites, each through one repository
 * call. Every request unwraps the response envelope, runs on the IO scheduler, delivers on the
 * main thread, and is registered with addSubscription so the base presenter holds it. Results and
 * errors go to the attached CityDetailView, and errors are also logged.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.CityDetailModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityDetailView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class CityDetailPresenter extends BasePresenter<CityDetailView> {

    public CityDetailPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Delivers the detail only when the unwrapped response is non-null; a null result reaches
     * neither callback of the view.
     */
    public void loadData(String cityId){
        addSubscription(dataManager.getCityDetail(cityId)
                .compose(RxTransformers.<CityDetailModel>unwrapResponse())
                .compose(RxTransformers.<CityDetailModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityDetailModel>() {
                    @Override
                    public void onSuccess(CityDetailModel response) {
                        if (response != null) {
                            getMvpView().onCityDetailLoaded(response);
                        }
                    }

                    // All three requests share this error path: show the error on the view, then
                    // log its message.
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Adds cityId to favorites and passes the returned FavoriteModel on to onFavored unchanged.
     */
    public void favor(String cityId){
        addSubscription(dataManager.addFavoriteArea(cityId)
                .compose(RxTransformers.<FavoriteModel>unwrapResponse())
                .compose(RxTransformers.<FavoriteModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<FavoriteModel>() {
                    @Override
                    public void onSuccess(FavoriteModel response) {
                        getMvpView().onFavored(response);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Deletes the favorite for cityId; the String response is not passed on.
     */
    public void unFavorite(String cityId) {
        addSubscription(dataManager.deleteFavorite(cityId)
                .compose(RxTransformers.<String>unwrapResponse())
                .compose(RxTransformers.<String>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Null tells the view the city is no longer a favorite, so onFavored
                        // carries both states: a model after favor, null after this call.
                        getMvpView().onFavored(null);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }
}
