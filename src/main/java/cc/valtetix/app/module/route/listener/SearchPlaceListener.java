/*
 * Callbacks for the UI thread that report an error or a loaded SearchPlaceModel.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface SearchPlaceListener extends MvpView {
    /**
     * Redeclares the onError inherited from MvpView.
     */
    @Override
    void onError(Errors errors);

    void onSearchPlaceLoaded(SearchPlaceModel model);
}
