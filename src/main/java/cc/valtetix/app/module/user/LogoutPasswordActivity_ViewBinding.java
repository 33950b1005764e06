/*
 * Binds LogoutPasswordActivity's title bar and password field, and routes taps on the logout view
 * to logout() through a debouncing listener. Both field lookups are required and fail at bind time
 * if the id is missing. unbind clears both fields and the listener once, and throws if it is
 * called again.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public class LogoutPasswordActivity_ViewBinding implements Unbinder {
    private LogoutPasswordActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View                   logoutView;

    @UiThread
    public LogoutPasswordActivity_ViewBinding(final LogoutPasswordActivity target,
                                              final View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source,
                R.id.titlebar,
                "field 'mTitleBar'",
                ValtetixTitleBar.class);
        // logout() reads this field, so it must be bound before the first tap.
        target.password_view = Utils.findRequiredViewAsType(source,
                R.id.password_view,
                "field 'password_view'",
                EditText.class);
        final View view = Utils.findRequiredView(source, R.id.logout_view, "method 'logout'");
        this.logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.logout();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the fields and listener are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        final LogoutPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.password_view = null;

        // The listener is removed so a late tap cannot call logout() on a cleared target.
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
    }
}
