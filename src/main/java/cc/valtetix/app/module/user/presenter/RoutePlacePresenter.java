/*
 * Drives a MyRouteView through place and route operations: fetching place details by id in chunks,
 * adding places to a route, favoriting places, creating a route and paging through the user's
 * routes. Each operation subscribes one repository call and forwards either success or an Errors
 * value to the view. loadData splits the id list and calls getPlaceList once per chunk, so the
 * view receives one onLoadedData call per chunk. pageCount is the only state kept between calls.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.place.PlacesListEntity;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.MyRouteView;
import cc.valtetix.app.util.RxTransformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoutePlacePresenter extends BasePresenter<MyRouteView> {
  /**
   * Holds the next page index for loadUserRoutes. It starts at zero and moves forward only after a
   * successful response.
   */
  private int pageCount = 0;

  public RoutePlacePresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * 获取地点列表
   */
  private void getPlaceList(ArrayList<Integer> list) {
    addSubscription(dataManager.getPlaceListByIds(list)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<PlaceListModel>() {
          @Override
          public void onSuccess(PlaceListModel placeListModel) {
            if (placeListModel != null) {
              if (placeListModel.getPlaces() != null) {
                List<PlacesListEntity> data = placeListModel.getPlaces();
                List<PlacesListEntity> result = new ArrayList<>();
                // Groups places by the concatenated level-one and area names, keeping the members
                // of each group in their original order.
                Map<String, List<PlacesListEntity>> map = new HashMap<>();
                for (int i = 0; i < data.size(); i++) {
                  String key = data.get(i).getLevel1Cname() + data.get(i).getAreaCname(); //地区名
                  if (map.get(key) != null) {
                    List<PlacesListEntity> child = map.get(key);
                    child.add(data.get(i));
                  } else {
                    List<PlacesListEntity> child = new ArrayList<>();
                    child.add(data.get(i));
                    map.put(key, child);
                  }
                }
                // Groups are appended in HashMap iteration order, which need not match the order
                // in which the groups first appeared.
                for (Map.Entry<String, List<PlacesListEntity>> entry : map.entrySet()) {
                  result.addAll(entry.getValue());
                }
                placeListModel.setPlaces(result);
              }
              getMvpView().onLoadedData(placeListModel);
            }
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  /**
   * 添加数据(路线)
   */
  public void addRoutePlaces(String routeId, List<Integer> ids, String title) {
    // The title is not sent to the repository. It is only echoed back to the view on success.
    addSubscription(dataManager.addUserRoutePlaces(routeId, ids)
        .compose(RxTransformers.ioToMainScheduler())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override
          public void onSuccess(String s) {
            getMvpView().onAddedToRoute(title);
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  /**
   * 批量收藏
   */
  public void addFavoritePlaces(List<Integer> ids) {
    addSubscription(dataManager.addFavoritePlaces(ids)
        .compose(RxTransformers.ioToMainScheduler())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override
          public void onSuccess(String s) {
            getMvpView().onPlacesFavorited();
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  public void createRoute(List<Integer> list) {
    // The title reported on success is whatever this same request object holds after being built
    // from the id list.
    RouteCreateRequest request = new RouteCreateRequest(list);
    addSubscription(dataManager.createRoute(request)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<String>() {
          @Override
          public void onSuccess(String message) {
            getMvpView().onRouteCreated(request.getTitle());
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }

  /**
   * 分页请求 每页最多300个数据 ，超过300 分页
   */
  public void loadData(ArrayList<Integer> list) {
    //分页请求
    int llLength = 300;//每个小的集合的长度
    // This is ceiling division. For example, 650 ids give 650 / 300 = 2, plus 1 for the remainder
    // of 50, so 3 chunks. An empty list gives 0 chunks and no request at all.
    int pageTotal = list.size() / llLength + (list.size() % llLength == 0 ? 0 : 1);
    for (int page = 0; page < pageTotal; page++) {
      ArrayList<Integer> llTemp = new ArrayList<>();
      // The end index is clamped to the list size, so for 650 ids the chunks are [0,300),
      // [300,600) and [600,650). Copying each chunk into a new list detaches it from the caller's
      // list.
      llTemp.addAll(list.subList(page * llLength, (page + 1) * llLength >= list.size() ? list.size() : (page + 1) * llLength));
      //请求
      getPlaceList(llTemp);
    }
  }

  public void loadUserRoutes() {
    addSubscription(dataManager.getUserRoutes(pageCount)
        .compose(RxTransformers.ioToMainScheduler())
        .compose(RxTransformers.unwrapResponse())
        .subscribeWith(new ErrorHandlingObserver<MyRouteModel>() {
          @Override
          public void onSuccess(MyRouteModel myRouteModel) {
            pageCount++;
            // pageCount has already advanced at this point, so an empty or null page still moves
            // the counter. In that case the view is told there is nothing more, rather than being
            // given an empty model.
            if (myRouteModel.getUserRoutes() == null || myRouteModel.getUserRoutes().size() == 0) {
              getMvpView().onNoMoreRoutes();
            } else {
              getMvpView().onMyRoutesLoaded(myRouteModel);
            }
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
          }
        })
    );
  }
}
