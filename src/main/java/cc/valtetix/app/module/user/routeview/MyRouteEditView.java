/*
 * UI-thread callback delivering a loaded MyRouteModel of routes to the view.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 我的编辑 View
 */

@UiThread
public interface MyRouteEditView extends MvpView {

    void onMyRoutesLoaded(MyRouteModel models);

}
