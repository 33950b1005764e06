/*
 * Callback through which a loaded hot-city model reaches an MVP view.
 */
package cc.valtetix.app.module.hot.callback;

import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.module.base.MvpView;

public interface HotCityCallback extends MvpView {

    void onCityLoaded(HotCityModel cityModel);
}
