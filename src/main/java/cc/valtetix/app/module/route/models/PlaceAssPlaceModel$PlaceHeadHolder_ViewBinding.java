/*
 * Fills the three TextView fields of a PlaceAssPlaceModel.PlaceHeadHolder from a view tree, then
 * clears them again; the constructor looks each view up by id, and unbind sets the fields back to
 * null.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public class PlaceAssPlaceModel$PlaceHeadHolder_ViewBinding implements Unbinder {
  private PlaceAssPlaceModel.PlaceHeadHolder target;

  @UiThread
  public PlaceAssPlaceModel$PlaceHeadHolder_ViewBinding(PlaceAssPlaceModel.PlaceHeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceAssPlaceModel.PlaceHeadHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNum = null;
    target.cname = null;
    target.ename = null;
  }
}
