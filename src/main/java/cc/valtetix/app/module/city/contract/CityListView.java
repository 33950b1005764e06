/*
 * Receives one loaded page of the city list on the UI thread, plus MvpView's callbacks.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.CityListModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityListView extends MvpView {

    void onCityListLoaded(CityListModel cityListModel);

}
