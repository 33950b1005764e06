/*
 * Callbacks that deliver the PlaceSortModel result and, separately, an ArrayList of hot
 * PlacesEntity items to the screen.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.model.place.PlacesEntity;
import cc.valtetix.app.module.base.MvpView;

import java.util.ArrayList;

public interface PlaceSortView extends MvpView {

    void onPlaceSort(PlaceSortModel placeSortModel);

    void onLoadedHot(ArrayList<PlacesEntity> hot);
}
