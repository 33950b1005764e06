/*
 * A single callback for the UI thread that receives a loaded RoutePlacesModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface RoutePlacesListener extends MvpView {
    void onRoutePlacesLoaded(RoutePlacesModel model);
}
