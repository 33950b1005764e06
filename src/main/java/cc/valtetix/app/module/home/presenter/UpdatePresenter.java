/*
 * Hands the update check to AppUpdater, passing the given activity and the repository supplied at
 * construction.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.update.AppUpdater;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.cache.CacheRepository;

public class UpdatePresenter extends BasePresenter {

    public UpdatePresenter(CacheRepository cacheRepository) {
        this.dataManager = cacheRepository;
    }


    public void checkUpdate(HomeActivity activity) {
        AppUpdater.check(activity, dataManager);
    }
}
