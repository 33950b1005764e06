/*
 * Base presenter that holds one attached view and a set of Rx subscriptions. attachView starts a
 * new CompositeDisposable, addSubscription collects disposables into it, and detachView clears the
 * view and passes the set to RxTransformers.clearDisposables.
 */
package cc.valtetix.app.module.base;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.util.RxTransformers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BasePresenter<T extends MvpView> {

    @Inject
    protected CacheRepository dataManager;//数据管理类

    private T mMvpView;//实现Mvp接口的view
    protected CompositeDisposable mSubscription;//订阅管理

    public void attachView(T mvpView) {
        mMvpView = mvpView;
        mSubscription = new CompositeDisposable();
    }

    /**
     * Before the first attachView the set is null, and the disposable is dropped without being
     * tracked.
     */
    public void addSubscription(Disposable disposable){
        if (mSubscription!=null){
            mSubscription.add(disposable);
        }
    }

    public void detachView() {
        mMvpView = null;
        RxTransformers.clearDisposables(mSubscription);
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }


    /**
     * Throws MvpViewNotAttachedException whenever no view is attached, for example after
     * detachView.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }


}
