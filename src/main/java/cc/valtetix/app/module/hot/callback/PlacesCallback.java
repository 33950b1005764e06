/*
 * View callback that receives the loaded list of place entities, handed over as an ArrayList.
 */
package cc.valtetix.app.module.hot.callback;

import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.module.base.MvpView;

import java.util.ArrayList;

public interface PlacesCallback extends MvpView {

    void onPlacesLoaded(ArrayList<PlacesEntity> places);
}
