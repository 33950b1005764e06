/*
 * Receives the places of one city from CityPlacePresenter, along with any ApiError that the
 * request produced.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.CityPlaceModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface CityPlaceView extends MvpView {

    void showCityPlaces(CityPlaceModel cityPlaceModel);

    @Override
    void onError(ApiError apiError);

}
