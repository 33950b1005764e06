// Stand-in for RxCache: the loader to pass when a provider call should only read the cache.
package io.rx_cache2;

import io.reactivex.Observable;

public final class ProviderHelper {
    private static final Observable<Object> WITHOUT_LOADER = Observable.empty();

    private ProviderHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> withoutLoader() {
        return (Observable<T>) WITHOUT_LOADER;
    }

    public static boolean isWithoutLoader(Object loader) {
        return loader == WITHOUT_LOADER;
    }
}
