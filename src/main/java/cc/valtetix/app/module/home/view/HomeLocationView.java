/*
 * Callbacks through which a presenter delivers location data and past-place subject data to a
 * screen.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.module.base.MvpView;

public interface HomeLocationView extends MvpView {
  void showLocation(HomeLocationModel data);

  void showPastPlace(PastPlaceSubJectModel data);
}
