/*
 * Runs one three-step phone flow that either registers an account (type 0) or resets a password
 * (type 1). Step 1 sends a code to the number, step 2 exchanges that code for a ticket, and step 3
 * sends the new password with the ticket. next() checks which step panel is visible and calls the
 * matching presenter method. The presenter answers through the VerifyView callbacks, which call
 * goNextStep() to swap panels. phoneNumber, phoneCode and token carry data from earlier steps to
 * later ones, so the steps must run in order.
 */
package cc.valtetix.app.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.Region;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.login.presenter.VerifyPresenter;
import cc.valtetix.app.module.login.view.VerifyView;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.PasswordValidator;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.views.FontTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.igexin.sdk.PushManager;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public final class RegisterActivity extends BaseActivity implements VerifyView, TextWatcher {

    @BindView(R.id.rl_register_step1)
    RelativeLayout step1;
    @BindView(R.id.rl_register_step2)
    RelativeLayout step2;
    @BindView(R.id.rl_register_step3)
    RelativeLayout step3;
    @BindView(R.id.txt_cancel)
    FontTextView cancel;
    @BindView(R.id.txt_next)
    FontTextView next;
    @BindView(R.id.txt_step)
    FontTextView txtStep;
    @BindView(R.id.rl_success)
    RelativeLayout registerSuccess;
    @BindView(R.id.rl_register)
    RelativeLayout register;
    @BindView(R.id.txt_register)
    FontTextView registerType;

    @BindView(R.id.edit_phone)
    EditText phoneNum;
    @BindView(R.id.txt_area)
    FontTextView country;
    @BindView(R.id.txt_area_num)
    FontTextView countryCodeTxt;
    @BindView(R.id.txt_phone)
    FontTextView phoneNumSent;
    @BindView(R.id.edit_input_code)
    EditText verificationCode;
    @BindView(R.id.edit_password)
    EditText password;
    @BindView(R.id.edit_password_repeat)
    EditText passwordRepeat;
    @BindView(R.id.txt_resend)
    FontTextView resend;
    @BindView(R.id.txt_counter)
    FontTextView counter;
    @BindView(R.id.txt_toast)
    FontTextView toastTxt;

    /**
     * EXTRA_TYPE is read in onCreate. The other three keys are read from the country picker's
     * result in onActivityResult.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_COUNTRY_CODE = "countryCode";
    private static final String EXTRA_PHONE_CODE = "phoneCode";
    private static final String EXTRA_COUNTRY_NAME = "countryName";

    /**
     * onActivityResult applies a country selection only for results that carry this request code.
     */
    private static final int REQUEST_CODE_SELECT_COUNTRY = 86;

    /**
     * 0 means register and 1 means password reset. Any other value makes onCreate finish the
     * activity.
     */
    private int type;

    /**
     * phoneNumber and phoneCode are captured in step 1 and reused by every later presenter call,
     * including resend. token holds the ticket from step 2 and is sent with the step 3 password.
     */
    private String phoneCode, phoneNumber, passwordText, countryCode, countryName, token;

    @Inject
    VerifyPresenter presenter;
    private PhoneNumberUtil phoneNumberUtil;
    private TipsAnimator toaster;
    /**
     * Starts as China (+86, "CN") and is overwritten by the country picker. isPhoneValid checks
     * its country code, and step 1 reads its phone code.
     */
    private Region region;
    private TranslateAnimation enterAnimation;
    private TranslateAnimation exitAnimation;
    private CountDownTimer countdownTimer;
    /**
     * Lengths are in milliseconds. With 1000 ms ticks, the counter shows the whole seconds left,
     * so 42000 ms remaining is shown as "42s".
     */
    private int countdownMillis = 60000;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The default of -1 makes a missing extra fall into the default branch, which closes the
        // screen.
        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        switch (type) {
            case 0:
                registerType.setText(getResources().getString(R.string.register));
                TalkingDataSDK.onPageBegin(mContext, "注册页");
                break;
            case 1:
                registerType.setText(getResources().getString(R.string.reset_password));
                TalkingDataSDK.onPageBegin(mContext, "重置密码页");
                break;
            default:
                // finish() does not return early, so the rest of onCreate still runs and
                // initialises the remaining fields.
                finish();
                break;
        }
        phoneNumberUtil = PhoneNumberUtil.getInstance();

        region = new Region("中国", "China", "+86", "CN");

        toaster = new TipsAnimator(this);
        // Listening to the phone field lets afterTextChanged resize its text as the user types.
        phoneNum.addTextChangedListener(this);
        // The enter animation slides a panel in from one own-width to the right. The exit
        // animation below slides it out one width to the left. Both last 500 ms, so the two panels
        // move together.
        enterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        enterAnimation.setDuration(500);
        exitAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        exitAnimation.setDuration(500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer stays null until the first code is sent. Cancelling it stops later ticks
        // from touching views after the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Pairs with attachView in onPostCreate, so the presenter stops calling back into this
        // destroyed view.
        presenter.detachView();
        switch (type) {
            case 0:
                TalkingDataSDK.onPageEnd(mContext, "注册页");
                break;
            case 1:
                TalkingDataSDK.onPageEnd(mContext, "重置密码页");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate has bound the views, means presenter callbacks always
        // find the view fields set.
        presenter.attachView(this);
    }

    /**
     * Shows at most one message and reports whether passwordText is acceptable. Length is checked
     * first: a 5-character password shows password_length_limit and returns false without reaching
     * PasswordValidator.
     */
    private boolean isPasswordValid() {
        int resId = 0;
        if (passwordText.length() < 6 || passwordText.length() > 18) {
            resId = R.string.password_length_limit;
        } else if (!PasswordValidator.isValid(passwordText)) {
            resId = R.string.password_limit;
        }
        if (resId != 0) {
            showToast(getString(resId));
            return false;
        } else {
            return true;
        }
    }

    // Only numbers for China ("CN") are checked: 11 digits starting with "1"
    private boolean isPhoneValid() {
        // && binds tighter than ||, so any region other than "CN" passes outright. For "CN",
        // "13912345678" passes, while "1391234567" (10 digits) or "23912345678" fails.
        return !"CN".equals(region.getCountryCode()) || phoneNumber.length() == 11 && phoneNumber.startsWith("1");
    }

    /**
     * Advances from whichever panel is visible, testing step 1 first. Going 1→2 shows the entered
     * number. Going 2→3 relabels the button to "complete". From step 3, a registration swaps the
     * whole form for the success panel, while a reset simply closes the screen.
     */
    private void goNextStep() {
        if (step1.getVisibility() == View.VISIBLE) {
            step1.startAnimation(exitAnimation);
            step1.setVisibility(View.INVISIBLE);
            step2.startAnimation(enterAnimation);
            step2.setVisibility(View.VISIBLE);
            txtStep.setText("2");
            // Hides step 3 explicitly so only step 2 is showing after the move.
            step3.setVisibility(View.INVISIBLE);
            phoneNumSent.setText(phoneNumber);
        } else if (step2.getVisibility() == View.VISIBLE) {
            step1.setVisibility(View.INVISIBLE);
            step2.startAnimation(exitAnimation);
            step2.setVisibility(View.INVISIBLE);
            step3.startAnimation(enterAnimation);
            step3.setVisibility(View.VISIBLE);
            txtStep.setText("3");
            next.setText(R.string.complete);
        } else if (step3.getVisibility() == View.VISIBLE) {
            if (type == 0) {
                KeyboardUtils.hideKeyboard(this);
                register.startAnimation(exitAnimation);
                register.setVisibility(View.INVISIBLE);
                registerSuccess.startAnimation(enterAnimation);
                registerSuccess.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
    }


    /**
     * Opens home before finishing, so leaving here lands on the home screen instead of the
     * previous one.
     */
    @OnClick
    void back() {
        mNavigator.openHome(this);
        finish();
    }

    @OnClick
    void cancel() {
        finish();
    }

    /**
     * Each branch only sends a request. The panel changes later, when a presenter callback calls
     * goNextStep, so a failed request leaves the user on the same step with the error shown.
     */
    @OnClick
    void next() {
        if (step1.getVisibility() == View.VISIBLE) {
            phoneNumber = phoneNum.getText().toString();
            // phoneCode is re-read from region on each submit, so a country chosen before pressing
            // next is the one that gets used.
            phoneCode = region.getPhoneCode();
            // trim is used only for the emptiness check. The untrimmed text is what gets validated
            // and sent.
            if (phoneNumber.trim().equals("")) {
                showToast(getString(R.string.input_your_tel));
            } else {


                if (isPhoneValid()) {
                    if (type == 0) {
                        // false marks a first send, so onCodeSent advances to step 2 instead of
                        // only restarting the countdown.
                        presenter.sendCode(phoneCode, phoneNumber, false);
                    } else {
                        presenter.sendResetCode(phoneCode, phoneNumber, false);
                    }

                } else {
                    showToast(getString(R.string.phone_number_erro));
                }
            }
        } else if (step2.getVisibility() == View.VISIBLE) {
            if (type == 0) {
                presenter.verifyRegisterCode(verificationCode.getText().toString(), phoneNumber, phoneCode);
            } else {
                presenter.verifyResetCode(verificationCode.getText().toString(), phoneNumber, phoneCode);
            }
        } else {
            if (step3.getVisibility() == View.VISIBLE) {
                // Both fields must be non-empty and equal before the length and character rules in
                // isPasswordValid are applied.
                if (!password.getText().toString().equals("") && password.getText().toString().equals(passwordRepeat.getText().toString())) {
                    passwordText = password.getText().toString();

                    if (isPasswordValid()) {
                        if (type == 0) {
                            // token is the ticket stored by showRegisterTicket during step 2.
                            presenter.register(phoneCode, phoneNumber, passwordText, token);
                        } else {
                            presenter.resetPassword(phoneCode, phoneNumber, passwordText, token);
                        }
                    }
                } else {
                    showToast(getString(R.string.password_not_match));
                }
            }
        }
    }

    @OnClick
    void goSetting() {
        mNavigator.openUserSetting(mContext);
    }

    @OnClick
    void countryCode() {
        mNavigator.openCountry(this);
    }

    /**
     * Passing true keeps the user on step 2. Only the countdown restarts, reusing the number and
     * phone code saved in step 1.
     */
    @OnClick
    void resend() {
        if (type == 0) {
            presenter.sendCode(phoneCode, phoneNumber, true);
        } else {
            presenter.sendResetCode(phoneCode, phoneNumber, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when both the request code and RESULT_OK match.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_COUNTRY) {
            String countryName = data.getStringExtra(EXTRA_COUNTRY_NAME);
            String countryCode = data.getStringExtra(EXTRA_COUNTRY_CODE);
            String phoneCode = data.getStringExtra(EXTRA_PHONE_CODE);
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.phoneCode = phoneCode;
            // Updating region keeps isPhoneValid and the next step-1 submit consistent with the
            // chosen country.
            region.setCountryCode(countryCode);
            region.setPhoneCode(phoneCode);
            region.setCountryName(countryName);
            countryCodeTxt.setText(phoneCode);
            country.setText(countryName);
        }
    }

    @Override
    public void showResetTicket(String ticket) {
        // Stores the step-2 ticket for the step-3 reset call before moving on.
        token = ticket;
        goNextStep();
    }

    @Override
    public void showRegisterTicket(String ticket) {
        // Stores the step-2 ticket for the step-3 register call before moving on.
        token = ticket;
        goNextStep();
    }

    @Override
    public void onCodeSent(boolean resend) {
        // The countdown restarts on every send. Only a first send advances the panel.
        startCountdown();
        if (!resend) {
            goNextStep();
        }
    }

    @Override
    public void onResetCodeSent(boolean resend) {
        startCountdown();
        if (!resend) {
            goNextStep();
        }
    }

    private void startCountdown() {
        // Hides resend while counting. onFinish restores it and hides the counter again.
        resend.setVisibility(View.GONE);
        counter.setVisibility(View.VISIBLE);
        countdownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counter.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resend.setVisibility(View.VISIBLE);
                counter.setVisibility(View.GONE);
            }
        };
        countdownTimer.start();
    }

    @Override
    public void onPasswordReset() {
        goNextStep();
    }

    @Override
    public void onRegistered() {
        // Starts a login with the saved number and password, then shows the success panel without
        // waiting. onLoggedIn handles the login outcome.
        presenter.login(phoneCode, phoneNumber, passwordText);
        goNextStep();
    }

    @Override
    public void onLoggedIn() {
        // Binds the push alias only when a user is logged in and no alias is bound yet, so
        // repeated logins do not rebind.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().isAliasBound()) {
            PushManager.getInstance().bindAlias(mContext, UserSession.getInstance().getUserId());
        }

        // Announces the sign-in on the default EventBus for any subscribers.
        EventBus.getDefault().post(new LoginEvent.OnSignIn());
    }

    @Override
    public void onError(Errors errors) {
        showToast(errors.getMessage());
    }

    /**
     * Shows the message in the layout's own text view and hides it after 1500 ms. A second call
     * within that window replaces the text, but the first call's hide still fires on its original
     * schedule.
     */
    private void showToast(String message) {
        toastTxt.setText(message);
        toastTxt.setVisibility(View.VISIBLE);
        toastTxt.postDelayed(new Runnable() {
            @Override
            public void run() {
                toastTxt.setVisibility(View.GONE);
            }
        }, 1500);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field uses 14 sp text when empty and 30 sp as soon as anything is typed.
        if (s.toString().equals("")) {
            phoneNum.setTextSize(14);
        } else {
            phoneNum.setTextSize(30);
        }
    }
}
