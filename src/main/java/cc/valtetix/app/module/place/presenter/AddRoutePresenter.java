/*
 * Presenter that sends route requests through the shared CacheRepository and reports the results
 * to an AddRouteView. It can add place ids to an existing route, create a new route from place
 * ids, and load the user's routes. Each method builds one Rx chain and composes it with
 * RxTransformers.unwrapResponse and ioToMainScheduler. It registers the chain with addSubscription
 * and passes either success or an Errors value to the view through an ErrorHandlingObserver. The
 * calls are independent, and none reads state left by another.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.AddRouteView;

import java.util.List;

public class AddRoutePresenter extends BasePresenter<AddRouteView> {
  /**
   * The repository is stored in the dataManager field inherited from BasePresenter, and every
   * request method reads it from there.
   */
  public AddRoutePresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  //添加至路线
  public void addRoutePlaces(String routeId, List<Integer> list, String title) {
    // The title is never sent with the request; it is only passed back to onAddRouteSucess, so the
    // view can name the route the places were added to.
    addSubscription(
        dataManager.addUserRoutePlaces(routeId, list).compose(RxTransformers.ioToMainScheduler())
            .compose(RxTransformers.unwrapResponse())
            .subscribeWith(new ErrorHandlingObserver<String>() {
              @Override
              public void onSuccess(String s) {
                getMvpView().onAddRouteSucess(title);
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
              }
            })
    );
  }


  //创建新路线
  public void createRoute(List<Integer> list) {
    // The request is built from the place ids alone. After success, the view receives whatever
    // title this same request object reports through getTitle.
    RouteCreateRequest createRequest = new RouteCreateRequest(list);
    addSubscription(
        dataManager.createRoute(createRequest).compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<String>() {
              @Override
              public void onSuccess(String s) {
                getMvpView().onCreateRouteSucess(createRequest.getTitle());
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
              }
            })
    );
  }


  /**
   * Passes 0 to getUserRoutes and forwards the whole MyRouteModel to the view.
   */
  public void loadUserRoutes() {
    addSubscription(dataManager.getUserRoutes(0)
        .compose(RxTransformers.ioToMainScheduler())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new ErrorHandlingObserver<MyRouteModel>() {
          @Override
          public void onSuccess(MyRouteModel routeModel) {
            getMvpView().onMyRoutesLoaded(routeModel);
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }
}
