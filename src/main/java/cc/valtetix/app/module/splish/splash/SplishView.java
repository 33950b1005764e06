/*
 * Declares the one callback a splash screen view receives to display loaded splash data.
 */
package cc.valtetix.app.module.splish.splash;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface SplishView extends MvpView {
    void showSplish(SplishModel splishModel);

}
