/*
 * UI-thread callback telling the view that logout succeeded.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface LogoutView extends MvpView {
    void onLogoutSuccess();
}
