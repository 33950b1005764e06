/*
 * Looks up the splash date text and the two scrolling counters by id and stores them in
 * SplashActivity's fields; unbind clears those fields and refuses to run twice.
 */
package cc.valtetix.app.module.splish;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.scrollnumber.MultiScrollNumber;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.splishTips = Utils.findRequiredViewAsType(source, R.id.splish_tips, "field 'splishTips'", FontTextView.class);
    target.moiveScrollNumber = Utils.findRequiredViewAsType(source, R.id.moive_scroll_number, "field 'moiveScrollNumber'", MultiScrollNumber.class);
    target.placeScrollNumber = Utils.findRequiredViewAsType(source, R.id.place_scroll_number, "field 'placeScrollNumber'", MultiScrollNumber.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind call hits the exception above.
    this.target = null;

    target.splishTips = null;
    target.moiveScrollNumber = null;
    target.placeScrollNumber = null;
  }
}
