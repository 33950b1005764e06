/*
 * Single callback that delivers a loaded PlaceSortModel to its screen.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.module.base.MvpView;

public interface SubPlaceView extends MvpView {

    void onDataLoaded(PlaceSortModel placeSortModel);

}
