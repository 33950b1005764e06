/*
 * Loads one page of favorites of a single kind from the CacheRepository and hands it to the
 * CollectionView, and deletes favorites by id. Each call builds an Rx chain, composes
 * RxTransformers' unwrapResponse and ioToMainScheduler into it, and passes the subscription to
 * addSubscription. The five load methods differ only in the repository call they make and in the
 * object each favorite must carry. Favorites that lack that object are dropped before the view
 * sees them. On any failure the error goes to the view's onError and to the Timber error log,
 * while a successful delete calls nothing.
 */
package cc.valtetix.app.module.collection.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.collection.CollectionModel;
import cc.valtetix.app.data.model.collection.Favorite;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.collection.view.CollectionView;
import cc.valtetix.app.util.RxTransformers;

import java.util.Iterator;

import timber.log.Timber;

public class CollectionPresenter extends BasePresenter<CollectionView> {

    /**
     * dataManager is inherited from BasePresenter and is used by every load and delete call.
     */
    public CollectionPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * page and size are passed unchanged to the repository, which decides how pages are numbered.
     */
    public void loadAreaFavorites(int page, int size) {
        addSubscription(dataManager.getFavoriteAreas(page, size)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CollectionModel>() {
                    @Override
                    public void onSuccess(CollectionModel cityModel) {
                        // Filters in place with an explicit iterator, because removing from the
                        // list inside a for-each loop would throw ConcurrentModificationException.
                        // A null model or an empty list skips filtering and still reaches the
                        // view, so onCollectionLoaded can receive null.
                        if (cityModel != null && cityModel.getFavorites() != null && !cityModel.getFavorites().isEmpty()) {
                            for (Iterator<Favorite> iterator = cityModel.getFavorites().iterator(); iterator.hasNext(); ) {
                                Favorite favorite = iterator.next();
                                if (favorite.getArea() == null)
                                    iterator.remove();
                            }
                        }
                        // Runs even when every favorite was removed, so the view then gets an
                        // empty list for that page.
                        getMvpView().onCollectionLoaded(cityModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Same flow as loadAreaFavorites, but keeps only favorites that carry an article.
     */
    public void loadArticleFavorites(int page, int size) {
        addSubscription(dataManager.getFavoriteArticles(page, size)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CollectionModel>() {
                    @Override
                    public void onSuccess(CollectionModel cityModel) {
                        if (cityModel != null && cityModel.getFavorites() != null && !cityModel.getFavorites().isEmpty()) {
                            for (Iterator<Favorite> iterator = cityModel.getFavorites().iterator(); iterator.hasNext(); ) {
                                Favorite favorite = iterator.next();
                                if (favorite.getArticle() == null)
                                    iterator.remove();
                            }
                        }
                        getMvpView().onCollectionLoaded(cityModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }


    /**
     * Same flow as loadAreaFavorites, but keeps only favorites that carry a movie.
     */
    public void loadMovieFavorites(int page, int size) {
        addSubscription(dataManager.getFavoriteMovies(page, size)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CollectionModel>() {
                    @Override
                    public void onSuccess(CollectionModel cityModel) {
                        if (cityModel != null && cityModel.getFavorites() != null && !cityModel.getFavorites().isEmpty()) {
                            for (Iterator<Favorite> iterator = cityModel.getFavorites().iterator(); iterator.hasNext(); ) {
                                Favorite favorite = iterator.next();
                                if (favorite.getMovie() == null)
                                    iterator.remove();
                            }
                        }
                        getMvpView().onCollectionLoaded(cityModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }


    /**
     * Same flow as loadAreaFavorites, but keeps only favorites that carry a person.
     */
    public void loadPersonFavorites(int page, int size) {
        addSubscription(dataManager.getFavoritePersons(page, size)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CollectionModel>() {
                    @Override
                    public void onSuccess(CollectionModel cityModel) {
                        if (cityModel != null && cityModel.getFavorites() != null && !cityModel.getFavorites().isEmpty()) {
                            for (Iterator<Favorite> iterator = cityModel.getFavorites().iterator(); iterator.hasNext(); ) {
                                Favorite favorite = iterator.next();
                                if (favorite.getPerson() == null)
                                    iterator.remove();
                            }
                        }
                        getMvpView().onCollectionLoaded(cityModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Same flow as loadAreaFavorites, but keeps only favorites that carry a place.
     */
    public void loadPlaceFavorites(int page, int size) {
        addSubscription(dataManager.getFavoritePlaces(page, size)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<CollectionModel>() {
                    @Override
                    public void onSuccess(CollectionModel cityModel) {
                        if (cityModel != null && cityModel.getFavorites() != null && !cityModel.getFavorites().isEmpty()) {
                            for (Iterator<Favorite> iterator = cityModel.getFavorites().iterator(); iterator.hasNext(); ) {
                                Favorite favorite = iterator.next();
                                if (favorite.getPlace() == null)
                                    iterator.remove();
                            }
                        }
                        getMvpView().onCollectionLoaded(cityModel);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Sends all the ids in one request. Success triggers no view callback, so any change to the
     * list on screen has to be made by whoever calls this.
     */
    public void deleteFavorites(String... ids) {
        addSubscription(dataManager.deleteFavorites(ids)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String noContentModel) {

                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }

    /**
     * Deletes a single favorite by id. As with deleteFavorites, only a failure reaches the view.
     */
    public void unFavorite(String id) {
        addSubscription(dataManager.deleteFavorite(id)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onSuccess(String model) {
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                }));
    }
}
