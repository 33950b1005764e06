/*
 * View contract through which a presenter hands loaded splash data to the screen.
 */
package cc.valtetix.app.module.splish.callback;

import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.module.base.MvpView;

public interface SplishCallback extends MvpView {

    void showSplish(SplishModel splashData);
}
