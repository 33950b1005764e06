/*
 * Connects LoginActivity's two bound fields and seven click handlers to its layout. The
 * constructor finds each required view under root and assigns main and checkbox. It gives each
 * clickable id a debouncing listener that calls the matching activity method. The views are kept
 * so unbind can null the fields, remove every listener and drop the references, which it allows
 * only once.
 */
package cc.valtetix.app.module.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against a second call.
     */
    private LoginActivity target;

    /**
     * One field per click target, kept only so unbind can remove its listener.
     */
    private View registerView;
    private View backView;
    private View loginView;
    private View forgetPasswordView;
    private View oneKeyView;
    private View userAgreementView;
    private View privatePolicyView;

    @UiThread public LoginActivity_ViewBinding(LoginActivity target, View root) {
        this.target = target;

        // main is fetched as a plain View because the activity uses it only as the anchor for
        // LoadingTips.
        target.main = Utils.findRequiredView(root, R.id.main, "field 'main'");
        target.checkbox = Utils.findRequiredViewAsType(root, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        View view;
        // These ids are click targets only and have no field on the activity, so the View is kept
        // here and never cast.
        view = Utils.findRequiredView(root, R.id.txt_register, "method 'register'");
        registerView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap does not open the
        // register screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.register();
            }
        });
        view = Utils.findRequiredView(root, R.id.img_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(root, R.id.txt_login, "method 'login'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.login();
            }
        });
        // password opens the reset screen with no checkbox check, unlike register and login.
        view = Utils.findRequiredView(root, R.id.txt_forget_password, "method 'password'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.password();
            }
        });
        // oneKey only starts the permission request; the checkbox is tested later, in
        // openOneKeyLogin.
        view = Utils.findRequiredView(root, R.id.txt_one_key_login, "method 'oneKey'");
        oneKeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.oneKey();
            }
        });
        view = Utils.findRequiredView(root, R.id.user_agreement, "method 'userAgreement'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.userAgreement();
            }
        });
        view = Utils.findRequiredView(root, R.id.private_policy, "method 'privatePolicy'");
        privatePolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.privatePolicy();
            }
        });
    }

    @Override public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws IllegalStateException rather than failing on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main = null;
        target.checkbox = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        registerView.setOnClickListener(null);
        registerView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        oneKeyView.setOnClickListener(null);
        oneKeyView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privatePolicyView.setOnClickListener(null);
        privatePolicyView = null;
    }
}
