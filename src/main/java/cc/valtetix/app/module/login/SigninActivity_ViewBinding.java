/*
 * Binds SigninActivity's layout views into its fields and wires five click targets to its handler
 * methods. Each clicked view is kept so unbind can remove its listener. A required id that is
 * missing or of the wrong type makes the constructor throw. unbind nulls the fields, detaches the
 * listeners, and throws if called a second time.
 */
package cc.valtetix.app.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public final class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  private View countryView;

  private View backView;

  private View registerView;

  private View loginView;

  private View forgetView;

  @UiThread
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    // usernameDel and passwordDel are bound here as fields only; no click handler is attached to
    // either.
    target.username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'password'", EditText.class);
    target.usernameDel = Utils.findRequiredViewAsType(source, R.id.img_del_username, "field 'usernameDel'", ImageView.class);
    target.passwordDel = Utils.findRequiredViewAsType(source, R.id.img_del_password, "field 'passwordDel'", ImageView.class);
    View view;
    // The country text is both a field and the picker trigger, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.txt_country, "field 'country' and method 'country'");
    target.country = Utils.castView(view, R.id.txt_country, "field 'country'", FontTextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.country();
      }
    });
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
    // login, back, forget and register have handlers but no fields, so only the view is stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.txt_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget_password, "method 'forget'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fast_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // The null target marks bindings as already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.usernameDel = null;
    target.passwordDel = null;
    target.country = null;
    target.toastTxt = null;

    // Detaching listeners drops their references to the activity, and nulling each view releases
    // it.
    countryView.setOnClickListener(null);
    countryView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
