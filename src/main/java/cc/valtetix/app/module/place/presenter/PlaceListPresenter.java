/*
 * Presenter that fetches place lists for a set of ids. It splits large id lists into batches of at
 * most 300 and requests each batch separately, and every non-null batch result is sent to the
 * PlaceListView on its own.
 */
package cc.valtetix.app.module.place.presenter;

import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.place.view.PlaceListView;

import java.util.ArrayList;

public class PlaceListPresenter extends BasePresenter<PlaceListView> {

  public PlaceListPresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  private void getPlaceList(ArrayList<Integer> data) {
    addSubscription(
        dataManager.getPlaceList(data)
            .compose(RxTransformers.unwrapResponse())
            .compose(RxTransformers.ioToMainScheduler())
            .subscribeWith(new ErrorHandlingObserver<PlaceListModel>() {
              @Override
              public void onSuccess(PlaceListModel commentsModel) {
                if (commentsModel != null) {
                  getMvpView().onLoadedData(commentsModel);
                }
              }

              @Override
              public void onError(Errors errors) {
                getMvpView().onError(errors);
              }
            })
    );
  }

  public void loadData(ArrayList<Integer> data) {
    int useCount = 300;
    // The batch count is the ceiling of size/300: 650 ids give 2 + 1 = 3 batches, covering 0–300,
    // 300–600 and 600–650. An empty list gives 0 batches and no request, and a null list throws
    // here.
    int size = data.size() / useCount + ((data.size() % useCount) == 0 ? 0 : 1);
    for (int i = 0; i < size; i++) {
      ArrayList<Integer> tempList = new ArrayList<>();
      int temp = i + 1;
      int end = temp * useCount >= data.size() ? data.size() : temp * useCount;
      // The sublist view is copied into a new list, so each request holds its own ids, detached
      // from the caller's list.
      tempList.addAll(data.subList(i * useCount, end));
      // Each batch starts its own request, so the view's onLoadedData is called once per
      // successful batch rather than once for all ids.
      getPlaceList(tempList);
    }
  }
}
