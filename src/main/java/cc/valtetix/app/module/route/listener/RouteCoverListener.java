/*
 * A single callback for the UI thread that receives a loaded RouteCoverModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RouteCoverListener extends MvpView {
    void onRouteCoverLoaded(RouteCoverModel model);
}
