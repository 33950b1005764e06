package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.c_2;

import cc.valtetix.app.R;

public class PlaceHeadModel$PlaceHeadHolder_ViewBinding implements Unbinder {
  private PlaceHeadModel.PlaceHeadHolder target;

  @UiThread
  public PlaceHeadModel$PlaceHeadHolder_ViewBinding(PlaceHeadModel.PlaceHeadHolder target,
      View source) {
    this.target = target;

    target.cname = c_2.d(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = c_2.d(source, R.id.ename, "field 'ename'", TextView.class);
    target.address = c_2.d(source, R.id.address, "field 'address'", TextView.class);
    target.addressTips = c_2.d(source, R.id.addressTips, "field 'addressTips'", TextView.class);
    target.image = c_2.d(source, R.id.image, "field 'image'", ImageView.class);
    target.orderNum = c_2.d(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.assedCname = c_2.d(source, R.id.assed_cname, "field 'assedCname'", TextView.class);
    target.isSences = c_2.d(source, R.id.is_scene, "field 'isSences'", TextView.class);
    target.isScenic = c_2.d(source, R.id.is_scenic, "field 'isScenic'", TextView.class);
    target.isHotel = c_2.d(source, R.id.is_hotel, "field 'isHotel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceHeadModel.PlaceHeadHolder target = this.target;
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
