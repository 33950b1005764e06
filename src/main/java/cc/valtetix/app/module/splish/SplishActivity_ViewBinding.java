/*
 * Finds the splash layout's date text and two number views and stores them in SplishActivity's
 * fields; unbind nulls them again and may run only once per binding.
 */
package cc.valtetix.app.module.splish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.scrollnumber.MultiScrollNumber;

public final class SplishActivity_ViewBinding implements Unbinder {
  private SplishActivity target;

  public SplishActivity_ViewBinding(SplishActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time on a missing id or a wrong view type, so a broken layout
    // shows up here and not as a later null field.
    target.splishTips = Utils.findRequiredViewAsType(source, R.id.splish_tips, "field 'splishTips'", FontTextView.class);
    target.moiveScrollNumber = Utils.findRequiredViewAsType(source, R.id.moive_scroll_number, "field 'moiveScrollNumber'", MultiScrollNumber.class);
    target.placeScrollNumber = Utils.findRequiredViewAsType(source, R.id.place_scroll_number, "field 'placeScrollNumber'", MultiScrollNumber.class);
  }

  @Override
  public void unbind() {
    SplishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splishTips = null;
    target.moiveScrollNumber = null;
    target.placeScrollNumber = null;
  }
}
