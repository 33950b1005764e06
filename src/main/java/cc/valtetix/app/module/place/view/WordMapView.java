/*
 * Callbacks for its screen: PlaceNearbyModel data on success, or an Errors value on failure.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

public interface WordMapView extends MvpView {

    void onDataLoaded(PlaceNearbyModel placeNearbyModel);

    @Override
    void onError(Errors errors);
}
