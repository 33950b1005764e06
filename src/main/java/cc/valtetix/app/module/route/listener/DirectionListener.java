/*
 * Callbacks for the UI thread that report loading state, errors, a loaded DirecModel and a loaded
 * RouteCoverModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.DirecModel;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface DirectionListener extends MvpView {
    void setLoading(boolean isLoading);
    @Override
    void onError(Errors errors);
    void onDirectionLoaded(DirecModel model);
    void onRouteCoverLoaded(RouteCoverModel model);
}
