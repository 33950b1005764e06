/*
 * Receives pages of hot places from PlacePresenter; showPlaces gets null once paging goes past
 * page 16.
 */
package cc.valtetix.app.module.hot.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.module.base.MvpView;

import java.util.ArrayList;

@UiThread
public interface PlaceView extends MvpView {

    void showPlaces(ArrayList<PlacesEntity> model);

}
