/*
 * Marker interface with no methods, so implementers only satisfy MvpView.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.module.base.MvpView;

public interface RouteEmptyView extends MvpView{
}
