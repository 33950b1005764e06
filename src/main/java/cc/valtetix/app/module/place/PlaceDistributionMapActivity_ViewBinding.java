/*
 * Binds PlaceDistributionMapActivity's view fields to the views of its layout by id, and clears
 * them again on unbind. The one-argument constructor searches under the window's decor view, so it
 * works only after setContentView has run. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls every bound field and can run only once; a second call throws
 * IllegalStateException.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class PlaceDistributionMapActivity_ViewBinding implements Unbinder {
  private PlaceDistributionMapActivity target;

  @UiThread
  public PlaceDistributionMapActivity_ViewBinding(PlaceDistributionMapActivity target) {
    // Uses the whole window as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceDistributionMapActivity_ViewBinding(PlaceDistributionMapActivity target,
      View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
    target.filmed = Utils.findRequiredViewAsType(source, R.id.filmed, "field 'filmed'", TextView.class);
    target.placell = Utils.findRequiredViewAsType(source, R.id.place_ll, "field 'placell'", RelativeLayout.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", Button.class);
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.filmedHead = Utils.findRequiredViewAsType(source, R.id.filmed_head, "field 'filmedHead'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceDistributionMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.mapView = null;
    target.mTitleBar = null;
    target.image = null;
    target.distance = null;
    target.cname = null;
    target.ename = null;
    target.filmed = null;
    target.placell = null;
    target.order = null;
    target.nav = null;
    target.line = null;
    target.filmedHead = null;
  }
}
