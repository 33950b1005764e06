package cc.valtetix.app.module.login.view;

import cc.valtetix.app.module.base.MvpView;

/**
 * Callback that SimpleLoginPresenter calls after it stores the logged-in user.
 */
public interface SimpleLoginView extends MvpView {
    void onLoggedIn();
}
