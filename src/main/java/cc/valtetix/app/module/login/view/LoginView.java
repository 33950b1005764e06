package cc.valtetix.app.module.login.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

/**
 * Callback a LoginPresenter calls on the UI thread after a successful login.
 */
@UiThread
public interface LoginView extends MvpView {
    void onLoginSuccess();
}
