/*
 * Callback that delivers the PlaceSortModel result (hot places included) to the screen.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.module.base.MvpView;

import java.util.ArrayList;

public interface PlaceSortView extends MvpView {

    void onPlaceSort(PlaceSortModel placeSortModel);
}
