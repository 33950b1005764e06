/*
 * Screen contract that receives a DirecModel and a RouteCoverModel, switches a busy state through
 * setBusy, and gets ApiError failures.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.DirecModel;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface RouteDirecView extends MvpView{
    void showDirec(DirecModel direc);

    void showRouteCover(RouteCoverModel cover);

    void setBusy(boolean val);

    @Override
    void onError(ApiError error);
}
