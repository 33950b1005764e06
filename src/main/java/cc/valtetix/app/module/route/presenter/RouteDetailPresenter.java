/*
 * Loads a route's cover and its directions, falls back to cached copies saved by the repository
 * when a request fails, and keeps the last results in routeCover and direc.
 * loadRouteCoverForPurchase saves and reports the cover, then chains into loadDirections only when
 * the route is bought, has a zero marked price, or is free with the current time inside its start
 * and end times. The user-route loaders use separate endpoints, touch no cache, and always chain
 * cover into directions. Every request is registered through addSubscription.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.route.listener.DirectionListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.route.DirecModel;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;

public class RouteDetailPresenter extends BasePresenter<DirectionListener> {

    /**
     * Last cover reported to the view, set by the purchase and user-route cover loaders.
     */
    RouteCoverModel routeCover;
    /**
     * Last direction data; a failed directions load with no cached copy sets it to null.
     */
    DirecModel direc;

    public RouteDetailPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only saves the cover and reports the bought flag; it neither stores routeCover nor loads
     * directions.
     */
    public void loadRouteCoverDetail(final String routeId) {
        addSubscription(dataManager.getRouteCover(routeId)
                .compose(RxTransformers.<RouteCoverModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<RouteCoverModel>() {
                    @Override
                    public void onSuccess(RouteCoverModel model) {
                        // Saved under routeId so a later failed loadRouteCoverForPurchase can fall
                        // back to this copy.
                        dataManager.saveRouteCover(model, routeId);
                        getMvpView().setLoading(model.getRoute().isBought());
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }

    public void loadRouteCoverForPurchase(final String routeId) {
        addSubscription(dataManager.getRouteCover(routeId).compose(RxTransformers.<RouteCoverModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<RouteCoverModel>() {
                    @Override
                    public void onSuccess(RouteCoverModel model) {
                        dataManager.saveRouteCover(model, routeId);
                        routeCover = model;

                        // The cover is shown before the access check, so the view gets it even
                        // when directions are not loaded.
                        getMvpView().onRouteCoverLoaded(routeCover);

                        // directions are only loaded for bought routes, zero-price routes or free routes within their free period
                        if (routeCover.getRoute().isBought()
                                || routeCover.getRoute().getMarkedPrice() == 0
                                || (routeCover.getRoute().isIsFree() && routeCover.getRoute().getStartTime() <= TimeUtils.getCurrentTime() && TimeUtils.getCurrentTime() <= routeCover.getRoute().getEndTime())) {

                            // For example, an unbought route with marked price 5 and isIsFree
                            // true, start 100 and end 200, loads directions at current time 150
                            // but not at 250; the current time is read separately for each bound.
                            loadDirections(routeId);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        // On failure the cover saved by an earlier success for this routeId is
                        // used, and the same access rule decides whether directions load.
                        RouteCoverModel model = dataManager.getCachedRouteCover(routeId);
                        if (model != null) {
                            routeCover = model;

                            getMvpView().onRouteCoverLoaded(routeCover);

                            if (routeCover.getRoute().isBought()
                                    || routeCover.getRoute().getMarkedPrice() == 0
                                    || (routeCover.getRoute().isIsFree() && routeCover.getRoute().getStartTime() <= TimeUtils.getCurrentTime() && TimeUtils.getCurrentTime() <= routeCover.getRoute().getEndTime())) {
                                loadDirections(routeId);
                            }
                        } else {
                            // The error reaches the view only when no cached cover exists.
                            getMvpView().onError(errors);
                        }
                    }
                }));
    }

    /**
     * Public, so a direct call loads directions without the access check. A fresh result is saved
     * for offline use; a failure falls back to that saved copy.
     */
    public void loadDirections(final String routeId) {
        addSubscription(dataManager.getRouteDirections(routeId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.<DirecModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<DirecModel>() {
                    @Override
                    public void onSuccess(DirecModel model) {
                        dataManager.saveDirec(model, routeId);
                        direc = model;

                        getMvpView().onDirectionLoaded(direc);
                    }

                    @Override
                    public void onError(Errors errors) {
                        DirecModel model = dataManager.getCachedDirec(routeId);
                        // Assigned before the null check, so a missing cached copy clears an
                        // earlier value.
                        direc = model;

                        if (model != null) {
                            getMvpView().onDirectionLoaded(direc);
                        } else {
                            getMvpView().onError(errors);
                        }
                    }
                }));
    }

    /**
     * Loads from the user-route endpoint with no saving or cache fallback, and chains into
     * loadUserRouteDirections on success.
     */
    public void loadUserRouteCover(final String routeId) {
        addSubscription(dataManager.getUserRouteCover(routeId)
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.<RouteCoverModel>unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<RouteCoverModel>() {
                    @Override
                    public void onSuccess(RouteCoverModel model) {
                        routeCover = model;
                        // The directions request starts before the view gets the cover; its result
                        // arrives in a later callback.
                        loadUserRouteDirections(routeId);

                        getMvpView().onRouteCoverLoaded(routeCover);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));

    }

    /**
     * No cache fallback: any failure goes to the view and direc keeps its earlier value.
     */
    public void loadUserRouteDirections(String routeId) {
        addSubscription(dataManager.getUserRouteDirections(routeId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.<DirecModel>ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<DirecModel>() {
                    @Override
                    public void onSuccess(DirecModel model) {
                        direc = model;
                        getMvpView().onDirectionLoaded(direc);
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                }));
    }
}
