/*
 * Connects CityMapFragment to its inflated layout: the constructor finds each view by id, casts it
 * and stores it in the fragment's fields, and routes clicks on the location icon and the route
 * list to the fragment's methods. unbind undoes all of this and releases the views.
 */
package cc.valtetix.app.module.city;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.NonTouchableNestedScrollView;

import com.baidu.mapapi.map.TextureMapView;

public final class CityMapFragment_ViewBinding implements Unbinder {
  private CityMapFragment target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View locationIconView;

  private View routeListView;

  @UiThread
  public CityMapFragment_ViewBinding(final CityMapFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", Button.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
    target.filmed = Utils.findRequiredViewAsType(source, R.id.filmed, "field 'filmed'", TextView.class);
    target.placeLl = Utils.findRequiredViewAsType(source, R.id.place_ll, "field 'placeLl'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NonTouchableNestedScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.location_icon, "method 'currentLoationClick'");
    locationIconView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLoationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_list, "method 'onRouteListClick'");
    routeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteListClick();
      }
    });
  }

  @Override
  public void unbind() {
    CityMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.distance = null;
    target.nav = null;
    target.cname = null;
    target.ename = null;
    target.filmed = null;
    target.placeLl = null;
    target.container = null;
    target.scrollview = null;
    target.mapView = null;

    // The listeners are removed so the views no longer call back into the fragment.
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    routeListView.setOnClickListener(null);
    routeListView = null;
  }
}
