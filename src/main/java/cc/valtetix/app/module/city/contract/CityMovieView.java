/*
 * UI-thread callbacks for a city's two content lists, movies and movie routes, each delivered as
 * its own loaded model.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityMovieView extends MvpView {

    void onMovieRouteLoaded(MovieRouteModel movieRouteModel);

    void onCityMoviesLoaded(MovieCityModel cityMovieModel);
}
