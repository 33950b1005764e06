/*
 * Drives route editing for a UserRouteView: paging through the user's routes, loading places by
 * id, creating a route, saving a route's place list and deleting by id. Every method follows one
 * pattern: a DataRepository call wrapped with RxUtil transformers, subscribed with a
 * ResultObserver, registered through addSubscription, with results and errors routed to the view.
 * The only state is the page counter, which loadNextPage reads when a request starts and advances
 * only after a successful response.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.view.UserRouteView;

import java.util.ArrayList;
import java.util.List;

public class RouteEditPresenter extends BasePresenter<UserRouteView> {

    /**
     * The next page to request, starting at 0. It is read when loadNextPage subscribes and
     * incremented in the success callback. Two calls made before the first response therefore both
     * request page 0, then move the counter from 0 to 2.
     */
    private int page = 0;

    public RouteEditPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void loadNextPage() {
        addSubscription(dataManager.fetchMyRouteList(page)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver() {

                    public void onPageLoaded(MyRouteModel myRouteModels) {
                        // The counter advances even for an empty page, so the next call asks for
                        // the page after it. Errors leave the counter unchanged, so a retry
                        // repeats the same page.
                        page++;
                        // A null or empty route list counts as the end of the data: loading is
                        // hidden and showRoutes is not called.
                        if (myRouteModels.getUserRoutes() == null || myRouteModels.getUserRoutes().size() == 0) {
                            getMvpView().hideLoading();
                        } else {
                            getMvpView().showRoutes(myRouteModels);
                        }
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onPageLoaded((MyRouteModel) o);
                    }
                })
        );
    }

    /**
     * Sends the route id and its new place ids to updateRouteSpots. On success the view shows a
     * toast with the caller's title, and the String the server returns is ignored.
     */
    public void saveRoute(String id, List<Integer> placeIds, final String title) {
        addSubscription(dataManager.updateRouteSpots(id, placeIds)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver() {
                    public void onRouteSaved(String title1) {
                        getMvpView().showToast(title);
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onRouteSaved((String) o);
                    }
                }));
    }

    public void loadPlaces(ArrayList<Integer> placeIds) {
        addSubscription(dataManager.fetchPlaceList(placeIds)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {
                    public void onPlacesLoaded(PlaceListModel placeListModels) {
                        // A null model is skipped without telling the view anything.
                        if (placeListModels != null) {
                            getMvpView().showPlaces(placeListModels);
                        }
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onPlacesLoaded((PlaceListModel) o);
                    }
                }));
    }

    public void createRoute(List<Integer> ids) {
        // The request is built from the ids alone and kept final so the success callback can read
        // its title afterwards.
        final RouteCreateRequest route = new RouteCreateRequest(ids);
        addSubscription(dataManager.createRoute(route)
                .compose(RxUtil.handleResponse())
                .compose(RxUtil.ioToMainThread())
                .subscribeWith(new ResultObserver() {
                    public void onRouteCreated(String routeId) {
                        // On success the request's title is passed to showError, and the new route
                        // id from the response is not used.
                        getMvpView().showError(route.getTitle());
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onRouteCreated((String) o);
                    }
                })
        );
    }

    /**
     * Passes the ids to deletePlaces and switches the view to its empty state on success.
     */
    public void deleteRoutes(List<Integer> ids) {
        addSubscription(dataManager.deletePlaces(ids)
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver() {
                    public void onRoutesDeleted(String routeList) {
                        getMvpView().showEmptyState();
                    }

                    @Override
                    public void onError(ApiError errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onRoutesDeleted((String) o);
                    }
                }));
    }
}
