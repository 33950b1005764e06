// Stand-in for RxCache: using(X.class) proxies X so each provider caches its loader's data in memory and as JSON files, per key.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.ProviderHelper;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RxCache {
    private final File directory;
    private final GsonSpeaker jolyglot;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    private RxCache(File directory, GsonSpeaker jolyglot) {
        this.directory = new File(directory, "rxcache");
        this.jolyglot = jolyglot;
        this.directory.mkdirs();
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Entries never expire in this stand-in, so kept data is always usable. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache persistence(File directory, GsonSpeaker jolyglot) {
            return new RxCache(directory, jolyglot);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        // No annotation on a provider method is read, so a @LifeCache lifetime is ignored and
        // cached data never expires, unlike RxCache, which drops it once that lifetime passes.
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        DynamicKeyGroup key = null;
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<?>) arg;
            else if (arg instanceof DynamicKeyGroup) key = (DynamicKeyGroup) arg;
            else if (arg instanceof EvictDynamicKeyGroup) evict = ((EvictDynamicKeyGroup) arg).evict();
        }
        final String name = method.getName() + "$" + (key == null ? "" : key.getDynamicKey() + "$" + key.getGroup());
        final Type type = dataType(method);
        final Observable<?> source = loader;
        final boolean evictFirst = evict;
        return Observable.defer(() -> {
            if (evictFirst) {
                evict(name);
            }
            Object cached = evictFirst ? null : read(name, type);
            if (cached != null) {
                return Observable.just(cached);
            }
            if (source == null || ProviderHelper.isWithoutLoader(source)) {
                // When neither the cache nor a loader has data, this throws a plain
                // RuntimeException, where RxCache throws its RxCacheException.
                return Observable.error(new RuntimeException("no data cached for " + name + " and no loader given"));
            }
            return source.map(data -> {
                write(name, data);
                return (Object) data;
            });
        });
    }

    private static Type dataType(Method method) {
        Type ret = method.getGenericReturnType();
        if (ret instanceof ParameterizedType) {
            return ((ParameterizedType) ret).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private File file(String name) {
        return new File(directory, name.replaceAll("[^A-Za-z0-9._-]", "_") + ".json");
    }

    private Object read(String name, Type type) {
        Object value = memory.get(name);
        if (value != null) {
            return value;
        }
        File f = file(name);
        if (!f.exists()) {
            return null;
        }
        try {
            value = jolyglot.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (value != null) {
            memory.put(name, value);
        }
        return value;
    }

    private void write(String name, Object data) {
        memory.put(name, data);
        try {
            Files.write(file(name).toPath(), jolyglot.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException ignored) {
            // the memory copy still serves this run
        }
    }

    private void evict(String name) {
        memory.remove(name);
        file(name).delete();
    }
}
