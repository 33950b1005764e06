/*
 * Fails a request before it is sent, throwing NoNetException with an empty message, whenever
 * NetworkStatus reports no connection; otherwise the request passes on unchanged.
 */
package cc.valtetix.app.data.remote;

import cc.valtetix.app.util.NetworkStatus;
import cc.valtetix.app.common.exception.NoNetException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NoNetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!NetworkStatus.isNetworkConnected()) {
            throw new NoNetException("");
        }
        return chain.proceed(chain.request());
    }
}
