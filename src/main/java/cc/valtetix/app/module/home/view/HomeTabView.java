/*
 * View contract for the home tab screen; it adds nothing beyond MvpView.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.module.base.MvpView;

public interface HomeTabView extends MvpView {
}
