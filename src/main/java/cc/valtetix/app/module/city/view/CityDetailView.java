/*
 * Callbacks CityDetailPresenter uses to hand a loaded city detail or a favourite result to the
 * screen, plus the error hook redeclared from MvpView.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.CityDetailModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface CityDetailView extends MvpView {

    void showCityDetail(CityDetailModel cityDetailModel);

    void showFavorite(FavoriteModel favoriteModel);

    @Override
    void onError(ApiError apiError);

}
