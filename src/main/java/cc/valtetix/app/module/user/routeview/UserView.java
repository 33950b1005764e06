/*
 * UI-thread callbacks for sent feedback and for a password change, which delivers the resulting
 * User.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.User;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface UserView extends MvpView {
    void onFeedbackSent();

    void onPasswordChanged(User user);

}
