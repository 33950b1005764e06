package cc.valtetix.app.module.home.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 城市视图接口
 */
@UiThread
public interface CityView extends MvpView {
    /**
     * 显示城市数据
     *
     * @param homeCityModel 城市模型
     */
    void showHomeCity(HomeCityModel homeCityModel);

    /**
     * 显示路线推荐数据
     *
     * @param routeRmmModel 路线推荐模型
     */
    void showRouteRmm(RouteRmmModel routeRmmModel);
}
