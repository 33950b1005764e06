/*
 * UI-thread callback delivering an updated username and head image path.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface PasswordView extends MvpView {

    void onProfileUpdated(String username, String headPath);
}
