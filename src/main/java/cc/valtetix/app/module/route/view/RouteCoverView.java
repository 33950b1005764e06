/*
 * Single callback through which a presenter passes a RouteCoverModel to the screen that shows it.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.module.base.MvpView;

public interface RouteCoverView extends MvpView {
    void showRouteCover(RouteCoverModel routeCoverModel);
}
