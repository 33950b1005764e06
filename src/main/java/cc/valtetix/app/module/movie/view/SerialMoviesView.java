/*
 * Callbacks, marked for the UI thread, for SerialMoviesPresenter: a loaded series page, a
 * favourite result where null means the favourite was removed, or an error.
 */
package cc.valtetix.app.module.movie.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.movie.MovieSerialModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface SerialMoviesView extends MvpView {
    void onDataLoaded(MovieSerialModel data);

    void onFavored(FavoriteModel favoriteModel);

    @Override
    void onError(Errors error);
}
