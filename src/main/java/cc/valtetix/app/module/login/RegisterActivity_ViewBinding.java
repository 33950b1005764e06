/*
 * Binds RegisterActivity's layout views into its fields and wires seven click targets to its
 * handler methods. Each clicked view is kept so that unbind can remove its listener. The
 * constructor fails fast through ButterKnife's Utils when a required id is missing or has the
 * wrong type. unbind clears every field and listener and may run only once per binding.
 */
package cc.valtetix.app.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public final class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null in unbind, which doubles as the marker that bindings are already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * The clicked views are kept so unbind can detach them. back and setting have no activity field,
   * so these references are the only way to reach them.
   */
  private View cancelView;

  private View nextView;

  private View countryView;

  private View countryCodeView;

  private View resendView;

  private View backView;

  private View settingView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, when the id is absent or
    // the view is of another class.
    target.step1 = Utils.findRequiredViewAsType(source, R.id.rl_register_step1, "field 'step1'", RelativeLayout.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.rl_register_step2, "field 'step2'", RelativeLayout.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.rl_register_step3, "field 'step3'", RelativeLayout.class);
    View view;
    // For views that have both a field and a handler, the view is looked up once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.txt_cancel, "field 'cancel'", FontTextView.class);
    cancelView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. It drops clicks
    // until the main thread runs the re-enable post queued by the first click, so a quick double
    // tap on next calls next() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.txt_next, "field 'next'", FontTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txt_step, "field 'txtStep'", FontTextView.class);
    target.registerSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'registerSuccess'", RelativeLayout.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'register'", RelativeLayout.class);
    target.registerType = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'registerType'", FontTextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneNum'", EditText.class);
    // Both the country name and the dialling-code text call countryCode(), so tapping either one
    // opens the picker.
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'country' and method 'countryCode'");
    target.country = Utils.castView(view, R.id.txt_area, "field 'country'", FontTextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_area_num, "field 'countryCodeTxt' and method 'countryCode'");
    target.countryCodeTxt = Utils.castView(view, R.id.txt_area_num, "field 'countryCodeTxt'", FontTextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCode();
      }
    });
    target.phoneNumSent = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phoneNumSent'", FontTextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.edit_input_code, "field 'verificationCode'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'password'", EditText.class);
    target.passwordRepeat = Utils.findRequiredViewAsType(source, R.id.edit_password_repeat, "field 'passwordRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_resend, "field 'resend' and method 'resend'");
    target.resend = Utils.castView(view, R.id.txt_resend, "field 'resend'", FontTextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.counter = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'counter'", FontTextView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
    // back and goSetting have only handlers, no fields, so the raw view is stored without any
    // cast.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_setting, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind, or one after a failed bind, throws instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views.
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.cancel = null;
    target.next = null;
    target.txtStep = null;
    target.registerSuccess = null;
    target.register = null;
    target.registerType = null;
    target.phoneNum = null;
    target.country = null;
    target.countryCodeTxt = null;
    target.phoneNumSent = null;
    target.verificationCode = null;
    target.password = null;
    target.passwordRepeat = null;
    target.resend = null;
    target.counter = null;
    target.toastTxt = null;

    // Removing each listener drops that anonymous listener's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
