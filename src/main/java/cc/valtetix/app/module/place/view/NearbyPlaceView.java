/*
 * Single callback through which a presenter hands PlaceNearbyModel results to its screen.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.module.base.MvpView;

public interface NearbyPlaceView extends MvpView {

    void onDataLoaded(PlaceNearbyModel placeNearbyModel);

}
