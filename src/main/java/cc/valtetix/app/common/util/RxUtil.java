/*
 * RxJava 2 helpers for network calls. handleResponse unwraps a DataResponse envelope and turns a
 * nonzero code into an error. ioToMainThread runs the upstream on the IO scheduler and delivers
 * results on the Android main thread. clearDisposables empties a CompositeDisposable.
 */
package cc.valtetix.app.common.util;

import cc.valtetix.app.common.exception.ApiException;
import cc.valtetix.app.data.remote.DataResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Converts a stream of DataResponse envelopes into a stream of their payloads.
     */
    public static <T> ObservableTransformer<DataResponse<T>, T> handleResponse() {
        return new ObservableTransformer<DataResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<DataResponse<T>> upstream) {
                return upstream.map(new Function<DataResponse<T>, T>() {
                    @Override
                    public T apply(@NonNull DataResponse<T> response) throws Exception {
                        // A code of 0 is the only success value. Any other code throws
                        // ApiException with the server message and code, which ends the stream
                        // with onError.
                        if (0 != response.getCode()) {
                            throw new ApiException(response.getMsg(), response.getCode());
                        }
                        // RxJava 2 map does not allow null results. A null payload is therefore
                        // signalled downstream as a NullPointerException instead of being emitted.
                        return response.getData();
                    }
                });
            }
        };
    }

    public static void clearDisposables(CompositeDisposable compositeDisposable) {
        // clear() disposes every held subscription but leaves the container reusable, unlike
        // dispose().
        compositeDisposable.clear();
    }

    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // subscribeOn places the upstream work on the IO pool, and observeOn moves
                // delivery to the main thread for UI updates.
                return upstream.
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
