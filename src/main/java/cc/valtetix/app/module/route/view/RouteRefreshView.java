/*
 * Declares no methods of its own, so it only tags MvpView implementers.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.module.base.MvpView;

public interface RouteRefreshView extends MvpView{
}
