/*
 * Asks for the account password and sends it to the presenter's logout request. On success,
 * onLogoutSuccess hides the keyboard, unbinds the push alias, marks the alias as unbound in prefs,
 * clears UserSession, posts LoginEvent.OnSignOut and finishes. Errors appear as a toast.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.presenter.PhoneBindPresenter;
import cc.valtetix.app.module.user.routeview.LogoutView;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.igexin.sdk.PushManager;
import com.fotoplace.cc.core.ToastUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class LogoutPasswordActivity extends BaseActivity implements LogoutView {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @Inject
    PhoneBindPresenter presenter;
    @BindView(R.id.password_view)
    EditText password_view;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, LogoutPasswordActivity.class);
        activity.startActivity(starter);
    }

    @OnClick
    public void logout() {
        // Only an empty field is rejected with a toast; the text is not trimmed, so a password of
        // spaces is still sent.
        if (password_view.getText() != null && !password_view.getText().toString().isEmpty())
            presenter.logout(password_view.getText().toString());
        else
            ToastUtils.show(mContext, "请输入密码");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityComponent().inject(this);
        setContentView(R.layout.activity_logout_password);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, getString(R.string.app_logout) + "密码");
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.app_logout));
        mTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                KeyboardUtils.hideKeyboard(LogoutPasswordActivity.this);
                LogoutPasswordActivity.this.finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        // Attached at the end of onCreate, after injection and binding; onDestroy detaches it
        // before anything else.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, getString(R.string.app_logout) + "密码");
    }

    @Override
    public void onError(final Errors error) {
        ToastUtils.show(mContext, error.getMessage());
    }

    @Override
    public void onLogoutSuccess() {
        KeyboardUtils.hideKeyboard(this);
        // The user id has to be read before UserSession is cleared two lines below.
        PushManager.getInstance().unBindAlias(mContext, UserSession.getInstance().getUserId(), false);
        AppPrefs.setAliasBound(mContext, false);
        UserSession.getInstance().clear();
        // Posted after the session is cleared, so subscribers see a signed-out state.
        EventBus.getDefault().post(new LoginEvent.OnSignOut());
        finish();
    }
}
