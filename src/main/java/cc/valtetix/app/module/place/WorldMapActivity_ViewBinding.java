/*
 * Wires a WorldMapActivity to its layout. The constructor looks up ten views by id and stores them
 * in the activity's fields. It then attaches debounced click handlers to the location icon and the
 * route list, and these call back into the activity. unbind reverses this: it nulls every field it
 * set and detaches both listeners, so the activity can be released. Both constructors must run on
 * the UI thread, and unbind may be called only once per binding.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class WorldMapActivity_ViewBinding implements Unbinder {
  private WorldMapActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the location icon.
   */
  private View locationIconView;

  private View routeListView;

  @UiThread
  public WorldMapActivity_ViewBinding(WorldMapActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorldMapActivity_ViewBinding(final WorldMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.cname = Utils.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    target.ename = Utils.findRequiredViewAsType(source, R.id.ename, "field 'ename'", TextView.class);
    target.filmed = Utils.findRequiredViewAsType(source, R.id.filmed, "field 'filmed'", TextView.class);
    target.placell = Utils.findRequiredViewAsType(source, R.id.place_ll, "field 'placell'", RelativeLayout.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", Button.class);
    target.locationLine = Utils.findRequiredViewAsType(source, R.id.location_line, "field 'locationLine'", LinearLayout.class);
    // The activity needs only a click handler here, not a field, so the view is looked up untyped.
    // It is still required: if it is missing, the lookup fails with this description.
    view = Utils.findRequiredView(source, R.id.location_icon, "method 'currentLoationClick'");
    locationIconView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls currentLoationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currentLoationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_list, "method 'onRouteListClick'");
    routeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRouteListClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorldMapActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw, instead of nulling fields on
    // an activity that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mTitleBar = null;
    target.image = null;
    target.distance = null;
    target.cname = null;
    target.ename = null;
    target.filmed = null;
    target.placell = null;
    target.nav = null;
    target.locationLine = null;

    // Clearing the listeners drops the references to the activity that the anonymous handlers
    // captured in the constructor.
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    routeListView.setOnClickListener(null);
    routeListView = null;
  }
}
