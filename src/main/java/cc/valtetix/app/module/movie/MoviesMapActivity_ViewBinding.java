/*
 * ButterKnife binder for MoviesMapActivity. The constructor looks up ten views by id: the title
 * bar, six text views for place, alternate-name, area and scene, the cover image, the detail card
 * layout and the Baidu MapView. Each is cast to its field's type, and a missing view fails with
 * the field's name. unbind nulls every bound field and throws if it runs a second time. The
 * mBaiduMap and data fields are not bound here; onCreate sets them itself after ButterKnife.bind.
 */
package cc.valtetix.app.module.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class MoviesMapActivity_ViewBinding implements Unbinder {
  private MoviesMapActivity target;

  @UiThread
  public MoviesMapActivity_ViewBinding(MoviesMapActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoviesMapActivity_ViewBinding(MoviesMapActivity target, View source) {
    this.target = target;

    // The field name string is only used in the error raised when the id is not found or has the
    // wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.placeCname = Utils.findRequiredViewAsType(source, R.id.place_cname, "field 'placeCname'", TextView.class);
    target.assedCname = Utils.findRequiredViewAsType(source, R.id.assed_cname, "field 'assedCname'", TextView.class);
    target.placeEname = Utils.findRequiredViewAsType(source, R.id.place_ename, "field 'placeEname'", TextView.class);
    target.assedEname = Utils.findRequiredViewAsType(source, R.id.assed_ename, "field 'assedEname'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areaName'", TextView.class);
    target.senceName = Utils.findRequiredViewAsType(source, R.id.sence_name, "field 'senceName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.placeLl = Utils.findRequiredViewAsType(source, R.id.place_ll, "field 'placeLl'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MoviesMapActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound views are cleared so the activity no longer references them after unbinding.
    target.mTitleBar = null;
    target.placeCname = null;
    target.assedCname = null;
    target.placeEname = null;
    target.assedEname = null;
    target.areaName = null;
    target.senceName = null;
    target.image = null;
    target.placeLl = null;
    target.mapView = null;
  }
}
