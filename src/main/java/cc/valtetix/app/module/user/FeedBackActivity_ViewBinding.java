/*
 * Binds FeedBackActivity's fields to views found in the given source and routes taps on the send
 * view to send() through a debouncing listener. Every lookup is required, so a layout missing any
 * of these ids fails when binding rather than later on first use. unbind clears every bound field
 * and the send listener, and throws if it is called twice.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Held so unbind can remove the listener it installed.
     */
    private View             sendView;

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target,
                                        final View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source,
                R.id.titlebar,
                "field 'mTitleBar'",
                ValtetixTitleBar.class);
        target.toastTxt = Utils.findRequiredViewAsType(source,
                R.id.txt_toast,
                "field 'toastTxt'",
                FontTextView.class);
        // The send view is both a field and a click target, so it is looked up once, then cast to
        // FontTextView for the field and kept raw for the listener; the cast fails if the view has
        // another type.
        view = Utils.findRequiredView(source, R.id.txt_send, "field 'sendBtn' and method 'send'");
        target.sendBtn = Utils.castView(view, R.id.txt_send, "field 'sendBtn'", FontTextView.class);
        this.sendView = view;
        // The debouncing listener drops repeated taps that arrive together, so one burst of taps
        // reaches send() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.send();
            }
        });
        target.feedBackView = Utils.findRequiredViewAsType(source,
                R.id.ll_feedback,
                "field 'feedBackView'",
                LinearLayout.class);
        target.feedback = Utils.findRequiredViewAsType(source,
                R.id.edit_feedback,
                "field 'feedback'",
                EditText.class);
        // The email and password fields are bound whatever the type, so both forms must exist in
        // the layout.
        target.email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'email'", EditText.class);
        target.changePasswordView = Utils.findRequiredViewAsType(source,
                R.id.rl_password,
                "field 'changePasswordView'",
                RelativeLayout.class);
        target.oldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'oldPassword'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source,
                R.id.edit_new_password,
                "field 'newPassword'",
                EditText.class);
        target.newPasswordRe = Utils.findRequiredViewAsType(source,
                R.id.edit_new_password_re,
                "field 'newPasswordRe'",
                EditText.class);
    }

    @Override
    public void unbind() {
        final FeedBackActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity drop its view references after unbinding.
        target.mTitleBar = null;
        target.toastTxt = null;
        target.sendBtn = null;
        target.feedBackView = null;
        target.feedback = null;
        target.email = null;
        target.changePasswordView = null;
        target.oldPassword = null;
        target.newPassword = null;
        target.newPasswordRe = null;

        // The listener is removed first so no tap can reach the cleared target.
        this.sendView.setOnClickListener(null);
        this.sendView = null;
    }
}
