/*
 * Binds the activity's annotated view fields to views found by id in the given root, failing
 * immediately if a view is missing or of the wrong type. It also wires the save button to call
 * save through a debounced listener. unbind reverses this by clearing every bound field and the
 * click listener, and it may run only once.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.google.android.flexbox.FlexboxLayout;

public final class RouteDescActivity_ViewBinding implements Unbinder {
  private RouteDescActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View saveView;

  @UiThread
  public RouteDescActivity_ViewBinding(final RouteDescActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ValtetixTitleBar.class);
    target.txtMyroute = Utils.findRequiredViewAsType(source, R.id.txt_myroute, "field 'txtMyroute'", FontTextView.class);
    target.editMyrouteTitle = Utils.findRequiredViewAsType(source, R.id.edit_myroute_title, "field 'editMyrouteTitle'", EditText.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", FontTextView.class);
    target.txtErro = Utils.findRequiredViewAsType(source, R.id.txt_erro, "field 'txtErro'", FontTextView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.txtCover = Utils.findRequiredViewAsType(source, R.id.txt_cover, "field 'txtCover'", FontTextView.class);
    // txt_save needs both a field and a click binding, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'save'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", FontTextView.class);
    saveView = view;
    // The debouncing listener drops rapid repeated taps, so save is not started twice from one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.rlCovers = Utils.findRequiredViewAsType(source, R.id.rl_covers, "field 'rlCovers'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    RouteDescActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.txtMyroute = null;
    target.editMyrouteTitle = null;
    target.txtDes = null;
    target.txtErro = null;
    target.editDes = null;
    target.txtCover = null;
    target.txtSave = null;
    target.rlCovers = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
