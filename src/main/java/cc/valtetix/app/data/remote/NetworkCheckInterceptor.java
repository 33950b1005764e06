/*
 * Stops a call before it goes further: when NetworkUtil2.isNetworkConnected() is false it throws
 * NetworkException with an empty message, otherwise it proceeds with the chain's request.
 */
package cc.valtetix.app.data.remote;

import okhttp3.Interceptor;
import okhttp3.Response;

import cc.valtetix.app.common.exception.NetworkException;
import cc.valtetix.app.common.util.NetworkUtil2;

import java.io.IOException;

public class NetworkCheckInterceptor implements Interceptor {

    // Fails the request right away when there is no network connection.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if(!NetworkUtil2.isNetworkConnected()) {
            throw new NetworkException("");
        }
        return chain.proceed(chain.request());
    }
}
