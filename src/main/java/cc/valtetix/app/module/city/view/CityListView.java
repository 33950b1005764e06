/*
 * Screen contract that CityListPresenter drives: it receives the hot-city page and the full city
 * list once each has loaded.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.CityListModel;
import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.module.base.MvpView;

public interface CityListView extends MvpView {

    void showHotCities(HotCityModel hotCityModel);

    void showCityList(CityListModel cityListModel);

}
