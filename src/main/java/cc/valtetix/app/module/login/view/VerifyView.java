package cc.valtetix.app.module.login.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface VerifyView extends MvpView {
    void showTicket(String ticket);

    void onResetCodeSent(boolean isPhone);

    void onPasswordChanged();

    void onAccountUpdated();

    void onCodeSent(boolean isPhone);

    void onPasswordReset();

    void showEmailTicket(String ticket);
}
