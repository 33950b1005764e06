/*
 * Binds PlaceMapActivity's map, title bar and navigation image by id, and routes taps on the image
 * to mapNavigation. Taps go through DebouncingOnClickListener, which drops a repeat tap arriving
 * in quick succession. The clicked view is kept in mapNavigationView so that unbind can detach its
 * listener after nulling the fields. A second unbind throws IllegalStateException.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class PlaceMapActivity_ViewBinding implements Unbinder {
  private PlaceMapActivity target;

  private View mapNavigationView;

  @UiThread
  public PlaceMapActivity_ViewBinding(PlaceMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceMapActivity_ViewBinding(final PlaceMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.img_map_navigation, "field 'mapNavigation' and method 'mapNavigation'");
    target.mapNavigation = Utils.castView(view, R.id.img_map_navigation, "field 'mapNavigation'", ImageView.class);
    mapNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mTitleBar = null;
    target.mapNavigation = null;

    // Detaches the listener so the view no longer calls into the activity after unbinding.
    mapNavigationView.setOnClickListener(null);
    mapNavigationView = null;
  }
}
