/*
 * Runs paged searches for one category at a time. Each public method takes a keyword and a page,
 * asks CacheRepository for one category (areas, articles, movies, persons, places or routes), and
 * hands the unwrapped model to the matching SearchMoreView callback. All six methods use the same
 * pipeline: the repository call, then unwrapResponse, then ioToMainScheduler, then an
 * ErrorHandlingObserver whose onError sends Errors to the view's single onError. The class
 * declares no fields of its own. It reads the inherited dataManager and registers each observer
 * through addSubscription.
 */
package cc.valtetix.app.module.search.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.search.view.SearchMoreView;

public class SearchMorePresenter extends BasePresenter<SearchMoreView> {

    /**
     * The constructor assigns the dataManager field inherited from BasePresenter, not one declared
     * here, and every search method reads that field.
     */
    public SearchMorePresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The keyword and page go to the repository unchecked, so paging rules such as the first page
     * number or an empty keyword belong to the repository; this method only routes the outcome.
     */
    public void searchArea(String keyword, int page) {
        // subscribeWith returns the same observer it subscribes, and that returned observer is
        // what addSubscription receives.
        addSubscription(dataManager.searchAreas(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchAreaModel>() {
                    @Override
                    public void onSuccess(SearchAreaModel model) {
                        // Both success and failure report only through getMvpView(); the presenter
                        // caches and stores nothing.
                        getMvpView().onSearchedArea(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    public void searchArticle(String keyword, int page) {
        addSubscription(dataManager.searchArticles(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchArticleModel>() {
                    @Override
                    public void onSuccess(SearchArticleModel model) {
                        getMvpView().onSearchedArticle(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    /**
     * This is the same pipeline as searchArea; only the repository call, the model type and the
     * view callback differ.
     */
    public void searchMovie(String keyword, int page) {
        addSubscription(dataManager.searchMovies(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchMovieModel>() {
                    @Override
                    public void onSuccess(SearchMovieModel model) {
                        getMvpView().onSearchedMovie(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    public void searchPerson(String keyword, int page) {
        addSubscription(dataManager.searchPersons(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchPersonModel>() {
                    @Override
                    public void onSuccess(SearchPersonModel model) {
                        getMvpView().onSearchedPerson(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    public void searchPlace(String keyword, int page) {
        // The repository method here is searchPlaceList, which is named unlike the other five, and
        // its result goes to onSearchedPlaces.
        addSubscription(dataManager.searchPlaceList(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchPlacesModel>() {
                    @Override
                    public void onSuccess(SearchPlacesModel model) {
                        getMvpView().onSearchedPlaces(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    /**
     * Route results go to onSearchedRoute, and errors go to the same onError that every other
     * category uses.
     */
    public void searchRoute(String keyword, int page) {
        addSubscription(dataManager.searchRoutes(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchRouteModel>() {
                    @Override
                    public void onSuccess(SearchRouteModel model) {
                        getMvpView().onSearchedRoute(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

}
