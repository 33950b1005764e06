/*
 * Callback through which CityPresenter hands a loaded page of hot cities to its screen; it is
 * annotated for the UI thread.
 */
package cc.valtetix.app.module.hot.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityView extends MvpView {

    void showCities(HotCityModel model);


}
