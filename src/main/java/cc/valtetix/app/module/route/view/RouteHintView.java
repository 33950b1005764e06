/*
 * Lets a presenter push a plain text message to the screen.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.module.base.MvpView;

public interface RouteHintView extends MvpView{
    void showMessage(String message);
}
