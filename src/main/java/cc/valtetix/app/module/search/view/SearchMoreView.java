/*
 * Callback contract for the category-results screen: for each finished request,
 * SearchMorePresenter calls one of these with the unwrapped model, or onError with the Errors on
 * failure.
 */
package cc.valtetix.app.module.search.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface SearchMoreView extends MvpView {

    void onSearchedArea(SearchAreaModel model);

    void onSearchedArticle(SearchArticleModel model);

    void onSearchedMovie(SearchMovieModel model);

    void onSearchedPerson(SearchPersonModel model);

    void onSearchedPlaces(SearchPlacesModel model);

    void onSearchedRoute(SearchRouteModel model);

    /**
     * onError is redeclared from MvpView so that this contract lists the failure path next to the
     * six result callbacks.
     */
    @Override
    void onError(Errors errors);

}
