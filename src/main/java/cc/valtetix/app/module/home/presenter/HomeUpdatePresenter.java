/*
 * Delegates the app update check to UpdateChecker, passing the caller's HomeActivity and the
 * inherited repository; the HomeTabView type parameter is not used by this class.
 */
package cc.valtetix.app.module.home.presenter;

import cc.valtetix.app.common.update.UpdateChecker;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.home.view.HomeTabView;

public class HomeUpdatePresenter extends BasePresenter<HomeTabView> {

    public HomeUpdatePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    public void checkUpdate(HomeActivity activity) {
        UpdateChecker.checkUpdate(activity, dataManager);
    }

}
