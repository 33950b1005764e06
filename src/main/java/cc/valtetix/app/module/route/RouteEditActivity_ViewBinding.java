/*
 * Connects RouteEditActivity's annotated view fields to views found by id under the given root.
 * Clicks on the add-description, add and complete views are routed to addRouteDesc, chooseRoute
 * and save through debouncing listeners. The three click views are stored so unbind can remove
 * their listeners. Unbind also nulls the activity's view fields and the stored target, and calling
 * it a second time throws IllegalStateException.
 */
package cc.valtetix.app.module.route;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class RouteEditActivity_ViewBinding implements Unbinder {
  private RouteEditActivity target;

  private View viewAddDesc;

  private View viewAdd;

  private View viewComplete;

  @UiThread
  public RouteEditActivity_ViewBinding(final RouteEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field or method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ValtetixTitleBar.class);
    target.txtRouteCount = Utils.findRequiredViewAsType(source, R.id.txt_route_count, "field 'txtRouteCount'", FontTextView.class);
    target.txtValtetixCount = Utils.findRequiredViewAsType(source, R.id.txt_valtetix_count, "field 'txtValtetixCount'", FontTextView.class);
    target.txtScenicCount = Utils.findRequiredViewAsType(source, R.id.txt_scenic_count, "field 'txtScenicCount'", FontTextView.class);
    target.txtHotelCount = Utils.findRequiredViewAsType(source, R.id.txt_hotel_count, "field 'txtHotelCount'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_desc, "method 'addRouteDesc'");
    viewAddDesc = view;
    // Debouncing listeners drop rapid repeat taps, so one tap does not start save or navigation
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addRouteDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'chooseRoute'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseRoute();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_complete, "method 'save'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    RouteEditActivity target = this.target;
    // Clearing target first makes the next call fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mapView = null;
    target.titlebar = null;
    target.txtRouteCount = null;
    target.txtValtetixCount = null;
    target.txtScenicCount = null;
    target.txtHotelCount = null;

    viewAddDesc.setOnClickListener(null);
    viewAddDesc = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
