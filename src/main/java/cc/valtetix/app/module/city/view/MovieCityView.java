/*
 * Two display callbacks on top of the MvpView contract, one for a MovieCityModel and one for a
 * MovieRouteModel.
 */
package cc.valtetix.app.module.city.view;

import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.module.base.MvpView;

public interface MovieCityView extends MvpView {

    void showMovieCities(MovieCityModel movieCityModel);

    void showMovieRoute(MovieRouteModel movieCityModel);
}
