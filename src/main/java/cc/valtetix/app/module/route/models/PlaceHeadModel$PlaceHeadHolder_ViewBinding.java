/*
 * Wires a PlaceHeadModel.PlaceHeadHolder to its layout: the constructor resolves ten views by id,
 * nine as TextView and one as ImageView, and writes them into the holder, while unbind clears the
 * same ten fields. The list here must match the holder's @BindView fields, since each one is
 * assigned by name.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public class PlaceHeadModel$PlaceHeadHolder_ViewBinding implements Unbinder {
  private PlaceHeadModel.PlaceHeadHolder target;

  @UiThread
  public PlaceHeadModel$PlaceHeadHolder_ViewBinding(PlaceHeadModel.PlaceHeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another class.
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressTips = Utils.findRequiredViewAsType(source, R.id.addressTips, "field 'addressTips'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.assedCname = Utils.findRequiredViewAsType(source, R.id.assed_cname, "field 'assedCname'", TextView.class);
    // Field isSences is bound to id is_scene, so the field and id names differ here.
    target.isSences = Utils.findRequiredViewAsType(source, R.id.is_scene, "field 'isSences'", TextView.class);
    target.isScenic = Utils.findRequiredViewAsType(source, R.id.is_scenic, "field 'isScenic'", TextView.class);
    target.isHotel = Utils.findRequiredViewAsType(source, R.id.is_hotel, "field 'isHotel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceHeadModel.PlaceHeadHolder target = this.target;
    // A second call to unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cname = null;
    target.ename = null;
    target.address = null;
    target.addressTips = null;
    target.image = null;
    target.orderNum = null;
    target.assedCname = null;
    target.isSences = null;
    target.isScenic = null;
    target.isHotel = null;
  }
}
