/*
 * Receives the CityRmmModel that CityRmmPresenter loads for a city id and count.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.module.base.MvpView;

public interface CityRmmView extends MvpView {

    void showRmmCities(CityRmmModel cityRmmModel);

}
