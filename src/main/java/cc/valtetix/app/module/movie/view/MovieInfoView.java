/*
 * Callbacks, marked for the UI thread, through which a presenter hands a loaded MovieModel or an
 * Errors value to the movie-info screen.
 */
package cc.valtetix.app.module.movie.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface MovieInfoView extends MvpView {
    void onDataLoaded(MovieModel movie);

    @Override
    void onError(Errors error);
}
