/*
 * Callbacks for a place list screen: a loaded PlaceListModel on success, or an ApiError on
 * failure.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.module.base.MvpView;

public interface PlaceListView extends MvpView {

    @Override
    void onError(ApiError apiError);

    void onLoadedData(PlaceListModel placeListModel);

}
