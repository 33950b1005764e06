/*
 * Callbacks a presenter uses to give a city screen its city data and its route recommendations,
 * each as a loaded model.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.module.base.MvpView;

public interface HomeCityView extends MvpView {
  void showCity(HomeCityModel data);

  void showRouteRmm(RouteRmmModel model);
}
