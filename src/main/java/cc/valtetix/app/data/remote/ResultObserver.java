/*
 * Base RxJava observer that funnels each stream event into two abstract callbacks: onNext passes
 * values straight to onSuccess, and onError turns any Throwable into an ApiError for
 * onError(ApiError). Completion is ignored, so subclasses implement only those two methods.
 */
package cc.valtetix.app.data.remote;

import retrofit2.HttpException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;

import cc.valtetix.app.common.exception.ApiException;
import cc.valtetix.app.common.exception.NetworkException;

/**
 * 通过RxJava调用接口获得的结果对象
 */

public abstract class ResultObserver<T> extends DisposableObserver<T> {

    public abstract void onError(ApiError error);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        // Server-side failures keep the exception's own code and message, so the UI can show the
        // server's text.
        if(e instanceof ApiException){//请求失败,api请求失败
            ApiException code=(ApiException) e;
            onError(new ApiError(code.getCode(),e.getMessage()));

        }else if(e instanceof NetworkException){//网络异常
            onError(new ApiError(ApiError.ERROR_TOKEN_EXPIRED,"似乎已断开与互联网的连接。"));

        }else if( e instanceof ConnectException){
            // Connection failures, and HttpException below, share one error code and one
            // message.
            onError(new ApiError(ApiError.ERROR_ACCOUNT_LOCKED,"服务器开小差"));


        }else if ( e instanceof HttpException){
            onError(new ApiError(ApiError.ERROR_ACCOUNT_LOCKED,"服务器开小差"));

        }else if(e instanceof NullPointerException){
            // RxJava's map rejects a null mapper result with exactly this message; it is treated
            // as success with a null value, so every onSuccess must accept null.
            if(e.getMessage()!=null&&e.getMessage().contains("The mapper function returned a null value")){
                onSuccess(null);
            }else{onError(new ApiError(ApiError.ERROR_ACCOUNT_LOCKED,"请求有点问题"));}

        } else{
            onError(new ApiError(ApiError.ERROR_ACCOUNT_LOCKED,"请求有点问题"));
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);

    }

    public abstract void onSuccess(T t);


}
