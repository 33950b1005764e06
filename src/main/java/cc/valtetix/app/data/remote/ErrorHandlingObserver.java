/*
 * Adapts an RxJava DisposableObserver so subclasses receive either onSuccess for each emitted
 * value or onError with an Errors value built from the thrown exception. onError(Throwable) checks
 * exception types in a fixed order, maps the first match to a code and message, and then forwards
 * the result to the abstract onError(Errors). onComplete does nothing.
 */
package cc.valtetix.app.data.remote;

import cc.valtetix.app.common.exception.ErrorInfoException;
import cc.valtetix.app.common.exception.NoNetException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;

import retrofit2.HttpException;

public abstract class ErrorHandlingObserver<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    public abstract void onError(Errors errors);

    @Override
    public void onError(Throwable e) {
        Errors errors;
        // ErrorInfoException is checked first, so it keeps its own code and message.
        // ConnectException and HttpException both map to TIMEOUT_CODE with the same fixed text.
        if(e instanceof ErrorInfoException){
            ErrorInfoException error = (ErrorInfoException)e;
            errors =  new Errors(error.getCode(), e.getMessage());
        }else if (e instanceof NoNetException) {
            errors = new Errors(Errors.NO_NETWORK_CODE, "似乎已断开与互联网的连接。");
        } else if (e instanceof ConnectException) {
            errors = new Errors(Errors.TIMEOUT_CODE, "服务器开小差");
        } else if (e instanceof HttpException) {
            errors = new Errors(Errors.TIMEOUT_CODE, "服务器开小差");
        } else if (e instanceof NullPointerException) {
            // A NullPointerException whose message says a mapper returned null counts as success,
            // so onSuccess can receive null and onError(Errors) is skipped. Any other
            // NullPointerException falls back to the generic request message.
            if(e.getMessage() != null && e.getMessage().contains("The mapper function returned a null value")){
                onSuccess(null);
                return;
            }else {
                errors = new Errors(Errors.TIMEOUT_CODE, "请求有点问题");
            }
        } else {
            errors = new Errors(Errors.TIMEOUT_CODE, "请求有点问题");
        }
        onError(errors);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T value);

}
