/*
 * Loads and deletes collection data for a CollectionView through DataRepository. Every method
 * builds the same RxJava chain: the repository call, then RxUtil.handleResponse, then
 * RxUtil.ioToMainThread, then a ResultObserver, and registers it with addSubscription. The load
 * methods pass the CollectionModel to showCollection, so whichever load finishes last decides what
 * the view shows. Load failures go to the view's onError and are logged. The delete methods tell
 * the view nothing.
 */
package cc.valtetix.app.module.collection.favorites;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.collection.CollectionModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.collection.view.CollectionView;

import timber.log.Timber;

public class CollectionPresenter extends BasePresenter<CollectionView> {

    /**
     * dataManager is a field inherited from BasePresenter; every method below reads it, so it is
     * set here before any can run.
     */
    public CollectionPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadCollectionItems(int uid, int id) {
        // subscribeWith starts the request and returns the observer, which is then registered
        // through addSubscription.
        addSubscription(
                dataManager.getCollectionItems(uid, id)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<CollectionModel>() {
                            @Override
                            public void onSuccess(CollectionModel model) {
                                getMvpView().showCollection(model);
                            }

                            @Override
                            public void onError(ApiError error) {
                                // The view hears about the error first, and the message is logged
                                // after that.
                                getMvpView().onError(error);
                                Timber.e(error.getMessage());
                            }
                        })
        );
    }


    /**
     * Both callbacks are empty, so the view gets no update on success or failure; the caller has
     * to reload to show the removal.
     */
    public void deleteRoute(String id) {
        addSubscription(
                dataManager.deleteRoute(id)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onError(ApiError error) {

                            }
                        })
        );
    }


    /**
     * The varargs ids reach deleteFavorites as one array, and a call with no ids passes an empty
     * array. As with deleteRoute, no result reaches the view.
     */
    public void deleteItems(String... ids) {
        addSubscription(
                dataManager.deleteFavorites(ids)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onError(ApiError error) {
                            }
                        })
        );
    }


    /**
     * Same flow as loadCollectionItems, but through getFavorites with the user id and favorite id.
     */
    public void loadFavorites(int userId, int favoriteId) {
        addSubscription(
                dataManager.getFavorites(userId, favoriteId)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<CollectionModel>() {
                            @Override
                            public void onSuccess(CollectionModel model) {
                                getMvpView().showCollection(model);
                            }

                            @Override
                            public void onError(ApiError error) {
                                getMvpView().onError(error);
                                Timber.e(error.getMessage());
                            }
                        })
        );
    }


    /**
     * Same flow, but the repository call is getCollectionsByType with the user id and type.
     */
    public void loadCollectionsByType(int uid, int type) {
        addSubscription(
                dataManager.getCollectionsByType(uid, type)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<CollectionModel>() {
                            @Override
                            public void onSuccess(CollectionModel model) {
                                getMvpView().showCollection(model);
                            }

                            @Override
                            public void onError(ApiError error) {
                                getMvpView().onError(error);
                                Timber.e(error.getMessage());
                            }
                        })
        );
    }

    /**
     * Same flow, with uid and offset passed to getCollectionsTotal.
     */
    public void loadCollectionsTotal(int uid, int offset) {
        addSubscription(
                dataManager.getCollectionsTotal(uid, offset)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<CollectionModel>() {
                            @Override
                            public void onSuccess(CollectionModel model) {
                                getMvpView().showCollection(model);
                            }

                            @Override
                            public void onError(ApiError error) {
                                getMvpView().onError(error);
                                Timber.e(error.getMessage());
                            }
                        })
        );
    }

    /**
     * Same flow, using getCollections with uid and id.
     */
    public void loadCollections(int uid, int id) {
        addSubscription(
                dataManager.getCollections(uid, id)
                        .compose(RxUtil.handleResponse())
                        .compose(RxUtil.ioToMainThread())
                        .subscribeWith(new ResultObserver<CollectionModel>() {
                            @Override
                            public void onSuccess(CollectionModel model) {
                                getMvpView().showCollection(model);
                            }

                            @Override
                            public void onError(ApiError error) {
                                getMvpView().onError(error);
                                Timber.e(error.getMessage());
                            }
                        })
        );
    }
}
