/*
 * Loads a place subject by tag id from CacheRepository and delivers it to the attached
 * PlaceSubjectView. The stream is passed through the same two RxTransformers steps as the movie
 * presenter. The subscription is registered through addSubscription.
 */
package cc.valtetix.app.module.subject.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.subject.view.PlaceSubjectView;

import timber.log.Timber;

public class PlaceSubjectPresenter extends BasePresenter<PlaceSubjectView> {
    public PlaceSubjectPresenter(CacheRepository dataManager) {
        // dataManager is declared in BasePresenter and must be set here before loadData runs.
        this.dataManager = dataManager;
    }

    public void loadData(String tagId) {
        addSubscription(dataManager.getPlaceSubject(tagId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<PlaceSubjectModel>() {
                    @Override
                    public void onSuccess(PlaceSubjectModel model) {
                        // A null model is ignored, so the view gets neither data nor an error.
                        if (model != null) {
                            getMvpView().showPlaceSubject(model);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        // Failures are forwarded to the view's onError before the message is
                        // passed to Timber.a.
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                })
        );
    }
}
