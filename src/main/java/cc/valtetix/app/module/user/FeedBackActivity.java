/*
 * One screen serves two forms, chosen by the integer "type" extra: 0 reveals the feedback form and
 * 1 the change-password form, while any other value reveals neither. send validates the form for
 * the current type and passes it to UserProfilePresenter, which answers through onFeedbackSent,
 * onPasswordChanged or onError. Local validation messages and presenter errors both appear in
 * toastTxt, animated by TipsAnimator. type also picks the analytics page name started in onCreate
 * and ended in onDestroy, so the two switches must stay in step.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.presenter.UserProfilePresenter;
import cc.valtetix.app.module.user.routeview.UserView;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.tendcloud.tenddata.TalkingDataSDK;

import javax.inject.Inject;

public final class FeedBackActivity extends BaseActivity implements UserView,
        ValtetixTitleBar.OnTitleClickListener {
    @BindView(R.id.rl_password)
    RelativeLayout changePasswordView;
    @BindView(R.id.edit_email)
    EditText email;
    @BindView(R.id.edit_feedback)
    EditText feedback;
    @BindView(R.id.ll_feedback)
    LinearLayout feedBackView;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.edit_new_password)
    EditText newPassword;
    @BindView(R.id.edit_new_password_re)
    EditText newPasswordRe;

    @Inject
    UserProfilePresenter presenter;
    @BindView(R.id.txt_send)
    FontTextView sendBtn;
    @BindView(R.id.txt_toast)
    FontTextView toastTxt;

    /**
     * Animates toastTxt whenever a message is shown; it is created in onCreate after binding.
     */
    private TipsAnimator errorHelper;
    // 0 is submit feedback
    // 1 is change password
    private int type;
    @BindView(R.id.edit_old_password)
    EditText oldPassword;

    /**
     * Pass 0 for feedback or 1 for password change; any other value opens the screen with neither
     * form revealed and send doing nothing.
     */
    public static void start(final Activity act, final int type) {
        Intent starter = new Intent(act, FeedBackActivity.class);
        starter.putExtra("type", type);
        act.startActivity(starter);
    }

    @Override
    public void onFeedbackSent() {
        // The feedback dialog closes only on an outside touch, and the activity stays open.
        final SweetAlertDialog dialog = new SweetAlertDialog(mContext,
                SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setTitleText(this.getString(R.string.feedback_received));
        dialog.setContentText(this.getString(R.string.answer_soon));
        dialog.setCustomImage(R.mipmap.icon_dialog_feedback);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onPasswordChanged(final User data) {
        final SweetAlertDialog dialog = new SweetAlertDialog(mContext,
                SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setContentText(this.getString(R.string.changepassword_success));
        dialog.setCustomImage(R.mipmap.icon_changepassword_success);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The session user is replaced with the user returned by the server before the screen
        // closes.
        UserSession.getInstance()
                .setUser(data);
        // Posting through the title bar view runs this on the UI thread; after 2000 ms it closes
        // the dialog and then the activity.
        this.mTitleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                FeedBackActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityComponent().inject(this);
        this.setContentView(R.layout.activity_feed_back);
        // Defaults to -1 when the extra is missing, which falls into the default branches of every
        // switch.
        this.type = this.getIntent().getIntExtra("type", -1);
        // Binding has to happen before the title bar and the form containers are touched below.
        ButterKnife.bind(this);
        this.mTitleBar.setLeftImg(R.mipmap.backbtn);
        this.mTitleBar.setOnTitleClickListener(this);
        this.errorHelper = new TipsAnimator(this);
        // Only the matching container is made visible, together with its title, button text and
        // analytics page start.
        switch (type) {
            case 0:
                this.mTitleBar.setTitleTxt(mContext.getString(R.string.feedback));
                this.feedBackView.setVisibility(View.VISIBLE);
                this.sendBtn.setText(this.getString(R.string.send));
                TalkingDataSDK.onPageBegin(mContext, "意见反馈页");
                break;
            case 1:
                this.mTitleBar.setTitleTxt(getString(R.string.changepassword));
                this.changePasswordView.setVisibility(View.VISIBLE);
                this.sendBtn.setText(this.getString(R.string.change));
                TalkingDataSDK.onPageBegin(mContext, "修改密码页");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        // Ends the same page name that the matching branch began in onCreate.
        switch (type) {
            case 0:
                TalkingDataSDK.onPageEnd(mContext, "意见反馈页");
                break;
            case 1:
                TalkingDataSDK.onPageEnd(mContext, "修改密码页");
                break;
            default:
                break;
        }

    }

    @Override
    public void onError(final Errors error) {
        this.toastTxt.setText(error.getMessage());
        this.toastTxt.setVisibility(View.VISIBLE);
        this.errorHelper.showTips(this.toastTxt);
    }

    @Override
    public void onLeftImgClick() {
        KeyboardUtils.hideKeyboard(this);
        this.finish();
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached after onCreate completes and detached in onDestroy.
        this.presenter.attachView(this);
    }

    @Override
    public void onRightImgClick() {

    }

    /**
     * Checks the form for the current type. Feedback text is trimmed, so "   " counts as empty and
     * shows the tip. The email is sent untrimmed and may be blank. For a password change, the
     * first failing check sets the message: old password empty, new password empty, new length
     * outside 6 to 18 inclusive (a 5-character password fails here), or a confirmation that
     * differs.
     */
    @OnClick
    void send() {
        switch (this.type) {
            case 0:
                // 0 is submit feedback
                if (feedback.getText()
                        .toString()
                        .trim()
                        .equals("")) {
                    // The tip is shown and the method returns, so no request is sent.
                    this.toastTxt.setText(this.getResources()
                            .getString(R.string.please_add_feedbacks));
                    this.toastTxt.setVisibility(View.VISIBLE);
                    this.errorHelper.showTips(this.toastTxt);
                    return;
                } else {
                    this.presenter.submitFeedback(email.getText()
                            .toString(), feedback.getText()
                            .toString());
                }
                break;
            case 1:
                // 1 is change password
                if (oldPassword.getText().toString().equals("")) {
                    toastTxt.setText(R.string.plx_input_old_password);
                } else if (newPassword.getText().toString().equals("")) {
                    toastTxt.setText(R.string.plx_input_new_password);
                } else if (newPassword.getText().toString().length() < 6
                        || newPassword.getText().toString().length() > 18) {
                    toastTxt.setText(getString(R.string.plx_input_correct_password));
                } else if (!newPassword.getText().toString().equals(newPasswordRe.getText().toString())) {
                    toastTxt.setText(getString(R.string.input_two_password_notmatch));
                } else {
                    this.presenter.changePassword(oldPassword.getText().toString(), newPassword.getText().toString());
                    // Returning here skips the tip display that the failed checks share below.
                    return;
                }
                toastTxt.setVisibility(View.VISIBLE);
                this.errorHelper.showTips(this.toastTxt);
                break;
            default:
                break;
        }

    }
}
