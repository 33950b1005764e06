/*
 * Connects a PermissionActivity to its layout views. The constructor fills the title bar and the
 * three permission row fields by layout id, and unbind sets all four back to null.
 */
package cc.valtetix.app.module.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SettingItemWithImage;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.permission_location = Utils.findRequiredViewAsType(source, R.id.permission_location, "field 'permission_location'", SettingItemWithImage.class);
    target.permission_storage = Utils.findRequiredViewAsType(source, R.id.permission_storage, "field 'permission_storage'", SettingItemWithImage.class);
    target.permission_phone = Utils.findRequiredViewAsType(source, R.id.permission_phone, "field 'permission_phone'", SettingItemWithImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionActivity target = this.target;
    // unbind may run only once; because target is cleared before the fields, a second call throws
    // IllegalStateException and leaves the activity untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.permission_location = null;
    target.permission_storage = null;
    target.permission_phone = null;
  }
}
