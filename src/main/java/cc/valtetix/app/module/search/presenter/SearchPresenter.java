/*
 * Backs the main search screen: it loads suggested keywords through the repository, reads and
 * writes the cached search history, and runs either a combined searchAll or the same six
 * per-category searches as SearchMorePresenter. Remote calls go from the repository through
 * unwrapResponse and ioToMainScheduler to an ErrorHandlingObserver, whose result lands in one
 * SearchView callback; addSubscription registers each observer. History calls report through
 * onLoadedHistory before they return. The inherited dataManager is the only data source, and the
 * view receives every result, including a null history.
 */
package cc.valtetix.app.module.search.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.search.KeyWordsModel;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchHistory;
import cc.valtetix.app.data.model.search.SearchModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.search.view.SearchView;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Assigns the dataManager inherited from BasePresenter; the class keeps no other fields.
     */
    public SearchPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取搜索关键词
     */
    public void getKeywords() {
        // The method takes no arguments, so the keyword list does not depend on the current input;
        // the model goes to onLoadedKeyword as delivered.
        addSubscription(dataManager.getKeyWords()
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<KeyWordsModel>() {
                    @Override
                    public void onSuccess(KeyWordsModel model) {
                        getMvpView().onLoadedKeyword(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    /**
     * 获取缓存的搜索记录
     */
    public void getSearchHistory() {
        // Reads straight from the repository on the calling thread, with no scheduler step, unlike
        // the remote searches.
        SearchHistory history = dataManager.getCachedSearchHistory();
        // A missing cache and a cache whose list is null both end as onLoadedHistory(null), so the
        // view must handle null as well as an empty list.
        if (history != null && history.getHistory() != null) {
            getMvpView().onLoadedHistory(history.getHistory());
        } else {
            getMvpView().onLoadedHistory(null);
        }
    }

    /**
     * 保存搜索记录
     */
    public void saveSearchHistory(SearchHistory history) {
        // A null history or a null list is ignored entirely: nothing is saved and the view gets no
        // callback.
        if (history != null && history.getHistory() != null) {
            // 过滤重复搜索记录
            for (int i = history.getHistory().size() - 1; i > 0; i--) {
                // Null entries are skipped rather than compared, so a null at index 0 leaves the
                // list unchanged.
                if (history.getHistory().get(i) != null && history.getHistory().get(0) != null) {
                    if (history.getHistory().get(i).equals(history.getHistory().get(0))) {
                        history.getHistory().remove(i);
                    }
                }
            }
            // The list is changed in place, so after saving the caller's SearchHistory holds the
            // filtered entries, and the view receives that same list.
            dataManager.saveSearchHistory(history);
            getMvpView().onLoadedHistory(history.getHistory());
        }
    }

    /**
     * Fetches results across categories in one call and delivers a single SearchModel to
     * onSearchedAll; the category methods below follow the same pipeline, each with its own model
     * and callback.
     */
    public void searchAll(String keyword, int page) {
        addSubscription(dataManager.searchAll(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchModel>() {
                    @Override
                    public void onSuccess(SearchModel model) {
                        getMvpView().onSearchedAll(model);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                }));
    }

    /**
     * These bodies match the methods of the same name in SearchMorePresenter, but they report to
     * SearchView.
     */
    public void searchArea(String keyword, int page) {
        addSubscription(dataManager.searchAreas(keyword, page)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<SearchAreaModel>() {
                    @Override
                    public void onSuccess(SearchAreaModel model) {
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
        // Calls searchPlaceList on the repository and reports through onSearchedPlaces.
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
                        // Every remote call, including getKeywords and searchAll, ends in this
                        // same onError, so the callback alone does not say which request failed.
                        getMvpView().onError(errors);
                    }

                }));
    }

}
