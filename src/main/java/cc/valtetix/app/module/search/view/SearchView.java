/*
 * Callbacks that SearchPresenter uses to report keywords, search history, and the combined or
 * per-category search results back to the search screen; @UiThread marks them all for the main
 * thread.
 */
package cc.valtetix.app.module.search.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.search.KeyWordsModel;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

import java.util.List;

@UiThread
public interface SearchView extends MvpView {

    void onLoadedKeyword(KeyWordsModel keyword);

    /**
     * history may be null: SearchPresenter passes null when no history is cached or its list is
     * null, and passes the de-duplicated list after a save.
     */
    void onLoadedHistory(List<String> history);

    void onSearchedAll(SearchModel model);

    void onSearchedArea(SearchAreaModel model);

    void onSearchedArticle(SearchArticleModel model);

    void onSearchedMovie(SearchMovieModel model);

    void onSearchedPerson(SearchPersonModel model);

    void onSearchedPlaces(SearchPlacesModel model);

    void onSearchedRoute(SearchRouteModel model);

    @Override
    void onError(Errors errors);

}
