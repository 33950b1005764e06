/*
 * View callback that receives the hot-movie model once it has loaded.
 */
package cc.valtetix.app.module.hot.callback;

import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.module.base.MvpView;

public interface HotMovieCallback extends MvpView {

    void onMovieLoaded(HotMovieModel movieModel);

}
