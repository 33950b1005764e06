/*
 * Callbacks a city detail screen receives on the UI thread: the loaded detail, a favorite change,
 * and request errors redeclared from MvpView.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.CityDetailModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityDetailView extends MvpView{
    void onCityDetailLoaded(CityDetailModel cityDetailModel);

    void onFavored(FavoriteModel favoriteModel);

    @Override
    void onError(Errors errors);
}
