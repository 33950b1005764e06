/*
 * Callbacks a presenter uses to hand a FavoritePlaceModel to its screen, with onError restated for
 * ApiError failures.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.FavoritePlaceModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface FavoritePlaceView extends MvpView{
    void showFavoritePlace(FavoritePlaceModel place);

    @Override
    void onError(ApiError error);
}
