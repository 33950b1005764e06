/*
 * Binds PermissionInfoActivity to its layout. The constructor fills mTitleBar and attaches to
 * confirm_view a DebouncingOnClickListener that forwards to openAppSettings and drops rapid repeat taps.
 * confirmView is kept so that unbind can remove that listener. unbind may run only once.
 */
package cc.valtetix.app.module.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public class PermissionInfoActivity_ViewBinding implements Unbinder {
  private PermissionInfoActivity target;

  private View confirmView;

  @UiThread
  public PermissionInfoActivity_ViewBinding(final PermissionInfoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_view, "method 'openAppSettings'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAppSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    // The anonymous listener holds the final target, so removing it before dropping the view
    // reference stops confirm_view from keeping the activity reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
