package cc.valtetix.app.module.login.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

/**
 * Callbacks VerifyPresenter uses for each finished captcha, ticket, registration, reset or login
 * step; each is marked for the UI thread.
 */
@UiThread
public interface VerifyView extends MvpView {
    void showResetTicket(String ticket);

    void onResetCodeSent(boolean resend);

    void onRegistered();

    void onLoggedIn();

    void onCodeSent(boolean resend);

    void onPasswordReset();

    void showRegisterTicket(String ticket);
}
