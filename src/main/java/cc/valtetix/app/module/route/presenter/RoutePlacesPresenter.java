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

    RoutePlacesModel routePlaces;

    public RoutePlacesPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }


    public void loadRoutePlaces(String placeKey, final String detailKey) {
        if (StringUtils.isBlank(placeKey)) {
            return;
        }
        if (routePlaces == null) {
            addSubscription(dataManager.getRoutePlaces(placeKey, detailKey)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            dataManager.saveBigPlaceRoute(routePlaces, detailKey, placeKey);
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

                        @Override
                        public void onError(Errors errors) {
                            RoutePlacesModel model = dataManager.getCachedBigPlaceRoute(detailKey, placeKey);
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

    public void refreshRoutePlaces(String placeKey, final String detailKey) {
        if (StringUtils.isBlank(placeKey)) {
            return;
        }
        if (routePlaces == null) {
            addSubscription(dataManager.getRoutePlace(placeKey, detailKey)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            dataManager.savePlaceRoute(routePlaces, detailKey, placeKey);
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

                        @Override
                        public void onError(Errors errors) {
                            RoutePlacesModel model = dataManager.getCachedPlaceRoute(detailKey, placeKey);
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

    public void loadUserRoutePlaces(String placeKey, final String detailKey) {
        if (StringUtils.isBlank(placeKey)) {
            return;
        }
        if (routePlaces == null) {
            addSubscription(dataManager.getUserRoutePlace(placeKey, detailKey)
                    .compose(RxTransformers.ioToMainScheduler())
                    .compose(RxTransformers.<RoutePlacesModel>unwrapResponse())
                    .subscribeWith(new ErrorHandlingObserver<RoutePlacesModel>() {
                        @Override
                        public void onSuccess(RoutePlacesModel model) {
                            routePlaces = model;
                            getMvpView().onRoutePlacesLoaded(routePlaces);
                        }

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
