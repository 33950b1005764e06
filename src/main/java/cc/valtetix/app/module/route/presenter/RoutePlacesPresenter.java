/*
 * Loads a route's places through three loaders that share one routePlaces field. The big-place and
 * single-place loaders save fresh results and fall back to separate cache entries keyed by placeId
 * and routeId; the user-route loader uses no cache and ignores errors. Each loader returns at once
 * for a blank routeId, and once routePlaces is set every loader replays it instead of requesting.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.RoutePlacesListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;

public class RoutePlacesPresenter extends BasePresenter<RoutePlacesListener> {

    /**
     * Shared by all three loaders; any of them may set it.
     */
    RoutePlacesModel routePlaces;

    public RoutePlacesPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    public void loadRoutePlaces(String routeId, final String placeId) {
        // A blank routeId, as judged by StringUtils.isBlank, ends the call with no view callback.
        if (StringUtils.isBlank(routeId)) {
            return;
        }
        // Replay ignores both ids; for example, loadRoutePlaces("r1","p1") followed by
        // loadRoutePlace("r2","p2") shows r1's result again.
        if (routePlaces == null) {
            addSubscription(dataManager.getRoutePlaces(routeId, placeId)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            // The cache key takes placeId before routeId, the reverse of the
                            // request's argument order.
                            dataManager.saveBigPlaceRoute(routePlaces, placeId, routeId);
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

                        @Override
                        public void onError(Errors errors) {
                            // Reads the big-place entry written on success; the single-place
                            // loader uses a separate entry.
                            RoutePlacesModel model = dataManager.getCachedBigPlaceRoute(placeId, routeId);
                            // With no cached copy the view gets no callback and routePlaces stays
                            // null, so the next call requests again.
                            if (model != null) {
                                routePlaces = model;
                                getMvpView().onRoutePlacesLoaded(routePlaces);
                            }
                        }
                    }));
        } else {
            getMvpView().onRoutePlacesLoaded(routePlaces);
        }
    }

    /**
     * Same flow as loadRoutePlaces, using the single-place endpoint and the savePlaceRoute cache
     * entry.
     */
    public void loadRoutePlace(String routeId, final String placeId) {
        if (StringUtils.isBlank(routeId)) {
            return;
        }
        if (routePlaces == null) {
            addSubscription(dataManager.getRoutePlace(routeId, placeId)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            // Saved separately from big-place results, so the two loaders never
                            // read each other's cached data.
                            dataManager.savePlaceRoute(routePlaces, placeId, routeId);
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

                        @Override
                        public void onError(Errors errors) {
                            RoutePlacesModel model = dataManager.getCachedPlaceRoute(placeId, routeId);
                            if (model != null) {
                                routePlaces = model;
                                getMvpView().onRoutePlacesLoaded(routePlaces);
                            }
                        }
                    }));
        } else {
            getMvpView().onRoutePlacesLoaded(routePlaces);
        }
    }

    /**
     * User-route variant: same blank check and replay, but no saving and no fallback.
     */
    public void loadUserRoutePlaces(String routeId, final String placeId) {
        if (StringUtils.isBlank(routeId)) {
            return;
        }
        if (routePlaces == null) {
            addSubscription(dataManager.getUserRoutePlace(routeId, placeId)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

                        // Failures are ignored and the view receives nothing.
                        @Override
                        public void onError(Errors errors) {
                        }
                    })
            );
        } else {
            getMvpView().onRoutePlacesLoaded(routePlaces);
        }

    }
}
