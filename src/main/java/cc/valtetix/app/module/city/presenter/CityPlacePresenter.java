/*
 * Loads all of a city's places by requesting pages of pageSize until a page comes back short, then
 * hands one merged CityPlaceModel to the view. The first page's model is kept in cityPlaceModel,
 * and later pages are appended to its place list, so loadPlaces must run before loadMorePlaces.
 * pageIndex is shared by both methods and reset to zero on each new load.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.city.CityPlaceModel;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.city.contract.CityPlaceView;
import cc.valtetix.app.util.RxTransformers;

import java.util.List;

public class CityPlacePresenter extends BasePresenter<CityPlaceView> {

    /**
     * Holds the first full page and accumulates later pages; it is set only when the first page is
     * full.
     */
    CityPlaceModel cityPlaceModel;

    private int pageIndex;
    private int pageSize = 100;  //每次最多100条。

    public CityPlacePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    public void loadPlaces(String cityId) {
        this.pageIndex = 0;
        addSubscription(dataManager.getCityPlaces(cityId, pageIndex, pageSize)
                .compose(RxTransformers.<CityPlaceModel>unwrapResponse())
                .compose(RxTransformers.<CityPlaceModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityPlaceModel>() {
                    @Override
                    public void onSuccess(CityPlaceModel response) {
                        // A null response or null place list is reported as an Errors with code 0
                        // instead of being passed on.
                        if (response != null && response.getPlaces() != null) {
                            // A short first page is complete by itself and skips the merge, e.g.
                            // 40 places go straight to the view.
                            if (response.getPlaces().size() < pageSize) {
                                getMvpView().onCityPlacesLoaded(response);
                            } else {
                                // A full page means more places may follow.
                                cityPlaceModel = response;
                                loadMorePlaces(cityId);
                            }
                        } else {
                            getMvpView().onError(new Errors(0, "数据错误"));
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }


    /**
     * Each call fetches the next page, appends it to the list that cityPlaceModel.getPlaces()
     * returns, and recurses while pages stay full. With 250 places, page 0 has 100, page 1 adds
     * 100, and page 2 adds 50; being short, it delivers 250. With exactly 200 places, an empty
     * page 2 ends the loop.
     */
    public void loadMorePlaces(String cityId) {
        pageIndex += 1;
        addSubscription(dataManager.getCityPlaces(cityId, pageIndex, pageSize)
                .compose(RxTransformers.<CityPlaceModel>unwrapResponse())
                .compose(RxTransformers.<CityPlaceModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CityPlaceModel>() {
                    @Override
                    public void onSuccess(CityPlaceModel response) {
                        List<PlaceBean> allPlaces = cityPlaceModel.getPlaces();
                        if (response != null && response.getPlaces() != null) {
                            List<PlaceBean> pagePlaces = response.getPlaces();
                            allPlaces.addAll(pagePlaces);
                            if (pagePlaces.size() < pageSize) {
                                pageIndex -= 1;
                                getMvpView().onCityPlacesLoaded(cityPlaceModel);
                            } else {
                                loadMorePlaces(cityId);
                            }
                        } else {
                            getMvpView().onError(new Errors(0, "数据错误"));
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
