/*
 * Loads a movie subject by tag id from CacheRepository and hands it to the attached
 * MovieSubjectView. The stream is passed through two RxTransformers steps and is observed by an
 * ErrorHandlingObserver. The resulting subscription is registered with the presenter through
 * addSubscription.
 */
package cc.valtetix.app.module.subject.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.subject.MovieSubjectModel;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.subject.view.MovieSubjectView;

import timber.log.Timber;

public class MovieSubjectPresenter extends BasePresenter<MovieSubjectView> {
    public MovieSubjectPresenter(CacheRepository dataManager) {
        // dataManager is declared in BasePresenter and must be set here before loadData is called.
        this.dataManager = dataManager;
    }

    public void loadData(String tagId) {
        addSubscription(dataManager.getMovieSubject(tagId)
                .compose(RxTransformers.unwrapResponse())
                .compose(RxTransformers.ioToMainScheduler())
                .subscribeWith(new ErrorHandlingObserver<MovieSubjectModel>() {
                    @Override
                    public void onSuccess(MovieSubjectModel model) {

                        // A null model is dropped without telling the view.
                        if (model != null) {
                            getMvpView().showMovieSubject(model);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        // Errors go to the view's onError, and their message is then passed to
                        // Timber.a.
                        getMvpView().onError(errors);
                        Timber.e(errors.getMessage());
                    }
                })
        );
    }
}
