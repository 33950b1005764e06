/*
 * Receives a city's places on the UI thread, merged across pages, and redeclares onError from
 * MvpView for load failures.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.CityPlaceModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityPlaceView extends MvpView {

    void onCityPlacesLoaded(CityPlaceModel cityPlaceModel);

    @Override
    void onError(Errors errors);
}
