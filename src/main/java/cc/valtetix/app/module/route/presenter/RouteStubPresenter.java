/*
 * Holds only the repository; it declares no loaders and extends the raw BasePresenter, so it has
 * no typed view.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.module.base.BasePresenter;

public class RouteStubPresenter extends BasePresenter {

    public RouteStubPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

}
