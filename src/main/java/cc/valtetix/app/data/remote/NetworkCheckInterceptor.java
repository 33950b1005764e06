/*
 * Stops a call before it goes further: when NetworkUtil2.isNetworkConnected() is false it throws
 * NetworkException with an empty message, otherwise it returns chain.a applied to chain.a().
 */
package cc.valtetix.app.data.remote;

import b.ac;
import b.u;

import cc.valtetix.app.common.exception.NetworkException;
import cc.valtetix.app.common.util.NetworkUtil2;

import java.io.IOException;

public class NetworkCheckInterceptor implements u {

    // Fails the request right away when there is no network connection.
    @Override
    public ac intercept(u.a_2 chain) throws IOException {
        if(!NetworkUtil2.isNetworkConnected()) {
            throw new NetworkException("");
        }
        return chain.a(chain.a());
    }
}
