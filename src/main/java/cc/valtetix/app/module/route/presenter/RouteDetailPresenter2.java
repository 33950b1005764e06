/*
 * Presenter for a RouteLoadingView that only stores the repository and makes no requests of its
 * own.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.route.view.RouteLoadingView;

public class RouteDetailPresenter2 extends BasePresenter<RouteLoadingView> {

    public RouteDetailPresenter2(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

}
