/*
 * Fetches one page of messages through the repository and hands the resulting model to a
 * MessageListView. Failures go to the view's error callback and are also logged with Timber.
 */
package cc.valtetix.app.module.user.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.user.routeview.MessageListView;
import cc.valtetix.app.util.RxTransformers;

import timber.log.Timber;

public class MessagePresenter extends BasePresenter<MessageListView> {

  public MessagePresenter(CacheRepository dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * page and pageCount are passed to the repository unchanged. The presenter keeps no paging state
   * of its own between calls.
   */
  public void loadMessages(int page, int pageCount) {
    addSubscription(dataManager.getMessages(page, pageCount)
        .compose(RxTransformers.unwrapResponse())
        .compose(RxTransformers.ioToMainScheduler())
        .subscribeWith(new ErrorHandlingObserver<MessageModel>() {
          @Override
          public void onSuccess(MessageModel messageModel) {
            // A null model reaches neither callback, so the view gets no update at all for this
            // request.
            if (messageModel != null) {
              getMvpView().showMessages(messageModel);
            }
          }

          @Override
          public void onError(Errors errors) {
            getMvpView().onError(errors);
            Timber.e(errors.getMessage());
          }
        })
    );
  }

}
