/*
 * Marker view type that adds nothing beyond the MvpView contract.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.module.base.MvpView;

public interface RouteLoadingView extends MvpView {
}
