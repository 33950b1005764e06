/*
 * Loads a route map once per presenter and replays the stored map to the view on later calls. The
 * public-route loader saves fresh maps to the repository and falls back to the saved copy on
 * failure; the user-route loader does neither and ignores errors. Both loaders share the routeMap
 * field.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.RouteMapListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.route.RouteMapModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;

public class RouteMapPresenter extends BasePresenter<RouteMapListener> {

    /**
     * Shared by both loaders: once either sets it, every later call replays it without a request,
     * even for a different routeId.
     */
    RouteMapModel routeMap;

    public RouteMapPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadRouteMap(final String routeId) {
        // A non-null routeMap means no request is made and routeId is ignored.
        if (routeMap == null) {
            addSubscription(dataManager.getRouteMap(routeId)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RouteMapModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RouteMapModel>() {
                        @Override
                        public void onSuccess(RouteMapModel model) {
                            routeMap = model;
                            dataManager.saveRouteMap(routeMap, routeId);
                            getMvpView().onRouteMapLoaded(routeMap);
                        }

                        @Override
                        public void onError(Errors errors) {
                            // The cached copy is shown but not stored in routeMap, so the next
                            // call requests again.
                            RouteMapModel model = dataManager.getCachedRouteMap(routeId);
                            // With no cached copy the error is dropped and the view gets no
                            // callback.
                            if (model != null) {
                                getMvpView().onRouteMapLoaded(model);
                            }
                        }
                    }));
        } else {
            // Replayed at once on the calling thread, not through the scheduler.
            getMvpView().onRouteMapLoaded(routeMap);
        }
    }

    public void loadUserRouteMap(String routeId) {
        if (routeMap == null) {
            addSubscription(dataManager.getUserRouteMap(routeId)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RouteMapModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RouteMapModel>() {
                        @Override
                        public void onSuccess(RouteMapModel model) {
                            routeMap = model;
                            getMvpView().onRouteMapLoaded(routeMap);
                        }

                        // Failures are ignored and the view receives nothing.
                        @Override
                        public void onError(Errors errors) {
                        }
                    })
            );
        } else {
            getMvpView().onRouteMapLoaded(routeMap);
        }
    }
}
