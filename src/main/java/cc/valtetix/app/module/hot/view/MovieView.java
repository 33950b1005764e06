/*
 * Receives both the hot and the latest movie lists from MoviePresenter through one method,
 * annotated for the UI thread.
 */
package cc.valtetix.app.module.hot.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface MovieView extends MvpView {

    void showMovies(HotMovieModel model);


}
