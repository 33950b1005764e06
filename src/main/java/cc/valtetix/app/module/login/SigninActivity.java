/*
 * Signs a user in with a dialling code, number and password. login() passes the raw fields to the
 * presenter, which reports back through onLoginSuccess or onError. The dialling code starts as 86
 * and changes only through the country picker's result. On success the activity binds the push
 * alias if needed, optionally opens home, and posts a sign-in event. It then shows a dialog and,
 * 1500 ms later, sets RESULT_OK and finishes, so a caller using startForResult receives the
 * result.
 */
package cc.valtetix.app.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;
import cc.valtetix.app.module.login.view.PasswordLoginView;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.igexin.sdk.PushManager;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public final class SigninActivity extends BaseActivity implements PasswordLoginView {
    @BindView(R.id.edit_username)
    EditText username;
    @BindView(R.id.edit_password)
    EditText password;
    @BindView(R.id.img_del_username)
    ImageView usernameDel;
    @BindView(R.id.img_del_password)
    ImageView passwordDel;
    @BindView(R.id.txt_country)
    FontTextView country;
    @BindView(R.id.txt_toast)
    FontTextView toastTxt;
    private String countryCode = "CN";

    private TipsAnimator toaster;
    /**
     * Sent with every login as the dialling code without a plus sign. It is replaced by the
     * picker's phoneCode extra.
     */
    private String phoneCode = "86";
    private String countryName = "中国";
    /**
     * Read from the isGoHome extra and defaults to true when that extra is missing. When true, a
     * successful login opens home before finishing.
     */
    boolean goHome;
    @Inject
    PasswordLoginPresenter presenter;

    public static void startForResult(Activity activity, boolean goHomeFinish, int requestCode) {
        Intent intent = new Intent(activity, SigninActivity.class);
        intent.putExtra("isGoHome", goHomeFinish);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_signin);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "登录页");
        country.setText(countryName);
        goHome = getIntent().getBooleanExtra("isGoHome", true);

        toaster = new TipsAnimator(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "登录页");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @OnClick
    void login() {
        // No checks happen here: the raw text of both fields is passed straight to the presenter.
        presenter.loginWithPassword(phoneCode, username.getText().toString(), password.getText().toString());
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void register() {
        mNavigator.openRegister(mContext);
    }

    @OnClick
    void forget() {
        mNavigator.openResetPassword(this);
    }

    @OnClick
    void country() {
        mNavigator.openCountry(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 86 is the same country-picker request code that RegisterActivity uses. Only the
        // displayed name is refreshed on screen.
        if (requestCode == 86 && resultCode == RESULT_OK) {
            String countryName = data.getStringExtra("countryName");
            String countryCode = data.getStringExtra("countryCode");
            String phoneCode = data.getStringExtra("phoneCode");
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.phoneCode = phoneCode;
            country.setText(countryName);
        }
    }

    @Override
    public void onLoginSuccess() {
        // Binds the push alias only for a logged-in user who has no alias bound yet.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().isAliasBound()) {
            PushManager.getInstance().bindAlias(mContext, UserSession.getInstance().getUserId());
        }if (goHome) {
            mNavigator.openHome(this);
        }

        EventBus.getDefault().post(new LoginEvent.OnSignIn());

        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setCustomImage(R.mipmap.dialog_login_success);
        pDialog.setTitleText(getString(R.string.sign_success));
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();

        // toastTxt serves only as a handler for the delay. After 1500 ms the dialog closes,
        // RESULT_OK is set and the activity finishes.
        toastTxt.postDelayed(new Runnable() {
            @Override
            public void run() {
                pDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        }, 1500);
    }

    @Override
    public void onError(Errors errors) {
        // Errors appear in the layout's own tip view through TipsAnimator, not as a system toast.
        toastTxt.setText(errors.getMessage());
        toaster.showTips(toastTxt);
    }
}
