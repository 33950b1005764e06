/*
 * Callbacks for the UI thread that report either an error or a loaded FavoritePlaceModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.FavoritePlaceModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface FavoritePlaceListener extends MvpView {
    /**
     * Redeclares the onError inherited from MvpView.
     */
    @Override
    void onError(Errors errors);

    void onFavoritePlaceLoaded(FavoritePlaceModel model);
}
