/*
 * Provides reusable RxJava 2 transformers. One unwraps the server's DataResponse envelope into its
 * data or an error. The other runs work on the io scheduler and delivers results on the Android
 * main thread.
 */
package cc.valtetix.app.util;

import cc.valtetix.app.common.exception.ErrorInfoException;
import cc.valtetix.app.data.remote.DataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {
    public static <T> ObservableTransformer<DataResponse<T>, T> unwrapResponse() {
        return new ObservableTransformer<DataResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<DataResponse<T>> upstream) {
                return upstream.map(new Function<DataResponse<T>, T>() {
                    @Override
                    public T apply(@NonNull DataResponse<T> response) throws Exception {
                        // Any code other than 0 becomes an ErrorInfoException carrying the message
                        // and the code, delivered downstream as onError.
                        if (response.getCode() != 0) {
                            throw new ErrorInfoException(response.getMsg(),response.getCode());
                        }
                        // RxJava 2 rejects a null from map, so a success response with null data
                        // ends in a NullPointerException error.
                        return response.getData();
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioToMainScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static void clearDisposables(CompositeDisposable compositeDisposable) {
        // clear disposes every subscription it holds but leaves the container usable for new ones.
        compositeDisposable.clear();
    }
}
