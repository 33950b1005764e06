/*
 * Single callback through which a RoutePlacesModel reaches its screen.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.module.base.MvpView;

public interface RoutePlacesView extends MvpView {
    void showRoutePlaces(RoutePlacesModel places);
}
