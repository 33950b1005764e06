/*
 * UI-thread callbacks for a nearby-cities screen: one resolved model for the current location and
 * one page of nearby cities.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.CityNearByModel;
import cc.valtetix.app.data.model.city.CurrentLocationModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityNearbyView extends MvpView {
    void onCurrentLocationLoaded(CurrentLocationModel currentLocationModel);

    void onNearbyLoaded(CityNearByModel nearByModel);
}
