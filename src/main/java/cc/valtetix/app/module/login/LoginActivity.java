/*
 * Entry screen offering registration, password sign-in, password reset and one-tap carrier login,
 * plus links to the policy pages. Register, sign-in and the one-tap flow stop with a toast unless
 * the policy checkbox is ticked. oneKey starts a phone-state permission request through
 * LoginActivityPermissions, and openOneKeyLogin runs the ShanYan flow: phone-info check, auth
 * page, then a login callback whose token goes to LoginPresenter. The presenter is attached in
 * onPostCreate and detached in onDestroy, and reports through onLoginSuccess or onError. On
 * success the screen binds the push alias when needed, posts a sign-in event, shows a dialog and
 * finishes 1.5 seconds later through the shared handler.
 */
package cc.valtetix.app.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.ToastUtils;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.login.view.LoginView;
import cc.valtetix.app.module.login.presenter.LoginPresenter;
import cc.valtetix.app.storage.SP;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.igexin.sdk.PushManager;
import com.tendcloud.tenddata.TalkingDataSDK;

public final class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Request code for the sign-in screen; onActivityResult reads it as this.requestCode because
     * its parameter has the same name.
     */
    private static int requestCode = 11;

    @Inject LoginPresenter presenter;
    @BindView(R.id.checkbox) CheckBox checkbox;
    @BindView(R.id.main) View main;
    /**
     * Read from the isGoHome extra, defaulting to true; it is passed on to sign-in and decides
     * whether onLoginSuccess opens the home screen.
     */
    boolean goHome;
    /**
     * Carries the delayed close after login; onDestroy removes its pending messages, so the
     * delayed finish does not run after the activity is gone.
     */
    private Handler handler;

    public static void start(Activity activity, boolean goHome) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isGoHome", goHome);
        activity.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        handler = new Handler();
        TalkingDataSDK.onPageBegin(mContext, "登录注册主页");
        goHome = getIntent().getBooleanExtra("isGoHome", true);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        presenter.detachView();
        handler.removeCallbacksAndMessages(null);
        TalkingDataSDK.onPageEnd(mContext, "登录注册主页");
    }

    @OnClick void back() {
        finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the sign-in screen started by login also closes this
        // screen; any other result or request code leaves it open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @OnClick void register() {
        if (checkbox.isChecked()) {
            mNavigator.openRegister(this);
        } else {
            toast(getString(R.string.agree_policy_tip));
        }
    }

    @OnClick void login() {
        if (checkbox.isChecked()) {
            mNavigator.openSignin(this, goHome, requestCode);
        } else {
            toast(getString(R.string.agree_policy_tip));
        }
    }

    @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached here, after onCreate has run injection and bound the views.
        presenter.attachView(this);
    }

    @OnClick void oneKey() {
        LoginActivityPermissions.requestPhoneStatePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LoginActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void openOneKeyLogin() {
        // The policy check happens here rather than in oneKey, so the permission request is made
        // even when the box is unticked.
        if (!checkbox.isChecked()) {
            toast(getString(R.string.agree_policy_tip));
            return;
        }
        // The loading overlay on main stays up until handlePhoneInfoStatus hides it, whatever code
        // the SDK returns.
        LoadingTips.show(main);
        ShanYanUIConfig.Builder uiConfig = new ShanYanUIConfig.Builder()
                .S1(mContext.getResources().getDrawable(R.drawable.valtetix_icon_shadow))
                .T1(80)
                .R1(false)
                .V1(mContext.getResources().getColor(R.color.black))
                .U1(165)
                .N1("一键登录")
                .O1(Color.WHITE)
                .L1(mContext.getResources().getDrawable(R.drawable.bg_one_key_login))
                .M1(280)
                .P1(15)
                .K1(45)
                .Q1(335)
                .W1(false);
        // The theme is set before getPhoneInfo, so it is in place by the time the callback opens
        // the auth page.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig.build());
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> handlePhoneInfoStatus(code, result));
    }

    private void handlePhoneInfoStatus(int code, String result) {
        LoadingTips.hide(main);
        Log.e("xx", "getPhoneInfo getPhoneInfoStatus code=" + code + "result==" + result);
        // There are three outcomes: 1022 opens the auth page with two callbacks, 1023 shows a
        // fixed hint, and any other code toasts the SDK's result text.
        if (code == 1022) {
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance()
                    .openLoginAuth(true, (code_token, onekeytoken) -> handleLoginAuthStatus(code_token, onekeytoken),
                            (code_login, result_login) -> handleOneKeyLoginStatus(code_login, result_login));
        } else if (code == 1023) {
            ToastUtils.showToast(mContext, "认证需要关闭Wi-Fi，打开流量");
        } else {
            ToastUtils.showToast(mContext, result);
        }
    }

    /**
     * Receives the status of opening the auth page: 1003 shows the same fixed hint, 1000 shows
     * nothing, and any other code toasts the result text.
     */
    private void handleLoginAuthStatus(int code, String result) {
        Log.e("xx", "openLoginAuth getOpenLoginAuthStatus code=" + code + "result==" + result);
        if (code == 1003) {
            ToastUtils.showToast(mContext, "认证需要关闭Wi-Fi，打开流量");
        } else if (code != 1000) {
            ToastUtils.showToast(mContext, result);
        }
    }

    private void handleOneKeyLoginStatus(int code, String result) {
        // The result carries the login token, so it is not logged
        Log.e("xx", "openLoginAuth getOneKeyLoginStatus code=" + code);
        // Only code 1000 passes the result to presenter.login; other codes end the flow without
        // any message.
        if (code == 1000) {
            presenter.login(result);
        }
    }

    @OnClick void userAgreement() {
        mNavigator.openWeb(mContext, "https://app.example/html/user_agreement.html");
    }

    @OnClick void privatePolicy() {
        mNavigator.openWeb(mContext, "https://app.example/html/apple_private.html");
    }

    @OnClick void password() {
        mNavigator.openResetPassword(this);
    }

    @Override public void onError(Errors errors) {
        ToastUtils.showToast(mContext, errors.getMessage());
    }

    @Override public void onLoginSuccess() {
        // The alias is bound only when logged in and not already bound, so later logins skip a
        // repeat bind.
        if (SP.instance().isLoggedIn() && !SP.instance().isAliasBound()) {
            PushManager.getInstance().bindAlias(mContext, SP.instance().getPushAlias());
        }
        if (goHome) {
            mNavigator.openHome(this);
        }
        // The sign-in event is posted on every success, whether or not the home screen was opened.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent.OnSignIn());
        SweetAlertDialog sweetAlertDialog =
                new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setCustomImage(R.mipmap.dialog_login_success);
        sweetAlertDialog.setTitleText(getString(R.string.sign_success));
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
        // The dialog stays up for 1500 ms; the lambda keeps a reference to it so dismissAndFinish
        // can close it.
        handler.postDelayed(() -> dismissAndFinish(sweetAlertDialog), 1500);
    }

    private void dismissAndFinish(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // RESULT_OK is set before finish, so a caller that started this screen for a result sees
        // the login.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
