/*
 * Finds the required home_control view in the given root as a HomeNavBar and stores it in
 * HomeActivity's homeNavBar field. unbind nulls that field and throws if it is called a second
 * time.
 */
package cc.valtetix.app.module.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.module.home.view.HomeNavBar;

public final class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.homeNavBar = Utils.findRequiredViewAsType(source, R.id.home_control, "field 'homeNavBar'", HomeNavBar.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNavBar = null;
  }
}
