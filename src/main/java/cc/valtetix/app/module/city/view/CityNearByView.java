/*
 * Screen contract that CityNearByPresenter fills: the resolved current location and the list of
 * cities near a given point.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.CityNearByModel;
import cc.valtetix.app.data.model.city.CurrentLocationModel;
import cc.valtetix.app.module.base.MvpView;

public interface CityNearByView extends MvpView {

    void showNearByCities(CityNearByModel cityNearByModel);

    void showCurrentLocation(CurrentLocationModel currentLocationModel);

}
