package cc.valtetix.app.data.route;

import cc.valtetix.app.data.model.user.MyRouteModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;

/**
 * Interface to provide all methods related to caching
 */
public interface RouteCache {

  /**
   * Gets an {@link Observable} which will emit {@link MyRouteModel} items.
   *  @param routes The routes to cache.
   * @param requested The requested data group.
   * @param evictRequested The evict data group.
   */
  Observable<MyRouteModel> cacheRoutes(Observable<MyRouteModel> routes, DynamicKeyGroup requested, EvictDynamicKeyGroup evictRequested);

}
