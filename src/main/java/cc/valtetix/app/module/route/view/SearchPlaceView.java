/*
 * Screen callbacks for delivering a SearchPlaceModel result, or an ApiError raised while fetching
 * it.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface SearchPlaceView extends MvpView{
    void showSearchPlace(SearchPlaceModel place);

    @Override
    void onError(ApiError error);
}
