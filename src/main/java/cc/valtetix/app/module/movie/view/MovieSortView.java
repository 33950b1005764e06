/*
 * Callbacks, marked for the UI thread, that receive one loaded MovieListModel page or an Errors
 * value from MovieSortPresenter.
 */
package cc.valtetix.app.module.movie.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.movie.MovieListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface MovieSortView extends MvpView {
    void onDataLoaded(MovieListModel data);

    @Override
    void onError(Errors error);
}
