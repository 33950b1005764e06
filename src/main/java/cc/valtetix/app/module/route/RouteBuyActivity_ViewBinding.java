/*
 * Connects RouteBuyActivity's view fields to its layout. The constructor finds each view by id,
 * assigns it to the activity, and wires the buy button's clicks to submit. unbind clears those
 * fields and the click listener, and it may be called only once.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class RouteBuyActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a second unbind is detected.
   */
  private RouteBuyActivity target;

  /**
   * The button is kept here so unbind can remove its click listener.
   */
  private View buySubmitView;

  @UiThread
  public RouteBuyActivity_ViewBinding(final RouteBuyActivity target, View source) {
    this.target = target;

    View view;
    // A "required" lookup throws if the id is missing from the layout or the view has a different
    // type, so layout mismatches fail right away.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ValtetixTitleBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkboxWx = Utils.findRequiredViewAsType(source, R.id.checkbox_wx, "field 'checkboxWx'", CheckBox.class);
    // The buy button is looked up once and serves both as the buy field and as the target of the
    // click handler.
    view = Utils.findRequiredView(source, R.id.buy_submit, "field 'buy' and method 'submit'");
    target.buy = Utils.castView(view, R.id.buy_submit, "field 'buy'", Button.class);
    buySubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which adds to the
    // button disabling done in submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RouteBuyActivity target = this.target;
    // Calling unbind a second time fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.image = null;
    target.title = null;
    target.price = null;
    target.checkbox = null;
    target.checkboxWx = null;
    target.buy = null;

    buySubmitView.setOnClickListener(null);
    buySubmitView = null;
  }
}
